/*
 * Hosts the reminder settings screen. An Epoxy controller renders the options from
 * ReminderSettingsViewModel through ReminderSettingsModelBuilder. Two activity callbacks write
 * results back into viewModel.reminderPreferences. A picked ringtone URI becomes the notification
 * sound. A granted WAKE_LOCK request turns on wakeScreen, and a denial shows an alert offering to
 * ask again.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.reminder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.extensions.simpleController
import app.screen.account.settings.reminder.controller.ReminderSettingsModelBuilder
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.dalranix.brooks.sybevo.app.R

class ReminderSettingsFragment : BaseFragment() {
    /**
     * fragmentViewModel scopes this view model to the fragment itself.
     */
    val viewModel: ReminderSettingsViewModel by fragmentViewModel()

    override fun onFragmentReady() {
    }

    override fun createController(): AsyncEpoxyController =
        simpleController(this, viewModel, ReminderSettingsModelBuilder(this))

    override val config: ScreenConfig get() = ScreenConfig(title = R.string.reminder_settings_title,
        navIcon = 1)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results return here, so no preference changes unless the result is
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // 7001 is the request code whose result carries the ringtone picker's
            // EXTRA_RINGTONE_PICKED_URI.
            7001 -> {
                val uri: Uri? = data?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                // When no URI comes back, the stored sound is left as it was.
                if (uri != null) {
                    viewModel.reminderPreferences.notificationSound.set(uri.toString())
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Returns when the fragment has no activity, because the retry action needs one to request
        // the permission again.
        val activity = activity ?: return
        if (requestCode == 7002) {
            // An empty grantResults array counts as a denial, as does any non-granted first entry.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                viewModel.reminderPreferences.wakeScreen.set(true)
            } else {
                val title = getString(R.string.reminder_notification_wake_phone_popover_denied_title)
                val contentTitle = getString(R.string.reminder_notification_wake_phone_popover_denied_content_title)
                val positiveButtonText = getString(R.string
                        .reminder_notification_wake_phone_popover_denied_try_again_button_text)
                // The retry uses request code 7002 again, so its answer comes back through this
                // same method.
                val positiveAction: () -> Boolean = {
                    ActivityCompat.requestPermissions(activity,
                            arrayOf(Manifest.permission.WAKE_LOCK), 7002)
                    true
                }

                // Only the primary button gets a listener; the secondary cancel button is given
                // text alone.
                presentAlert(message = contentTitle,
                        primaryButtonText = positiveButtonText,
                        secondaryButtonText = getString(R.string
                                .reminder_notification_wake_phone_popover_cancel_button_text),
                        onPrimaryButtonClickListener = positiveAction,
                        title = title)
            }
        }
    }
}
