/*
 * On confirm, runs a habit deletion against the dashboard view model's current state, with a back
 * press as its completion callback. It always returns true.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment

class ConfirmDeleteAction(
    val owner: DashboardFragment
) :
    () -> Boolean {

    override fun invoke(): Boolean {
        val dashboardViewModel = owner.dashboardViewModel
        val onDone = BackPressAction(this)
        withState(dashboardViewModel, DeleteHabitAction(dashboardViewModel, onDone))

        return true
    }
}
