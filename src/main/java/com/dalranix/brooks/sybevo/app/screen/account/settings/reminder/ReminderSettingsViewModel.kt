/*
 * Backs the reminder settings screen by subscribing to five reminder preference streams and
 * passing each one to `execute` with a matching update object, which folds its values into
 * `ReminderSettingsState`. The companion factory is how MvRx builds this view model. It resolves
 * `ReminderPreferences` through Koin from the hosting activity and hands it, together with the
 * initial or restored state, to the constructor. The subscriptions start in `init`, so they begin
 * as soon as the view model exists.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.reminder

import app.base.popover.BaseViewModel
import app.alarms.ReminderPreferences
import app.screen.account.settings.reminder.controller.HideReminderIfDayMarkedUpdate
import app.screen.account.settings.reminder.controller.NotificationSoundUpdate
import app.screen.account.settings.reminder.controller.ShowLedLightUpdate
import app.screen.account.settings.reminder.controller.SnoozeTimeUpdate
import app.screen.account.settings.reminder.controller.WakeScreenUpdate
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.inject

public class ReminderSettingsViewModel(initialState: ReminderSettingsState, val reminderPreferences : ReminderPreferences) : 
    BaseViewModel<ReminderSettingsState>(initialState) {

    /**
     * MvRx calls `create` with the state it has built or restored, so the constructor never picks
     * its own starting state.
     */
    companion object : MvRxViewModelFactory<ReminderSettingsViewModel, ReminderSettingsState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: ReminderSettingsState
        ): ReminderSettingsViewModel? {
            // Because `inject()` is a lazy delegate, the Koin lookup happens only when the value
            // is read on the next line.
            val reminderPreferences: ReminderPreferences by viewModelContext.activity.inject()
            return ReminderSettingsViewModel(state, reminderPreferences)
        }

    }

    init {
        // Mirror every stored reminder preference into the state
        reminderPreferences.notificationSound.asObservable().execute(NotificationSoundUpdate)
        reminderPreferences.hardwareLight.asObservable().execute(ShowLedLightUpdate)
        reminderPreferences.wakeScreen.asObservable().execute(WakeScreenUpdate)
        reminderPreferences.hideIfDayMarked.asObservable().execute(HideReminderIfDayMarkedUpdate)
        reminderPreferences.reminderSnoozeTimeMinutes.asObservable().execute(SnoozeTimeUpdate)
    }
    
}
