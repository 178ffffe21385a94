/*
 * Reducer that returns a copy of the reminder settings state in which only hideReminderIfDayMarked
 * is replaced by the given Async result, leaving all other fields as they were.
 */
package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

object HideReminderIfDayMarkedUpdate : (ReminderSettingsState, Async<Boolean>) -> ReminderSettingsState {
  override fun invoke(state: ReminderSettingsState, hideReminderIfDayMarked: Async<Boolean>): ReminderSettingsState {
    return state.copy(hideReminderIfDayMarked = hideReminderIfDayMarked)
  }
}
