/*
 * Sets the useSybeVoView preference to the opposite of the state's current value. A state with no
 * value yet counts as false, so the preference becomes true.
 */
package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel

class SybeVoViewToggleAction(
    val viewModel: DashboardViewModel
): (DashboardState) -> Unit {
    override fun invoke(state: DashboardState) {
       val preference = viewModel.preferences.useSybeVoView
        val isShowing = state.useSybeVoView() ?: false
        preference.set(!isShowing)
    }
}
