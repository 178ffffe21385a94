package app.screen.dashboard.habit.progress

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.primitives.data.date.SybeVoDate
import app.calendar.model.CalendarBlankDayView
import app.calendar.model.CalendarBlankDayViewStyleApplier
import app.calendar.model.CalendarPosition
import app.habit.model.DayStatus

class DayCompletionStyler(
        private val infoProvider: HabitCalendarFactory,
        private val startDate: SybeVoDate,
        private val endDate: SybeVoDate,
        private val displayMode: CalendarPosition
) : (DashboardState) -> Any? {
    /**
     * The streak style applies only when the habits' days at both startDate and endDate are
     * COMPLETE. A missing habit or day counts as not complete.
     */
    override fun invoke(state: DashboardState): Any? {
        val styleBuilder = CalendarBlankDayViewStyleApplier.StyleBuilder()
        val startDay = state.selectedHabit?.habitDays?.get(startDate.toIsoString())
        val endDay = state.selectedHabit?.habitDays?.get(endDate.toIsoString())
        if (startDay?.dayStatus == DayStatus.COMPLETE && endDay?.dayStatus == DayStatus.COMPLETE) {
            when (displayMode) {
                CalendarPosition.START -> styleBuilder.add(CalendarBlankDayView.streakStartStyle)
                CalendarPosition.CENTER -> styleBuilder.add(CalendarBlankDayView.streakStyle)
                else -> styleBuilder.add(CalendarBlankDayView.streakEndStyle)
            }
        } else {
            styleBuilder.addNone()
        }
        return styleBuilder.build()
    }
}
