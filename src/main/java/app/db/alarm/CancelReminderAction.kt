/*
 * Cancels a reminder alarm: it first runs beforeCancel when one is given, then rebuilds the
 * PendingIntent for a ReminderReceiver broadcast under requestCode and hands it to
 * AlarmManager.cancel.
 */
package app.db.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import app.alarms.AlarmScheduler
import com.sybevo.base.reminder.ReminderReceiver
import org.koin.core.inject

internal class CancelReminderAction(
    private val outer: AlarmDataSource,
    private val beforeCancel: (() -> Unit)?,
    private val requestCode: Int
) : () -> Unit {

    override fun invoke() {
        beforeCancel?.invoke()
        with(outer.context) {
            val alarmManager: AlarmManager by AlarmScheduler.inject()
            // The alarm is matched by request code and ReminderReceiver target, so requestCode
            // must equal the one the alarm was set with; FLAG_CANCEL_CURRENT drops any existing
            // matching PendingIntent before this one is made.
            val alarmIntent = PendingIntent.getBroadcast(
                this,
                requestCode,
                Intent(this, ReminderReceiver::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(alarmIntent)
        }
    }
}
