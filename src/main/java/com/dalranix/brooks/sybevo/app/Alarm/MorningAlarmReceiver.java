/*
 * Shows a morning encouragement notification and then schedules itself again one day later, so the
 * reminder repeats daily for as long as each broadcast arrives. Tapping the notification opens
 * MainActivityDrawer.
 */
package com.dalranix.brooks.sybevo.app.Alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranix.brooks.sybevo.app.MainActivityDrawer;
import com.dalranix.brooks.sybevo.app.R;

public class MorningAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, MainActivityDrawer.class);
        // FLAG_UPDATE_CURRENT refreshes the extras of any matching PendingIntent with request code
        // 0 instead of creating a second one.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification  = new Notification.Builder(context)
                .setContentTitle("You're doing great!")
                .setAutoCancel(true)
                .setContentText("Don't give up on those habits! You can do it!")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentIntent(pIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // Notification id 0 is also used by EveningAlarmReceiver, so a new post replaces whichever
        // of the two reminders is still showing.
        notificationManager.notify(0, notification);

        //Set an alarm one day ahead
        AlarmManager am=(AlarmManager)context.getSystemService(context.ALARM_SERVICE);
        // The rescheduled broadcast targets this same receiver, so each delivery sets up the next
        // one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MorningAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP with now plus INTERVAL_DAY fires about 24 hours after this broadcast, even if
        // the device is asleep.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarmIntent);
    }
}
