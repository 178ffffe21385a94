/*
 * Click handler for the add-week button row. On each tap it reads the host's dashboard view model
 * and runs an AddWeekAction against that model's current state through withState.
 */
package app.screen.dashboard.habit.progress

import android.view.View
import com.airbnb.mvrx.withState
import app.dashboard.reorder.AddWeekAction
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.base.billing.BillingState

class AddWeekButtonListener(
    private val host: CalendarRowsBuilder,
    billingState: BillingState,
    dashboardState: DashboardState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = host.fragment.dashboardViewModel
        withState(viewModel, AddWeekAction(viewModel))
    }
}
