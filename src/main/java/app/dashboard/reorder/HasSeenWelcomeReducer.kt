/*
 * Returns a copy of the dashboard state with hasSeenWelcome replaced by the given async value,
 * leaving other fields unchanged.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState

object HasSeenWelcomeReducer : (DashboardState, Async<Boolean>) -> DashboardState {
    override fun invoke(
        state: DashboardState,
        hasSeenWelcome: Async<Boolean>
    ): DashboardState {
        return state.copy(hasSeenWelcome = hasSeenWelcome)
    }
}
