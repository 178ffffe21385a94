/*
 * Handles taps on the notification sound row by opening the system's way to choose the reminder
 * sound. Below Android 8.0 it opens the ringtone picker, preselected with the current sound, and
 * expects a result under request code 7001. From 8.0 on, a notification's sound belongs to its
 * channel, so it opens the system settings for the app's general reminders channel instead.
 */
package app.screen.account.settings.reminder.controller

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState

class NotificationSoundClickListener(
    val page: ReminderSettingsModelBuilder,
    subPageKey: String?,
    val state: ReminderSettingsState,
    val context: Context
) : View.OnClickListener {
    override fun onClick(view: View) {
        // notificationSound is nullable; when it is null the let body is skipped, so nothing is
        // logged and nothing opens.
        state.notificationSound()?.let { currentNotificationString ->
            page.fragment.analytics.logEvent("preference_reminder_sound", Bundle())

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val currentNotification = Uri.parse(currentNotificationString)

                Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .apply {
                        putExtra(
                            RingtoneManager.EXTRA_RINGTONE_TYPE,
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                        // The current sound is passed as a parsed Uri so that the picker starts
                        // with it selected.
                        putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentNotification)
                    }
                    .let { intent -> page.fragment.startActivityForResult(intent, 7001) }
            } else {
                Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                    // The settings screen needs both the package name and the channel id, and the
                    // id has to name an existing channel of this app.
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    putExtra(Settings.EXTRA_CHANNEL_ID, "channel_general_reminders")
                }
                    .also { intent -> page.fragment.startActivity(intent) }
            }
        }
    }
}
