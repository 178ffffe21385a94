/*
 * Reducer that stores the asynchronously loaded first day of the week in the reminders state,
 * returning a copy with only that field replaced.
 */
package app.dashboard.habit.reminders

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState

internal object FirstDayOfWeekReducer : Function2<HabitRemindersState, Async<Int>, HabitRemindersState> {
  override fun invoke(
    state: HabitRemindersState,
    firstDayOfWeek: Async<Int>
  ): HabitRemindersState = state.copy(firstDayOfWeek = firstDayOfWeek)
}
