/*
 * Produces the calendar day model for one fixed date by handing the selected habit and the state's
 * week bounds to the factory's createDayModel.
 */
package app.screen.dashboard.habit.progress

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import app.calendar.day.SimpleCalendarDayInfoModel

class HabitDayInfoProvider(
        private val date: SybeVoDate,
        private val infoProvider: HabitCalendarFactory,
        shouldRequery: Boolean,
        private val includePartialWeeks: Boolean
) : (DashboardState) -> SimpleCalendarDayInfoModel<HabitDay?>? {
    /**
     * Returns null without calling the factory when no habit is selected; includePartialWeeks is
     * passed on as weeklyByDay.
     */
    override fun invoke(state: DashboardState) = state.selectedHabit?.let { habitWithDays ->
        infoProvider.createDayModel(
                habitWithHabitDays = habitWithDays,
                date = date,
                selectedFirstDayOfWeek = state.getCalendarStartDay(),
                endOfTheWeek = state.calendarEndDay,
                weeklyByDay = includePartialWeeks,
        )
    }
}
