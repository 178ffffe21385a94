/*
 * Handles an alarm broadcast in two asynchronous steps. onReceive reads the alarm id from the
 * intent, loads that alarm through the alarm DAO on an io thread and hands it to an AlarmConsumer
 * on the main thread. scheduleHabitReminder loads the alarm's habit the same way and hands it to a
 * ReminderNotifier, along with the app name and notification manager. Each step keeps its
 * Disposable in a field, and both consumers are given this receiver.
 */
package com.sybevo.base.reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.popover.Preferences
import com.sybevo.base.R
import app.billing.BillingPreferences
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.base.util.safeLet
import app.alarm.model.Alarm
import app.alarms.AlarmConsumer
import app.alarms.ReminderNotifier
import app.alarms.ReminderPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class ReminderReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Held as an unresolved Lazy, so Koin resolves Preferences only when value is read.
     */
    internal val lazyAlarmScheduler = inject<Preferences>()
    private val lazyReminderStore = inject<ReminderPreferences>()
    internal val billingPreferences by inject<BillingPreferences>()

    /**
     * Reads the lazy injection, so ReminderPreferences is resolved on first access.
     */
    internal val reminderPreferences: ReminderPreferences
        get() = lazyReminderStore.value

    internal var alarmSubscription: Disposable? = null
    internal var reminderSubscription: Disposable? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent yields a null id rather than -1, so the check below does not stop it.
        val alarmId = intent?.getIntExtra("alarm_id", -1)
        // -1 means the intent carried no alarm id
        if (alarmId == -1) return
        safeLet(alarmId, context) { id, receiverContext ->
            alarmSubscription = HabitDatabase.getInstance(receiverContext)
                .alarmDao()
                .getAlarm(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AlarmConsumer<Alarm>(this, receiverContext))
        }
    }

    internal fun scheduleHabitReminder(context: Context, alarm: Alarm) {
        val appName = context.getString(R.string.app_name)
        // as? gives null instead of throwing, and in that case no habit is loaded.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (nm != null) {
            val database = HabitDatabase.getInstance(context).habitDao()
            // ReminderNotifier posts under alarm.position, the id that the notification's actions
            // cancel.
            reminderSubscription = database
                .getHabit(alarm.habitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReminderNotifier(this, context, alarm, appName, nm))
        }
    }
}
