/*
 * Reschedules an alarm one snooze interval later when an Alarm is emitted. It adds the stored
 * snooze minutes to the time from TimeOfDay.parse(null) and formats the result. It then schedules
 * a copy under the notification id and disposes the receiver's snooze subscription.
 */
package app.alarms

import android.content.Context
import com.sybevo.base.reminder.ReminderNotificationReceiver
import app.alarm.model.Alarm
import app.time.TimeOfDay
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale

class SnoozeReminderConsumer<T>(
    val receiver: ReminderNotificationReceiver,
    val notificationId: Int,
    val context: Context
) : Consumer<Alarm> {
    override fun accept(alarm: Alarm) {
        val cal = TimeOfDay.parse(null)

        val preferences = receiver.reminderPreferences
        val minutes = preferences.reminderSnoozeTimeMinutes.get()

        val snoozedTime = cal.dateTime.plusMinutes(minutes)

        // "H" has no leading zero, so 7:55 plus 10 minutes gives "8:05".
        val formatter = SimpleDateFormat("H:mm", Locale.getDefault())
        val snoozedAlarm = alarm.copy(time = formatter.format(snoozedTime.toDate()))
        snoozedAlarm.position = notificationId

        AlarmScheduler.scheduleAlarm(context, snoozedAlarm)

        receiver.snoozeSubscription?.dispose()
    }

}
