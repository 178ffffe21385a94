/*
 * Hosts a calendar between a header and a footer row and lets the user pick one date or a start
 * and end range. setOptions copies the options' dates into the shared DateRangeModel, hands that
 * model to the DatePickerState, and wires up the calendar. Day taps come in through
 * handleDayClick, which edits the same model, notifies the option callbacks and rebuilds both
 * rows. Header and footer buttons report back through onDatePickerOperation as Clear, Skip or
 * Save.
 */
package com.sybevo.base.calendar.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.calendar.day.DayInfo
import app.ui.snackbar.TransientSnackbar
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewBinder
import com.sybevo.base.R
import app.calendar.CalendarPreferences
import app.calendar.CalendarSettings
import com.sybevo.base.calendar.CalendarView
import app.calendar.datepicker.*
import app.calendar.datepicker.DatePickerPresenter.PendingAction as DatePickerAction
import app.ui.snackbar.SnackbarView
import unnamed.DatePickerOperationLambda
import com.sybevo.primitives.data.date.SybeVoDate
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DatePickerView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs, 0) {

	val headerContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.date_picker_header_container) }
	// Looked up below this view, which may itself carry the date_picker id in a fragment layout.
	val calendarView: CalendarView by lazy { getChildAt(0).findViewById<CalendarView>(R.id.date_picker) }
	val footerContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.date_picker_footer_container) }

	internal val epoxyViewBinder = EpoxyViewBinder()
	private var datePickerOptions = DatePickerOptions()
	/**
	 * One mutable range object, shared by taps, header and footer actions and the DatePickerState,
	 * and mutated in place rather than replaced.
	 */
	private var dateRangeModel = DateRangeModel()

	private val calendarPreferences: CalendarPreferences by lazy { RxPreferencesProvider(context).invoke() }

	var calendarSettings: CalendarSettings
	private val datePickerAdapter: DatePickerState
	private var calendarDayInfoProvider: DatePickerViewFactory

	init {
		// The visible window starts seven days before today and ends seven days after; day taps
		// are relayed back to this view.
		calendarSettings = CalendarSettings(
			weekStartDay = calendarPreferences.firstDayOfWeekPref.get(),
			startDate = SybeVoDate(DateTime().toLocalDate()).minusDays(7),
			endDate = SybeVoDate(DateTime(System.currentTimeMillis()).toLocalDate()).plusDays(7),
			onDayClickListener = CalendarDayInfoRelay(this)
		)

		datePickerAdapter = DatePickerState(
			startDate = calendarSettings.startDate,
			endDate = calendarSettings.endDate,
			monthCount = calendarPreferences.firstDayOfWeekPref.get()
		)
		calendarDayInfoProvider = DatePickerViewFactory(
			context = context,
			firstDayOfWeek = calendarSettings.weekStartDay,
			state = datePickerAdapter
		)

		// Runs after the settings and state are built; the lazy view lookups only resolve once
		// this layout is inflated.
		inflate(context, R.layout.date_picker_view, this)

		val delegate = DatePickerViewDelegate(this)
		delegate.apply(attrs)
	}

	private fun bindContainers() {
		if (datePickerOptions.showFooterElevation) {
			footerContainer.elevation = context.resources.getDimensionPixelSize(R.dimen.elevation_secondary_shadow).toFloat()
		}

		// headerFooterContainer must be set in the options before any call reaches here, or the
		// non-null assertion throws.
		datePickerOptions.headerFooterContainer!!.let { headerFooterContainer ->
			epoxyViewBinder.replaceView(headerContainer,
					DatePickerOperationLambda(0, headerFooterContainer, context, dateRangeModel, datePickerOptions, ::onDatePickerOperation) as (EpoxyController) -> Unit)
			epoxyViewBinder.replaceView(footerContainer,
					DatePickerOperationLambda(1, headerFooterContainer, context, dateRangeModel, datePickerOptions, ::onDatePickerOperation) as (EpoxyController) -> Unit)
		}
	}

	fun setOptions(options: DatePickerOptions, forceScroll: Boolean = false) {
		this.datePickerOptions = options

		dateRangeModel.startDate = options.startDate
		dateRangeModel.endDate = options.endDate

		// The dates are copied into the model first, so the state receives the new range.
		datePickerAdapter.setSelectedRange(dateRangeModel)

		calendarView.setInfoProvider(calendarDayInfoProvider)
		calendarView.calendarSettings = calendarSettings

		val newStartDate = options.firstSelectableDate
		// The window only ever grows earlier. If it starts seven days ago and firstSelectableDate
		// is thirty days ago, the start moves back; a date three days ago changes nothing.
		if (newStartDate != null && newStartDate.isBefore(calendarSettings.startDate)) {
			calendarSettings = calendarSettings.copy(startDate = newStartDate)
			datePickerAdapter.startDate = calendarSettings.startDate
			datePickerAdapter.endDate = calendarSettings.endDate
			// The state's dates are resynced before its day models are regenerated, so the new
			// leading days get models.
			datePickerAdapter.updateDayModels(datePickerAdapter.dayModels, false, DayModelsUpdater(datePickerAdapter))
			calendarView.calendarSettings = calendarSettings
		}

		// scrollDate is applied only when forceScroll is true; otherwise the calendar keeps its
		// position.
		if (forceScroll) {
			calendarView.scrollToDate(options.scrollDate)
			bindContainers()
		}
		bindContainers()
	}

	private fun onDatePickerOperation(action: DatePickerAction) {
		when (action) {
			// Both ends are cleared; callbacks see the empty range before onClear.
			DatePickerAction.Clear -> {
				dateRangeModel.startDate = null
				dateRangeModel.endDate = null
				datePickerAdapter.setSelectedRange(dateRangeModel)

				datePickerOptions.callbacks?.run {
					onRangeChanged(dateRangeModel)
					onClear()
				}

				calendarView.scrollToDate(null)
				bindContainers()
			}
			// Reports an empty range without touching the model.
			DatePickerAction.Skip -> {
				datePickerOptions.callbacks?.onRangeSelected(null, null)
			}
			DatePickerAction.Save -> {
				// An error snackbar appears only when both ends are empty; a start with no end is
				// passed on with a null end.
				if (dateRangeModel.startDate == null && dateRangeModel.endDate == null) {
					val message = context.getString(R.string.date_picker_select_dates_error)
					SnackbarView.make(this, message, null, false, -1).apply {
						setErrorStyle()
					}.show()
				} else {
					datePickerOptions.callbacks?.onRangeSelected(dateRangeModel.startDate, dateRangeModel.endDate)
				}
			}
		}
	}

	/**
	 * With both ends set, any start or available tap begins a new range. With only a start set, an
	 * earlier day restarts there and a later or equal day becomes the end; for example, start on
	 * the 10th, tap the 8th gives start 8th, tap the 12th gives end 12th.
	 */
	fun handleDayClick(dayInfo: DayInfo<*>) {
		val dayModel = dayInfo.dayModel as DatePickerDayModel

		// Every tap goes through the Start branch with no start kept, so the tapped day alone is
		// picked.
		if (datePickerOptions.isSingleDateMode) {
			dayModel.type = DatePickerDayModel.DayType.Start
			dateRangeModel.startDate = null
		}

		when (dayModel.type) {
			DatePickerDayModel.DayType.Start, DatePickerDayModel.DayType.Available -> if (dateRangeModel.startDate != null && dateRangeModel.endDate != null) {
				selectDate(dayInfo.date)
			} else if (dateRangeModel.startDate != null && dateRangeModel.endDate == null) {
				// a day before the current start restarts the range instead of closing it
				if (dateRangeModel.startDate?.isAfter(dayModel.date) == true) {
					selectDate(dayModel.date)
				} else {
					val date = dayInfo.date
					dateRangeModel.endDate = date
					datePickerOptions.callbacks?.onDayClick(date)
				}
			} else {
				selectDate(dayInfo.date)
			}
			// Tapping inside the range, on its end or on an unavailable day restarts the selection
			// at that day.
			DatePickerDayModel.DayType.SelectedMiddleDay, DatePickerDayModel.DayType.End, DatePickerDayModel.DayType.Unavailable -> {
				selectDate(dayInfo.date)
			}
			else -> Unit
		}

		// Every branch ends the same way: the state redraws, callbacks receive the range, and both
		// rows are rebuilt.
		datePickerAdapter.setSelectedRange(dateRangeModel)

		datePickerOptions.callbacks?.onRangeChanged(dateRangeModel)
		calendarView.scrollToDate(null)
		bindContainers()
	}

	/**
	 * Replaces any range with a lone start date and reports it through onDayLongClick.
	 */
	private fun selectDate(date: SybeVoDate) {
		dateRangeModel.startDate = null
		dateRangeModel.endDate = null
		dateRangeModel.startDate = date
		datePickerOptions.callbacks?.onDayLongClick(date)
	}
}
