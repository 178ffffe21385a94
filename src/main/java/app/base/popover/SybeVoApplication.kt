package app.base.popover

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.di.AppModules
import app.di.analyticsModule
import app.di.firebaseModule
import app.di.settingsModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the modules of app.di, applies the theme stored in the settings and creates the
 * channel that reminders are posted to.
 */
open class SybeVoApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    startKoin {
      androidContext(this@SybeVoApplication)
      modules(listOf(AppModules.appModule, firebaseModule, analyticsModule, settingsModule))
    }
    // the theme chosen in the settings (-1, the default, follows the system)
    AppCompatDelegate.setDefaultNightMode(get<Preferences>().darkMode.get())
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
