/*
 * Click listener that opens the upgrade screen from the reminders step. It then logs a
 * launch_upgrade_screen analytics event tagged with the reminders location.
 */
package app.createhabit.flow.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.billing.BillingState

class UpgradeActivityClickListener(
  val fragment: CreateHabitRemindersFragment,
  billingState: BillingState,
  val context: Context
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // The upgrade activity is started from the context passed in at construction, not from the
    // fragment.
    context.startActivity(UpgradeActivity.newIntent(context))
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
