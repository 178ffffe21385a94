package com.dalranix.brooks.sybevo.app.screen.account.settings.reminder

import app.base.popover.BaseViewModel
import app.alarms.ReminderPreferences
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.inject

public class ReminderSettingsViewModel(initialState: ReminderSettingsState, private val reminderPreferences : ReminderPreferences) : 
    BaseViewModel<ReminderSettingsState>(initialState) {

    /**
     * MvRx creates this view model through the companion factory, so dependencies are supplied
     * here rather than by the caller.
     */
    companion object : MvRxViewModelFactory<ReminderSettingsViewModel, ReminderSettingsState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: ReminderSettingsState
        ): ReminderSettingsViewModel? {
            // Resolved lazily through Koin from the hosting activity.
            val reminderPreferences: ReminderPreferences by viewModelContext.activity.inject()
            return ReminderSettingsViewModel(state, reminderPreferences)
        }

    }

    init {
        // Mirror every stored reminder preference into the state
        reminderPreferences.notificationSound.asObservable().subscribeAndSetState { copy(notificationSound = it) }
        reminderPreferences.showLedLight.asObservable().subscribeAndSetState { copy(showLedLight = it) }
        reminderPreferences.wakeScreen.asObservable().subscribeAndSetState { copy(wakeScreen = it) }
        reminderPreferences.hideIfDayMarked.asObservable().subscribeAndSetState { copy(hideIfDayMarked = it) }
        // Each preference stream updates the state on every emission, so the state always follows
        // the stored value.
        reminderPreferences.reminderSnoozeTime.asObservable().subscribeAndSetState { copy(snoozeTime = it) }
    }
    
}
