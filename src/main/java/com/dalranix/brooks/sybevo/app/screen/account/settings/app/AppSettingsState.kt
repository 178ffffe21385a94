/*
 * Holds each app preference as an MvRx Async value that starts Uninitialized and is filled in as
 * the view model's preference streams emit.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.app

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class AppSettingsState(
        val darkMode: Async<Int> = Uninitialized,
        val showConfetti: Async<Boolean> = Uninitialized,
        val dismissDayMarkBottomSheet: Async<Boolean> = Uninitialized,
        val firstDayOfWeek: Async<Int> = Uninitialized,
        val use24HourTimeFormat: Async<Boolean> = Uninitialized
) : MvRxState
