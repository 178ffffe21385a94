package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.alarm.model.Alarm
import app.time.TimeOfDay
import com.sybevo.base.reminder.ReminderReceiver
import java.util.Calendar
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDateTime
import org.joda.time.chrono.ISOChronology
import org.koin.core.KoinComponent
import org.koin.core.inject

object AlarmScheduler : KoinComponent {

    /**
     * Cancels the alarm with this local ID.
     */
    fun cancelAlarm(context: Context, alarmId: Int) {
        val alarmManager by inject<AlarmManager>()
        //Here we need make sure the intent is the same as the one when we schedule it
        val intent = Intent(context, ReminderReceiver::class.java)
        //We also need to make sure the request code is same as when we schedule it
        val pendingIntent =
            PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }

    fun scheduleAlarm(context: Context, alarm: Alarm) {
        // Cancelling first leaves an inactive alarm with nothing pending. An active one never has
        // two pending broadcasts.
        cancelAlarm(context, alarm.position)
        if (!alarm.active) {
            return
        }

        val intent = Intent(context, ReminderReceiver::class.java)
        intent.putExtra("alarm_id", alarm.position)

        // alarm.position is the request code that cancelAlarm matches on. Extras take no part in
        // intent matching, so the alarm_id extra does not stop the cancel.
        val pendingIntent =
            PendingIntent.getBroadcast(context, alarm.position, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager by inject<AlarmManager>()
        val time: TimeOfDay = TimeOfDay.parse(alarm.time)

        val finalAlarmTime: Long? = if (alarm.repeat) {
            // This is a repeating alarm.
            val repeatDays = alarm.repeatDays
            // repeatDays is an array of bools with day 0 being Monday and day 6 being Sunday.

            val now = time.toCalendar().get(Calendar.DAY_OF_WEEK)
            // Calendar numbers Sunday 1 to Saturday 7. This maps Monday 2 to 0 and Saturday 7 to
            // 5, and Sunday to 6.
            val nowIndex = if (now == Calendar.SUNDAY) 6 else now - 2

            // Loop through repeatDays starting at nowIndex & looping round to nowIndex again.
            // Return the first true day you get.
            var timePlusDaysOfWeek: Long? = null
            // 0..7 visits today's index twice. Day 7 is the same weekday a week later, used when
            // today's time has already passed.
            for (days in 0..7) {
                val index = (nowIndex + days) % 7
                if (repeatDays[index] &&
                    time.plusDays(days).dateTime.compareTo(
                        LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())
                    ) > 0
                ) {
                    timePlusDaysOfWeek = time.plusDays(days).toCalendar().timeInMillis
                    break
                }
            }

            timePlusDaysOfWeek
        } else {
            // This is a single alarm.
            val currentTime = LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())
            if (time.dateTime.compareTo(currentTime) < 0) {
                // The alarm time has passed for today. Set for tomorrow.
                time.plusDays(1).toCalendar().timeInMillis
            } else {
                // Set for today.
                time.toCalendar().timeInMillis
            }
        }
        // The time is null when no enabled day lies ahead, e.g. all repeatDays false. Nothing is
        // then scheduled.
        if (finalAlarmTime != null) {
            // RTC_WAKEUP fires at wall-clock time and wakes the device.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, finalAlarmTime, pendingIntent)
        }
    }
}
