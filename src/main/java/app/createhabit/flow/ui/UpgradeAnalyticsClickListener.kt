/*
 * Click listener for the reminders step that starts the billing purchase flow. It then logs the
 * same launch_upgrade_screen event, with the same location, as UpgradeActivityClickListener.
 */
package app.createhabit.flow.ui

import android.os.Bundle
import android.view.View
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment
import com.sybevo.base.billing.BillingState
import androidx.fragment.app.FragmentActivity

class UpgradeAnalyticsClickListener(
  val fragment: CreateHabitRemindersFragment,
  title: String,
  billingState: BillingState,
  val host: FragmentActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // The billing flow is launched on the FragmentActivity host passed in, not on the fragment.
    fragment.billingViewModel.launchBillingFlow(host)
    fragment.analytics.logEvent(
      "launch_upgrade_screen",
      Bundle().apply {
        putString(
          "upgrade_screen_launch_location",
          "upgrade_create_habit_reminders"
        )
      }
    )
  }
}
