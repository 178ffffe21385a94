/*
 * Hands the widget's flipper a HabitFlipperViewsFactory built from the adapter intent set in
 * onUpdate.
 */
package com.dalranix.brooks.sybevo.app.widget

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.habitflipper.HabitFlipperViewsFactory

class HabitFlipperWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HabitFlipperViewsFactory(applicationContext, intent)
    }
}
