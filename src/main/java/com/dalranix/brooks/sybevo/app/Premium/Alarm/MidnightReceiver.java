package com.dalranix.brooks.sybevo.app.Premium.Alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

// Class designed to be connected to intent that runs every midnight
public class MidnightReceiver extends BroadcastReceiver {
    /**
     * Only the widgets are refreshed; no habit data changes here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Force the widget to update after midnight to keep data accurate
        SybeVoUtils.updateWidgets(context);
    }
}
