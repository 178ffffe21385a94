/*
 * Handles the wake-screen reminder toggle. When the enabled flag given at construction is false,
 * the switch value is not saved. Instead, an alert explains the wake-phone setting, and its grant
 * button requests the WAKE_LOCK permission under request code 7002. When enabled is true, the
 * checked value is saved to the reminder preferences. Either way, a preference_wake_screen
 * analytics event records the checked value as text.
 */
package app.screen.account.settings.reminder.controller

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class WakeScreenToggleListener(
   val page: ReminderSettingsModelBuilder,
   val enabled: Boolean,
   val activity: FragmentActivity,
   state: ReminderSettingsState
) : ToggleRow.OnCheckChangedListener {
   override fun onCheckedChanged(switch: SybeVoSwitch, checked: Boolean) {
      // enabled is fixed when the listener is built, so a change to it only takes effect once the
      // page builds a new listener.
      if (!enabled) {
         page.fragment.presentAlert(
            title = page.fragment.getString(R.string.reminder_notification_wake_phone_popover_title),
            message = page.fragment.getString(R.string.reminder_notification_wake_phone_popover_content_title),
            primaryButtonText = page.fragment.getString(R.string.reminder_notification_wake_phone_popover_grant_button_text),
            secondaryButtonText = page.fragment.getString(R.string.reminder_notification_wake_phone_popover_cancel_button_text),
            onPrimaryButtonClickListener = {
               ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WAKE_LOCK), 7002)
               true
            }
         )
      } else {
         page.fragment.viewModel.reminderPreferences.wakeScreen.set(checked)
      }

      // This call sits outside the if, so the event is logged after the alert and after the save
      // alike.
      page.fragment.analytics.logEvent(
         "preference_wake_screen",
         Bundle().apply { putString("enabled", checked.toString()) }
      )
   }
}
