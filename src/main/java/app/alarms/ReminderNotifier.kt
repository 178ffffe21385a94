/*
 * Builds and posts the reminder notification for one alarm when the habit stream emits. accept
 * casts the emission to a habit with its days, then reads today's status and premium entitlement.
 * It returns early when the day is already marked and the user hides marked days. Otherwise it
 * assembles a notification with complete (only for an incomplete day), snooze, open and dismiss
 * broadcasts to ReminderNotificationReceiver, posts it under the alarm position, may briefly wake
 * the screen, and finally disposes the receiver's reminder subscription.
 */
package app.alarms

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.alarm.model.Alarm
import app.billing.BillingRepository
import app.habit.model.DayStatus
import com.sybevo.base.R
import com.sybevo.base.reminder.ReminderNotificationReceiver
import com.sybevo.base.reminder.ReminderReceiver
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.habit.byIsoDate
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.chrono.ISOChronology

/**
 * Holds the alarm, ticker title and notification manager for one firing, while the receiver
 * supplies preferences and the subscription to dispose.
 */
internal class ReminderNotifier<T>(
    val reminderReceiver: ReminderReceiver, val context: Context,
    val alarm: Alarm,
    val title: String,
    val notificationManager: NotificationManager
) : Consumer<T> {

    override fun accept(habit: T) {
        // An emission of any other type throws ClassCastException here, before any notification is
        // built.
        val habitWithHabitDays: HabitWithHabitDays = habit as HabitWithHabitDays
        reminderReceiver.billingPreferences.debugForcePremium.get()
        val billingRepository = BillingRepository.getInstance(context)
        val premiumList = billingRepository.purchasesFlow.blockingFirst()
        val goldList = billingRepository.purchasesFlow.blockingFirst()
        // Only the first purchase of each list is checked, and an empty list counts as not
        // entitled.
        val entitledPremium: Boolean = premiumList.firstOrNull()?.isEntitled ?: false
        val entitledGold: Boolean = goldList.firstOrNull()?.isEntitled ?: false
        // Premium switches the accent color and the small icon to the gold variants below.
        val premiumUser: Boolean = entitledPremium || entitledGold
        val habitName = habitWithHabitDays.habit.name
        val date = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
        // Today's entry is found by its ISO date string; with no entry, a freshly created HabitDay
        // for the habit is used instead, so its status drives the message and the complete action.
        val habitDay: HabitDay = habitWithHabitDays.habitDays.byIsoDate()[date.toIsoString()] ?: HabitDay.create(habitWithHabitDays.habit.id)
        // A custom alarm message wins; otherwise a completed day gets the complete text, and from
        // 17:00 on (hour above 16) the late text, e.g. 17:10 gives the late text and 16:59 the
        // plain default.
        val message = alarm.message ?: run {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (habitDay.dayStatus == DayStatus.COMPLETE) {
                context.getString(R.string.notification_default_message_complete, habitName)
            } else if (hour > 16) {
                context.getString(R.string.notification_default_message_late, habitName)
            } else {
                context.getString(R.string.notification_default_message, habitName)
            }
        }

        // With a marked day and the hide option on, nothing is posted at all.
        if (habitDay.dayStatus != DayStatus.NONE &&
            reminderReceiver.reminderPreferences.hideIfDayMarked.get()
        ) {
            return
        }

        val color = if (premiumUser) R.color.gold_primary else R.color.brand_primary
        val icon = if (premiumUser) R.drawable.seven_weeks_logo_gold else R.drawable.seven_weeks_logo

        // On Android 8 and later a notification only appears if this channel id has been created;
        // setOnlyAlertOnce keeps a re-post under the same id silent.
        val builder = NotificationCompat.Builder(context, "channel_general_reminders")
            .setSmallIcon(icon)
            .setColor(ContextCompat.getColor(context, color))
            .setTicker(title)
            .setContentTitle(habitName)
            .setContentText(message)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setOnlyAlertOnce(true)

        // The preference holds the sound as a URI string.
        val soundUri = Uri.parse(reminderReceiver.reminderPreferences.notificationSound.get())

        // Set up sound and led.
        builder.setSound(soundUri)
        val showLEDLight: Boolean = reminderReceiver.reminderPreferences.hardwareLight.get()
        if (showLEDLight) {
            // The LED blinks in the accent color, 500 ms on and 500 ms off.
            builder.setLights(context.getColor(color), 500, 500)
        }

        // Option to complete.
        if (habitDay.dayStatus != DayStatus.COMPLETE) {
            val notificationId = alarm.position
            val intent = Intent(context, ReminderNotificationReceiver::class.java)
            intent.action = "action_complete"
            // "H:mm" gives an unpadded hour, e.g. 9:05 or 17:30, taken from the time the
            // notification is built.
            val clockTime = SimpleDateFormat("H:mm", Locale.getDefault()).format(
                LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()).toDate()
            )
            intent.putExtra("notification_extra_time", clockTime)
            // Date and habit id identify which day of which habit the complete action refers to.
            intent.putExtra("extra_date", habitDay.date.toIsoString())
            intent.putExtra("extra_habit_id", habitDay.habitId)
            intent.putExtra("extra_notification_id", notificationId)
            // All four broadcasts use the notification id as request code, and each intent has its
            // own action, so they stay separate PendingIntents. FLAG_CANCEL_CURRENT replaces only the
            // one of the same alarm and action, so its extras always match this notification.
            val pendingIntent = PendingIntent.getBroadcast(
                context, notificationId, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val completeAction =
                NotificationCompat.Action.Builder(
                    0,
                    context.getString(R.string.notification_action_complete),
                    pendingIntent
                )
                    .build()
            // Added before snooze, so complete is the first action whenever it is present.
            builder.addAction(completeAction)
        }

        // Option to open app.
        reminderReceiver.lazyAlarmScheduler.value.lastSelectedHabit.set(
            habitWithHabitDays.habit.id ?: -1
        )
        // The dashboard intent carries no habit id; the habit to show is stored in
        // lastSelectedHabit just above, as -1 when the habit has no id.
        val intent = Intent(context, ReminderNotificationReceiver::class.java)
        intent.action = "action_open_dashboard"
        val clockTime: String = SimpleDateFormat("H:mm", Locale.getDefault()).format(
            LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()).toDate()
        )
        intent.putExtra("notification_extra_time", clockTime)
        intent.putExtra("extra_notification_id", alarm.position)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context, alarm.position, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Tapping the notification body sends this broadcast.
        builder.setContentIntent(pendingIntent)

        // Option to snooze.
        val notificationId = alarm.position
        val snoozeIntent = Intent(context, ReminderNotificationReceiver::class.java)
        snoozeIntent.action = "action_snooze"
        snoozeIntent.putExtra("extra_notification_id", notificationId)
        snoozeIntent.putExtra(
            "notification_extra_time",
            SimpleDateFormat("H:mm", Locale.getDefault()).format(
                LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()).toDate()
            )
        )
        val snoozePendingIntent = PendingIntent.getBroadcast(
            context, notificationId, snoozeIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val snoozeMinutes: Int = reminderReceiver.reminderPreferences.reminderSnoozeTimeMinutes.get()
        // Below 60 minutes the label counts minutes; otherwise it counts whole hours by integer
        // division, e.g. 30 gives 30 min and 90 gives 1 hr, dropping the remainder.
        val action =
            NotificationCompat.Action.Builder(
                0,
                if (snoozeMinutes < 60) context.resources
                    .getQuantityString(
                        R.plurals.notification_action_snooze_min,
                        snoozeMinutes,
                        snoozeMinutes
                    ) else context.resources
                    .getQuantityString(
                        R.plurals.notification_action_snooze_hr,
                        snoozeMinutes / 60,
                        snoozeMinutes / 60
                    ),
                snoozePendingIntent
            ).build()
        builder.addAction(action)

        // Option to cancel.
        val deleteIntent = Intent(context, ReminderNotificationReceiver::class.java)
        deleteIntent.action = "action_delete"
        deleteIntent.putExtra("extra_notification_id", notificationId)
        deleteIntent.putExtra(
            "notification_extra_time",
            SimpleDateFormat("H:mm", Locale.getDefault()).format(
                LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()).toDate()
            )
        )
        val deleteReceiverIntent = PendingIntent.getBroadcast(
            context, notificationId, deleteIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Sent when the user dismisses the notification, rather than shown as a button.
        builder.setDeleteIntent(deleteReceiverIntent)

        val notification: Notification = builder.build()
        // Using the alarm position as id makes a later firing of the same alarm replace this
        // notification instead of stacking.
        notificationManager.notify(alarm.position, notification)

        // Without WAKE_LOCK granted, creating or acquiring the wake lock would throw
        // SecurityException, so the check guards the wake below.
        val hasWakelockPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WAKE_LOCK
            ) ==
                    PackageManager.PERMISSION_GRANTED
        if (hasWakelockPermission && reminderReceiver.reminderPreferences.wakeScreen.get()) {
            // Let's just wake the screen for 3 seconds.
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // A screen that is already on is left alone.
            if (!pm.isInteractive) {
                @Suppress("DEPRECATION") val wl = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK or
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "7weeks:notification"
                )
                // The timeout releases the lock on its own after 3000 ms, so no release call
                // follows.
                wl.acquire((3 * 1000).toLong()) // 3 seconds
            }
        }
        // The reminder subscription ends once this notification has been posted.
        reminderReceiver.reminderSubscription?.dispose()
    }
}
