/*
 * Saves the device LED reminder toggle to the hardwareLight setting in the reminder preferences of
 * the fragment's view model, then logs a preference_device_led analytics event.
 */
package app.screen.account.settings.reminder.controller

import android.os.Bundle
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class LedToggleListener(
   val page: ReminderSettingsModelBuilder,
   state: ReminderSettingsState
) : ToggleRow.OnCheckChangedListener {
   override fun onCheckedChanged(switch: SybeVoSwitch, checked: Boolean) {
      page.fragment.viewModel.reminderPreferences.hardwareLight.set(checked)

      // The enabled parameter carries checked as the text "true" or "false", so a reader of the
      // event has to compare strings.
      page.fragment.analytics.logEvent(
         "preference_device_led",
         Bundle().apply { putString("enabled", checked.toString()) }
      )
   }
}
