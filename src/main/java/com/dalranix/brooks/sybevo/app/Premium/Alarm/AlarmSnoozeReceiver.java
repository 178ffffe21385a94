/*
 * Handles the snooze action: looks up the alarm named by the intent's id extra, passes it to
 * SybeVoUtils.snoozeAlarm, and cancels the notification whose id came with the intent.
 */
package com.dalranix.brooks.sybevo.app.Premium.Alarm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

public class AlarmSnoozeReceiver extends BroadcastReceiver {
    public AlarmSnoozeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int alarmID = intent.getIntExtra(AlarmReceiverPrem.ALARM_ID, -1);
        int notIdID = intent.getIntExtra(AlarmReceiverPrem.NOTIFICATION_ID, -1);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without an alarm id nothing is snoozed, but the notification is still cancelled if its
        // id is present.
        if (alarmID == -1) {
            if(notIdID != -1) {
                notificationManager.cancel(notIdID);
            } // if

        } else {
            HabitDbHelper dbHelper = new HabitDbHelper(context);
            Alarm alarm = dbHelper.getAlarm(alarmID);

            // Snoozing runs first, so the notification is cancelled only after snoozeAlarm
            // returns.
            SybeVoUtils.snoozeAlarm(context, alarm);

            if(notIdID != -1) {
                notificationManager.cancel(notIdID);
            } // if
        }
    }
}
