/*
 * Takes an alarm from an Rx stream, reschedules it through AlarmScheduler when active and
 * repeating, asks the receiver to schedule a habit reminder for any active alarm, then disposes
 * the receiver's alarm subscription.
 */
package app.alarms

import android.annotation.SuppressLint
import android.content.Context
import app.alarm.model.Alarm
import com.sybevo.base.reminder.ReminderReceiver
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
internal class AlarmConsumer<T>(val receiver: ReminderReceiver, val context: Context) : Consumer<T> {
    override fun accept(alarm: T) {
        alarm as Alarm
        // Only active alarms get rescheduled.
        if (alarm.active) {
            if (alarm.repeat) {
                AlarmScheduler.scheduleAlarm(context, alarm)
            }
            receiver.scheduleHabitReminder(context, alarm)
        }

        receiver.alarmSubscription?.dispose()
    }
}
