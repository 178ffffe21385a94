/*
 * Click handler that starts the billing flow from the host activity through the fragment's billing
 * view model, then logs an analytics event tagged with the dashboard reminders location.
 */
package app.dashboard.habit.reminders

import android.os.Bundle
import android.view.View
import com.sybevo.base.billing.BillingState

class UpgradePressClickListener(
  private val screen: HabitRemindersFragment,
  location: String,
  billingState: BillingState,
  private val host: androidx.fragment.app.FragmentActivity
) : View.OnClickListener {
  override fun onClick(v: View) {
    screen.billingViewModel.launchBillingFlow(host)
    screen.analytics.logEvent(
        "upgrade_pressed",
        Bundle().apply { putString("upgrade_location", "upgrade_dashboard_reminders") }
    )
  }
}
