/*
 * Keeps AppSettingsState in step with stored preferences. The companion factory gets Preferences
 * and CalendarPreferences from Koin through the activity. In init, the view model subscribes to
 * five preference observables and turns each emission into state through a matching reducer passed
 * to execute. As a result, every state field goes from Uninitialized to Loading and then to a
 * value or failure without the view model being called again.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.app

import app.base.popover.BaseViewModel
import app.base.popover.Preferences
import app.calendar.CalendarPreferences
import app.settings.app.preferences.DarkModeReducer
import app.settings.app.preferences.DismissDayMarkSheetReducer
import app.settings.app.preferences.FirstDayOfWeekReducer
import app.settings.app.preferences.ShowConfettiReducer
import app.settings.app.preferences.Use24HourTimeFormatReducer
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.inject

class AppSettingsViewModel(
        initialState: AppSettingsState,
        val preferences: Preferences,
        val calendarPreferences: CalendarPreferences
) : BaseViewModel<AppSettingsState>(initialState) {

    companion object : MvRxViewModelFactory<AppSettingsViewModel, AppSettingsState> {
        /**
         * Returning null makes MvRx build the initial state itself, here from AppSettingsState's
         * default arguments.
         */
        override fun initialState(viewModelContext: ViewModelContext): AppSettingsState? = null

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AppSettingsState): AppSettingsViewModel {
            val activity = viewModelContext.activity
            // Koin inject is lazy, so each preference object is resolved only when the constructor
            // call reads it.
            val preferences by activity.inject<Preferences>()
            val calendarPreferences by activity.inject<CalendarPreferences>()
            return AppSettingsViewModel(state, preferences, calendarPreferences)
        }
    }

    /**
     * These subscriptions start as the view model is created, so the state starts filling before
     * any screen renders.
     */
    init {
        preferences.darkMode.asObservable().execute(DarkModeReducer)
        preferences.showConfettiPref.asObservable().execute(ShowConfettiReducer)
        preferences.dismissDayMarkBottomSheet.asObservable().execute(DismissDayMarkSheetReducer)

        calendarPreferences.firstDayOfWeekPref.asObservable().execute(FirstDayOfWeekReducer)
        calendarPreferences.use24HourPref.asObservable().execute(Use24HourTimeFormatReducer)
    }
}
