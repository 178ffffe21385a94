/*
 * Reducer that copies the reminder settings state with a new notificationSound Async, whose
 * success value is itself nullable when no sound is set.
 */
package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

object NotificationSoundUpdate : (ReminderSettingsState, Async<String?>) -> ReminderSettingsState {
  override fun invoke(state: ReminderSettingsState, notificationSound: Async<String?>): ReminderSettingsState {
    return state.copy(notificationSound = notificationSound)
  }
}
