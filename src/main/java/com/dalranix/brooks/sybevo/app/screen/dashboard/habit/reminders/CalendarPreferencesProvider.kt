/*
 * Supplies CalendarPreferences from the Koin container reachable through the given component
 * callbacks, as a no-argument function the view model factory hands to lazy.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders

import android.content.ComponentCallbacks
import app.calendar.CalendarPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CalendarPreferencesProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier? = null,
        private val parameters: (() -> DefinitionParameters)? = null
) : Function0<CalendarPreferences> {

    /**
     * Each call does a fresh Koin lookup; lazy keeps the first result.
     */
    override fun invoke(): CalendarPreferences = callbacks.getKoin().get(qualifier, parameters)
}
