/*
 * Click handler for the upgrade row. It opens the upgrade screen for a result, then logs a
 * launch_upgrade_screen analytics event tagged with the add-week dashboard location, so launches
 * from this row can be told apart.
 */
package app.screen.dashboard.habit.progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.billing.BillingState

class UpgradeClickListener(
    private val activity: FragmentActivity,
    private val host: CalendarRowsBuilder,
    billingState: BillingState,
    dashboardState: DashboardState
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The request code given here is the one the activity's onActivityResult receives back
        // with the result.
        activity.startActivityForResult(UpgradeActivity.newIntent(activity), 1003)
        host.fragment.dashboardViewModel.firebaseAnalytics.logEvent(
            "launch_upgrade_screen",
            Bundle().apply {
                putString(
                    "upgrade_screen_launch_location", "upgrade_dashboard_add_week"
                )
            }
        )
    }
}
