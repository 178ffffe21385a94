package app.base.popover

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.di.AppModules
import app.di.analyticsModule
import app.di.firebaseModule
import app.di.settingsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the modules of app.di and creates the channel that reminders are posted to.
 */
open class SybeVoApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    startKoin {
      androidContext(this@SybeVoApplication)
      modules(listOf(AppModules.appModule, firebaseModule, analyticsModule, settingsModule))
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getSystemService(NotificationManager::class.java).createNotificationChannel(
        NotificationChannel(
          "channel_general_reminders",
          getString(R.string.reminder_channel_name),
          NotificationManager.IMPORTANCE_HIGH
        )
      )
    }
  }
}
