package app.screen.dashboard.habit.progress

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import app.calendar.day.SimpleDayInfo

class HabitDayInfoProvider(
        private val date: SybeVoDate,
        private val infoProvider: HabitCalendarFactory,
        shouldRequery: Boolean,
        private val includePartialWeeks: Boolean
) : (DashboardState) -> SimpleDayInfo<HabitDay>? {
    /**
     * Returns null when no habit is selected. Otherwise the model spans the state's calendar start
     * and end days.
     */
    override fun invoke(state: DashboardState) = state.selectedHabit?.let { habitWithDays ->
        infoProvider.createDayModel(
                habit = habitWithDays,
                date = date,
                calendarStartDate = state.calendarStartDay,
                calendarEndDate = state.calendarEndDay,
                includePartialWeeks = includePartialWeeks,
        )
    }
}
