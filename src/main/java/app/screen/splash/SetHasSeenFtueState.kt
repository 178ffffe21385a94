/*
 * Reducer that returns a copy of the splash state with hasSeenFTUE replaced by the given async
 * result.
 */
package app.screen.splash

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.splash.SplashActivityState

object SetHasSeenFtueState : Function2<SplashActivityState, Async<Boolean>, SplashActivityState> {
    override fun invoke(state: SplashActivityState, hasSeenFTUE: Async<Boolean>): SplashActivityState =
        state.copy(hasSeenFTUE = hasSeenFTUE)
}
