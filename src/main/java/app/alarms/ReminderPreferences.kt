/*
 * Exposes the reminder settings as reactive preferences, each with a stored key and a default. The
 * sound defaults to the system's default notification ringtone URI.
 */
package app.alarms

import android.media.RingtoneManager
import com.f2prateek.rx.preferences2.RxSharedPreferences

class ReminderPreferences(rxPrefs: RxSharedPreferences) {
    companion object {
        // Selectable snooze durations in minutes
        val snoozeTimeOptions by lazy(SnoozeOptionsProvider)
    }

    val notificationSound = rxPrefs.getString(
        "preference_notification_sound",
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()
    )

    val hardwareLight = rxPrefs.getBoolean("preference_hardware_light", true)

    val wakeScreen = rxPrefs.getBoolean("preference_notification_wake_screen", false)

    val hideIfDayMarked = rxPrefs.getBoolean("preference_hide_reminder_marked", false)

    /**
     * A count of minutes that SnoozeReminderConsumer adds to the alarm time, 10 when unset.
     */
    val reminderSnoozeTimeMinutes = rxPrefs.getInteger("preference_reminder_snooze_time", 10)
}
