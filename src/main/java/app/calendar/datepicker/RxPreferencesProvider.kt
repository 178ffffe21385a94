/*
 * Builds a CalendarPreferences on every call by wrapping the context's default SharedPreferences
 * in a new RxSharedPreferences, with no instance kept between calls.
 */
package app.calendar.datepicker

import android.content.Context
import android.preference.PreferenceManager
import app.calendar.CalendarPreferences

/**
 * Provider for reactively interacting with the application's shared preferences
 */
class RxPreferencesProvider(
    private val context: Context
) : () -> CalendarPreferences {

    override fun invoke(): CalendarPreferences {
        val sharedPrefs = com.f2prateek.rx.preferences2.RxSharedPreferences
            .create(PreferenceManager.getDefaultSharedPreferences(context))
        return CalendarPreferences(sharedPrefs)
    }
}
