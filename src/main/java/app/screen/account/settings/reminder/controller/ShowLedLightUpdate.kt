/*
 * Reducer that copies the reminder settings state with only showLEDLight replaced by the given
 * Async result.
 */
package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

object ShowLedLightUpdate : (ReminderSettingsState, Async<Boolean>) -> ReminderSettingsState {
  override fun invoke(state: ReminderSettingsState, showLEDLight: Async<Boolean>): ReminderSettingsState {
    return state.copy(showLEDLight = showLEDLight)
  }
}
