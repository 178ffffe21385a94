/*
 * Acts as a DayClickListener that passes each clicked day's info model, unchanged and whatever its
 * type argument, to the view's handleDayClick.
 */
package app.calendar.datepicker

import app.calendar.day.DayClickListener
import app.calendar.day.DayInfo
import com.sybevo.base.calendar.datepicker.DatePickerView

/**
 * Forwards day clicks to a DatePickerView.
 */
class CalendarDayInfoRelay(
    private val view: DatePickerView
) : DayClickListener {

    override fun onDayClick(calendarDayInfoModel: DayInfo<*>) {
        view.handleDayClick(calendarDayInfoModel)
    }
}
