/*
 * Reducer that stores the asynchronously loaded 24-hour time format flag in the reminders state,
 * returning a copy with only that field replaced.
 */
package app.dashboard.habit.reminders

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState

internal object TimeFormatReducer : Function2<HabitRemindersState, Async<Boolean>, HabitRemindersState> {
  override fun invoke(
    state: HabitRemindersState,
    use24HourTimeFormat: Async<Boolean>
  ): HabitRemindersState = state.copy(use24HourTimeFormat = use24HourTimeFormat)
}
