/*
 * Reducer that stores the asynchronously loaded reminder count in the reminders state, returning a
 * copy with only that field replaced.
 */
package app.dashboard.habit.reminders

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState

object RemindersCountReducer : Function2<HabitRemindersState, Async<Int>, HabitRemindersState> {
  override fun invoke(
    state: HabitRemindersState,
    remindersCountAsync: Async<Int>
  ): HabitRemindersState = state.copy(remindersCount = remindersCountAsync)
}
