/*
 * Declares the Koin module for app-wide singletons. A single RxSharedPreferences over the default
 * SharedPreferences is passed to each preference class through get(), so they all share one store.
 * The module also supplies the AlarmManager, the habit database and the widget updater. Koin
 * creates each single on first request and then reuses it.
 */
package app.di

import android.app.AlarmManager
import android.content.Context
import android.preference.PreferenceManager
import app.base.popover.Preferences
import app.alarms.ReminderPreferences
import app.billing.BillingPreferences
import app.calendar.CalendarPreferences
import app.habit.database.WidgetUpdater
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object AppModules {

    val appModule = module {
        single<RxSharedPreferences> {
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(androidContext()))
        }
        single<Preferences> {
            Preferences(
                rxPrefs = get()
            )
        }
        single<CalendarPreferences> {
            CalendarPreferences(
                rxPrefs = get()
            )
        }
        single<BillingPreferences> {
            BillingPreferences(
                rxPrefs = get()
            )
        }
        single<ReminderPreferences> {
            ReminderPreferences(
                rxPrefs = get()
            )
        }
        single<AlarmManager> {
            androidContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        single { com.sybevo.base.data.habit.HabitDatabase.getInstance(androidContext()) }
        // get() takes a Context from the Koin graph, where the other definitions call
        // androidContext() directly.
        single<WidgetUpdater> {
            WidgetUpdater(
              applicationContext = get()
            )
        }
    }
}
