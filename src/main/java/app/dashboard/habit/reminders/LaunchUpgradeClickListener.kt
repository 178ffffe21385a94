/*
 * Click handler that opens the upgrade screen for a result from the host activity, then logs an
 * analytics event recording that the launch came from the dashboard reminders.
 */
package app.dashboard.habit.reminders

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.billing.BillingState

class LaunchUpgradeClickListener(
  private val screen: HabitRemindersFragment,
  billingState: BillingState,
  private val host: androidx.fragment.app.FragmentActivity,
  private val context: Context
) : View.OnClickListener {
  override fun onClick(v: View) {
    // 1003 is the request code for the upgrade screen result
    host.startActivityForResult(
        UpgradeActivity.newIntent(context), 1003
    )
    // The event is logged right after the start request, before any result comes back.
    screen.analytics.logEvent(
        "launch_upgrade_screen",
        Bundle().apply {
          putString("upgrade_screen_launch_location", "upgrade_dashboard_reminders")
        }
    )
  }
}
