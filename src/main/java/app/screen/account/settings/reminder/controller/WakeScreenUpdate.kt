/*
 * Reducer that copies the reminder settings state with only wakeScreen replaced by the given Async
 * result.
 */
package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

object WakeScreenUpdate : (ReminderSettingsState, Async<Boolean>) -> ReminderSettingsState {
  override fun invoke(state: ReminderSettingsState, wakeScreen: Async<Boolean>): ReminderSettingsState {
    return state.copy(wakeScreen = wakeScreen)
  }
}
