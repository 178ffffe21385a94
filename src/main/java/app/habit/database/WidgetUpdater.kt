/*
 * Sends one broadcast per action string, two in all, on every call to updateWidgets.
 */
package app.habit.database

import android.content.Context
import android.content.Intent

/**
 * Asks both home-screen widgets to reload their habits.
 */
class WidgetUpdater(private val applicationContext: Context) {

  fun updateWidgets() {
    for (action in listOf(
      "com.example.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED",
      "com.dalranix.brooks.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED"
    )) {
      // setPackage restricts each broadcast to receivers inside this app's own package.
      applicationContext.sendBroadcast(Intent(action).setPackage(applicationContext.packageName))
    }
  }
}
