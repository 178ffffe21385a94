/*
 * Reducer that returns a copy of the reminder settings state in which only
 * reminderSnoozeTimeMinutes is replaced by the new Async result.
 */
package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

object SnoozeTimeUpdate : (ReminderSettingsState, Async<Int>) -> ReminderSettingsState {
  override fun invoke(
    state: ReminderSettingsState,
    reminderSnoozeTimeMinutes: Async<Int>
  ): ReminderSettingsState {
    return state.copy(reminderSnoozeTimeMinutes = reminderSnoozeTimeMinutes)
  }
}
