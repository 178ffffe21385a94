/*
 * Holds the reminder settings screen's MvRx state, with one Async value for each reminder option.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.reminder

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * Every field starts Uninitialized. Sound and snooze time allow null inside a loaded result.
 */
data class ReminderSettingsState(val notificationSound: Async<String?> = Uninitialized,
                                 val reminderSnoozeTimeMinutes: Async<Int?> = Uninitialized,
                                 val hideReminderIfDayMarked: Async<Boolean> = Uninitialized,
                                 val wakeScreen: Async<Boolean> = Uninitialized,
                                 val showLEDLight: Async<Boolean> = Uninitialized) : MvRxState
