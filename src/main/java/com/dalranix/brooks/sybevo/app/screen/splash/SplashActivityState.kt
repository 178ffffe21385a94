/*
 * Holds the splash screen's two async results: the stored habit count and hasSeenFTUE, both
 * Uninitialized until loaded.
 */
package com.dalranix.brooks.sybevo.app.screen.splash

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class SplashActivityState(
  val habitCountResponse: Async<Int> = Uninitialized,
  val hasSeenFTUE: Async<Boolean> = Uninitialized
) : MvRxState
