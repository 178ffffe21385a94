package app.createhabit.fragment

import android.view.View
import app.base.popover.BasePopoverFragment
import app.calendar.datepicker.DatePickerCallbacks
import app.calendar.datepicker.DatePickerOptions
import app.calendar.datepicker.DateRangeModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitViewModel
import com.sybevo.base.calendar.datepicker.DatePickerView
import com.sybevo.primitives.data.date.SybeVoDate

/**
 * The popover in which the info step picks the habit's start date. The picked date becomes the
 * start (and the end follows it by 49 days), and the popover closes.
 */
class CreateHabitDatePickerFragment :
    BasePopoverFragment(R.layout.fragment_calendar_date_picker), DatePickerCallbacks {

    /**
     * The flow's view model, held by the CreateHabitFragment that shows this popover.
     */
    val viewModel: CreateHabitViewModel by parentFragmentViewModel()

    override fun bindViews(view: View) {
        super.bindViews(view)
        val startDate = withState(viewModel) { it.habit.startDate }
        val datePickerView = view.findViewById<DatePickerView>(R.id.date_picker)
        // As the edit screen's picker: marked loading, so the calendar builds its days, and the
        // first options scroll to the start date.
        datePickerView.calendarView.setIsLoading(true)
        datePickerView.setOptions(
            DatePickerOptions(
                callbacks = this,
                startDate = startDate,
                isSingleDateMode = true,
                scrollDate = startDate
            ),
            forceScroll = true
        )
    }

    override fun onDayClick(date: SybeVoDate) {}

    override fun onDayLongClick(date: SybeVoDate) {}

    override fun onClear() {}

    override fun onRangeSelected(startDate: SybeVoDate?, endDate: SybeVoDate?) {
        startDate?.let { viewModel.dispatch(SetHabitStartDate(it)) }
        dispatchBack()
    }

    override fun onRangeChanged(dateRange: DateRangeModel) {}
}
