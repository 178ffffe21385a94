/*
 * Handles an alarm broadcast by posting a self-clearing notification that opens MainActivityFree
 * when tapped, then passing the application context to SybeVoUtils.eveningNotify. Nothing is read
 * from the incoming intent.
 */
package com.dalranix.brooks.sybevo.app.Free.Alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranix.brooks.sybevo.app.MainActivityFree;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

/**
 * Posts the evening reminder notification and then hands off to SybeVoUtils.eveningNotify.
 */
public class EveningAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = new Intent(context, MainActivityFree.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every delivery, and
        // the morning receiver builds a matching one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new Notification.Builder(context)
                .setContentTitle(context.getString(R.string.notification_free_generic_title_evening))
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.notification_free_generic_message_evening))
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentIntent(contentIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 is also used by the morning receiver, so either reminder replaces one still on
        // screen.
        notificationManager.notify(0, notification);

        // Runs only after notify has returned, so the reminder is already posted whatever this
        // call does.
        SybeVoUtils.eveningNotify(context.getApplicationContext());
    }
}
