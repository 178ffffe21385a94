package com.dalranix.brooks.sybevo.app.Premium.Alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.ArrayList;

/**
 * Registers every stored alarm again through SybeVoUtils.setAlarm. The intent action is never
 * checked, so any broadcast that reaches this receiver does the same work.
 */
public class AlarmBootReceiver extends BroadcastReceiver {
    public AlarmBootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HabitDbHelper habitDbHelper = new HabitDbHelper(context);
        ArrayList<Alarm> alarmList = habitDbHelper.getAllAlarms();
        for (int i = 0; i < alarmList.size(); i++) {
            SybeVoUtils.setAlarm(context, alarmList.get(i));
        }
    }
}
