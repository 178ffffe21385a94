/*
 * Exposes the calendar's first-day-of-week and 24-hour-format settings as reactive preferences
 * backed by shared preferences.
 */
package app.calendar

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.Calendar

class CalendarPreferences(rxPrefs: RxSharedPreferences) {

    /**
     * Defaults to Calendar.MONDAY when nothing is stored under FIRST_DAY_OF_WEEK.
     */
    val firstDayOfWeekPref: Preference<Int> =
        rxPrefs.getInteger(FIRST_DAY_OF_WEEK, Calendar.MONDAY)
    val use24HourPref: Preference<Boolean> =
        rxPrefs.getBoolean(
            USE_24_HOUR_TIME_FORMAT
        )

    companion object {
        const val FIRST_DAY_OF_WEEK = "preference_calendar_first_day_of_week"
        const val USE_24_HOUR_TIME_FORMAT = "preference_24_hours"
    }

    init {
        if (firstDayOfWeekPref.get() != Calendar.SUNDAY) {
            firstDayOfWeekPref.get().toInt()
        }
    }
}
