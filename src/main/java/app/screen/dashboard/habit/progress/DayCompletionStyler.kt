/*
 * Builds the style of a blank calendar day from the selected habit's marks at two fixed dates. It
 * gives a streak style when both dates are complete and the builder's defaults otherwise, and
 * returns whatever the style builder's build produces.
 */
package app.screen.dashboard.habit.progress

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.primitives.data.date.SybeVoDate
import app.calendar.model.CalendarBlankDayView
import app.calendar.model.CalendarBlankDayStyleApplier
import com.sybevo.primitives.data.habit.byIsoDate
import app.calendar.model.CalendarPosition
import app.habit.model.DayStatus

class DayCompletionStyler(
        private val infoProvider: HabitCalendarFactory,
        private val startDate: SybeVoDate,
        private val endDate: SybeVoDate,
        private val displayMode: CalendarPosition
) : (DashboardState) -> Any? {
    override fun invoke(state: DashboardState): Any? {
        val styleBuilder = CalendarBlankDayStyleApplier.CalendarBlankDayStyleBuilder()
        val startDay = state.selectedHabit?.habitDays?.byIsoDate()?.get(startDate.toIsoString())
        val endDay = state.selectedHabit?.habitDays?.byIsoDate()?.get(endDate.toIsoString())
        // A missing habit or a date with no mark gives null here, which never equals COMPLETE, so
        // that day takes the defaults branch.
        if (startDay?.dayStatus == DayStatus.COMPLETE && endDay?.dayStatus == DayStatus.COMPLETE) {
            // Start and Normal each map to their own streak style, and every other position gets
            // the streak-end style.
            when (displayMode) {
                CalendarPosition.Start -> styleBuilder.add(CalendarBlankDayView.STYLEABLE_STREAK_START)
                CalendarPosition.Normal -> styleBuilder.add(CalendarBlankDayView.STYLEABLE_STREAK)
                else -> styleBuilder.add(CalendarBlankDayView.STYLEABLE_STREAK_END)
            }
        } else {
            styleBuilder.applyDefaults()
        }
        return styleBuilder.build()
    }
}
