/*
 * Reducer that returns a copy of the splash state with its habitCountResponse replaced by the
 * given async result.
 */
package app.screen.splash

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.splash.SplashActivityState

object SetHabitCountResponse : Function2<SplashActivityState, Async<Int>, SplashActivityState> {
    override fun invoke(state: SplashActivityState, habitCountResponse: Async<Int>): SplashActivityState =
        state.copy(habitCountResponse = habitCountResponse)
}
