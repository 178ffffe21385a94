/*
 * Contract the calendar controller uses to create and bind day and blank cells and to optionally
 * style month headers.
 */
package app.calendar

import app.calendar.day.DateBuilder
import app.calendar.day.DateRangeBuilder

interface CalendarCellFactory<DayView : DateRangeBuilder, BlankView : DateBuilder> {
    /**
     * Null keeps the header's default row style; a value is layered on top of it.
     */
    fun getMonthHeaderStyle(): Int?
    fun createDayView(): DayView
    fun bindDayView(
        dayView: DayView,
        isLoading: Boolean,
        isUserActive: Boolean
    ): DayView

    fun createBlankView(): BlankView
    fun bindBlankView(blankView: BlankView, isLoading: Boolean): BlankView
}
