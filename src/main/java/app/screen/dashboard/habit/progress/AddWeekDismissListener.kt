/*
 * Click handler for the add-week prompt row. Each tap sets the dashboard view model's showAddWeek
 * preference to false and changes no other state.
 */
package app.screen.dashboard.habit.progress

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.base.billing.BillingState

class AddWeekDismissListener(
    private val host: CalendarRowsBuilder,
    billingState: BillingState,
    dashboardState: DashboardState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = host.fragment.dashboardViewModel
        viewModel.preferences.showAddWeek.set(false)
    }
}
