/*
 * Shows a single-date calendar popover for picking either the habit's start or end date, as the
 * args choose, and writes the pick back to the shared edit-habit view model. bindViews sets up the
 * picker from the current state and forces a scroll to the selected date. onViewCreated then
 * re-applies the options each time the habit in state changes. A picked date dispatches a
 * start-date or end-date action and closes the popover, while the other picker callbacks do
 * nothing.
 */
package app.screen.edithabit.datepicker

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import app.base.popover.BasePopoverFragment
import app.calendar.datepicker.DatePickerCallbacks
import app.calendar.datepicker.DatePickerOptions
import app.calendar.datepicker.DateRangeModel
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel
import app.edithabit.SetHabitEndDate
import app.edithabit.UpdateHabitDatesAction
import com.sybevo.base.calendar.datepicker.DatePickerView
import com.sybevo.primitives.data.date.SybeVoDate

class EditHabitDatePickerFragment :
    BasePopoverFragment(R.layout.fragment_calendar_date_picker), DatePickerCallbacks {

  /**
   * Scoped to the activity, so the popover edits the same habit state as the screen that opened
   * it.
   */
  val viewModel: EditHabitViewModel by activityViewModel()
  val args: EditHabitDatePickerArgs by args()

  private lateinit var datePickerView: DatePickerView

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on each change to mutableHabit and needs datePickerView to have been assigned in
    // bindViews, as the lateinit requires.
    viewModel.selectSubscribe(EditHabitState::mutableHabit) { _ ->
      // The selected date is read from the current state rather than the emitted value
      val selectedDate = withState(viewModel) { editHabitState ->
        when {
          args.isStartDate -> editHabitState.mutableHabit?.startDate
          else -> editHabitState.mutableHabit?.endDate
        }
      }

      datePickerView.setOptions(
          options = DatePickerOptions(
              callbacks = this,
              startDate = selectedDate,
              isSingleDateMode = true,
              scrollDate = selectedDate,
              firstSelectableDate = args.firstSelectableDate,
              headerFooterContainer = SaveFooterBuilder()
          )
      )
    }
  }

  override fun onFragmentReady() {}

  override fun bindViews(view: View) {
    super.bindViews(view)

    datePickerView = view.findViewById(R.id.date_picker)
    datePickerView.calendarView.setIsLoading(true)

    val selectedDate = withState(viewModel) { editHabitState ->
      when {
        args.isStartDate -> editHabitState.mutableHabit?.startDate
        else -> editHabitState.mutableHabit?.endDate
      }
    }

    // When the habit has no date on this side, the existing settings start date is kept and also
    // used as the scroll date. For example, a null endDate scrolls to the calendar's current
    // start. The calendar's end is capped at lastSelectableDate.
    datePickerView.calendarSettings = datePickerView.calendarSettings.copy(
        startDate = selectedDate ?: datePickerView.calendarSettings.startDate,
        scrollDate = selectedDate ?: datePickerView.calendarSettings.startDate,
        endDate = args.lastSelectableDate
    )

    // Only this first setup forces the scroll to the date; updates from the subscription do not.
    datePickerView.setOptions(
        options = DatePickerOptions(
            callbacks = this,
            startDate = selectedDate,
            isSingleDateMode = true,
            scrollDate = selectedDate,
            firstSelectableDate = args.firstSelectableDate,
            headerFooterContainer = SaveFooterBuilder()
        ),
        forceScroll = true
    )
  }

  // Date callbacks
  override fun onDayClick(end: SybeVoDate) {
  }

  override fun onDayLongClick(start: SybeVoDate) {
  }

  override fun onClear() {
  }

  /**
   * In single-date mode only startDate is used. A null start does nothing and leaves the popover
   * open. For a start-date pick, isPremium is passed as hasEndDate.
   */
  override fun onRangeSelected(startDate: SybeVoDate?, endDate: SybeVoDate?) {
    startDate?.let {
      if (args.isStartDate) {
        viewModel.dispatch(UpdateHabitDatesAction(hasEndDate = args.isPremium, startDate = it))
      } else {
        viewModel.dispatch(SetHabitEndDate(it))
      }
      dispatchBack()
    }
  }

  override fun onRangeChanged(dateRangeModel: DateRangeModel) {
  }
}
