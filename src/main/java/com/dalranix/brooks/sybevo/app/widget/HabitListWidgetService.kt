/*
 * Gives each list adapter request a HabitListWidgetFactory built from the application context and
 * that request's intent.
 */
package com.dalranix.brooks.sybevo.app.widget

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.habitflipper.HabitListWidgetFactory

class HabitListWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HabitListWidgetFactory(applicationContext, intent)
    }
}
