/*
 * Serves as a no-argument function that returns the CalendarView with id ResourceIds.calendar
 * inside the given DatePickerView, looking it up again on every call.
 */
package app.calendar.datepicker

import app.base.popover.ResourceIds
import com.sybevo.base.calendar.CalendarView
import com.sybevo.base.calendar.datepicker.DatePickerView

/**
 * Looks up the CalendarView inside a DatePickerView.
 */
class CalendarViewProvider(
    private val datePickerView: DatePickerView
) : () -> CalendarView {

    override fun invoke(): CalendarView {
        return datePickerView.findViewById(ResourceIds.calendar)
    }
}
