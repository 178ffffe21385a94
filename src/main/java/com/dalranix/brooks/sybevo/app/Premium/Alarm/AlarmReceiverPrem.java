package com.dalranix.brooks.sybevo.app.Premium.Alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.NotificationCompat;

import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.Calendar;
import java.util.Date;

public class AlarmReceiverPrem extends BroadcastReceiver {
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String ALARM_ID = "alarm_id";

    public AlarmReceiverPrem() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int alarmID = intent.getIntExtra(ALARM_ID, -1);

        // -1 means the alarm id extra was missing, so no notification is posted.
        if (alarmID == -1) {
            // There was an error, do nothing
        } else {
            HabitDbHelper dbHelper = new HabitDbHelper(context);

            Alarm alarm = dbHelper.getAlarm(alarmID);

            String title = context.getString(R.string.app_name);
            String message = context.getString(R.string.notification_prem_default_title);

            // The title stays the app name when the alarm has no habit (-1) or its habit no longer
            // exists.
            if (alarm.getAlarmHabitId() != -1 && dbHelper.getHabit(alarm.getAlarmHabitId()) != null) {
                Habit habit = dbHelper.getHabit(alarm.getAlarmHabitId());
                title = habit.getName();
            } // if

            // An empty custom message keeps the default text.
            if (!alarm.getCustomMessage().equals(""))
                message = alarm.getCustomMessage();

            SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(context);

            // Opens the app on this alarm's habit. The 3 is passed unchanged to
            // MainActivityPrem.newIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, alarm.getId(), MainActivityPrem.newIntent(context, alarm.getAlarmHabitId(), 3), PendingIntent.FLAG_CANCEL_CURRENT);


            // Clean up the database
            SybeVoUtils.updateAlarm(context, alarm);

            // Build the notification
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
            notification.setSmallIcon(R.drawable.ic_notification_small);
            notification.setContentIntent(pendingIntent);
            notification.setContentTitle(title);
            notification.setContentText(message);
            notification.setCategory(NotificationCompat.CATEGORY_EVENT);
            // Alternating off/on durations in ms: wait 100, vibrate 200, wait 100, vibrate 200.
            notification.setVibrate(new long[]{100, 200, 100, 200});
            notification.setAutoCancel(true);
            // 1 is NotificationCompat.PRIORITY_HIGH.
            notification.setPriority(1);
            notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_refresh));
            notification.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            // Without a saved "notificationSound", the system default notification sound is used.
            notification.setSound(Uri.parse(SP.getString("notificationSound", Settings.System.DEFAULT_NOTIFICATION_URI.toString())));


            // Add snooze elements
            Intent snoozeIntent = new Intent(context, AlarmSnoozeReceiver.class);
            // The notification id is the alarm id, matching notify() below, so the snooze receiver
            // cancels exactly this notification.
            snoozeIntent.putExtra(NOTIFICATION_ID, alarm.getId());
            snoozeIntent.putExtra(ALARM_ID, alarm.getId());

            // The alarm id as request code keeps each alarm's snooze PendingIntent apart, so
            // FLAG_CANCEL_CURRENT cancels only an earlier one from the same alarm.
            PendingIntent snoozeAlarmPendingIntent = PendingIntent.getBroadcast(context, alarm.getId(), snoozeIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            notification.addAction(R.drawable.ic_snooze_alarm_notification, context.getString(R.string.notification_snooze_alarm), snoozeAlarmPendingIntent);


            // Only add a completion action to the notification if the user hasn't completed
            // the habit for that day (only if there is a habit)
            if (alarm.getAlarmHabitId() != -1) {
                // Computes the same day index as AlarmCompleteDayReceiver. Both must stay in step,
                // or the action would mark a different day than the one checked here.
                Habit habit = dbHelper.getHabit(alarm.getAlarmHabitId());

                if (habit != null) {
                    int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
                    int mDaysPassed = 0;

                    // Figure out how many days have passed
                    Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());

                    if (startDate != null) {
                        mDaysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1;

                        // Factor in any days that have been missed due to inactivity
                        mDaysPassed += SybeVoUtils.getInactiveDays(habit.getDayArrayString());
                    }


                    // Make sure the days passed fits within range of the week array
                    if (mDaysPassed >= 0 && mDaysPassed < dayArray.length) {
                        // Check if the habit is already completed
                        if (dayArray[mDaysPassed] != 1) {
                            // Set a custom icon if the user has one selected
                            int completIcon = R.drawable.ic_x_overlay_notification;
                            // 0, 1 and 2 pick the X, check and O icons; any other value keeps the
                            // X set above.
                            switch (SP.getInt("completeIconPreference", 0)) {
                                case 0:
                                    completIcon = R.drawable.ic_x_overlay_notification;
                                    break;
                                case 1:
                                    completIcon = R.drawable.ic_check_overlay_notification;
                                    break;
                                case 2:
                                    completIcon = R.drawable.ic_o_overlay_notification;
                                    break;
                                default:
                            } // switch


                            // Let the user complete the day straight from the notification
                            Intent completeDayIntent = new Intent(context, AlarmCompleteDayReceiver.class);
                            completeDayIntent.putExtra("habit_id", alarm.getAlarmHabitId());
                            // Carries the alarm id so the completion receiver can cancel the
                            // notification posted below.
                            completeDayIntent.putExtra("notification_id", alarm.getId());

                            PendingIntent completeDayPendingIntent = PendingIntent.getBroadcast(context, alarm.getId(), completeDayIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                            notification.addAction(completIcon, context.getString(R.string.notification_complete_day), completeDayPendingIntent);
                        } // if already completed
                    } // if (week date array check)
                } // if habit != null
            } // if alarmHabitID != -1


            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting under the alarm id replaces any earlier notification from the same alarm.
            notificationManager.notify(alarm.getId(), notification.build());


            if (SP.getBoolean("wakeupPref", false)) {
                // Briefly wake the screen so the notification is seen
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock wl = pm.newWakeLock(
                        PowerManager.FULL_WAKE_LOCK |
                                PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
                // The 5000 ms timeout releases the lock by itself, since release() is never
                // called.
                wl.acquire(5000);
            }
        }
    }
}
