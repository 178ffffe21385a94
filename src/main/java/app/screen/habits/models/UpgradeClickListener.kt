/*
 * Click handler for the upgrade prompt: starts the upgrade activity for a result, then logs a
 * launch event naming the bottom-sheet location.
 */
package app.screen.habits.models

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.billing.BillingState

class UpgradeClickListener(
    val holder: HabitsEpoxyModelBuilder,
    state: BillingState,
    val activity: FragmentActivity,
    val context: Context) : View.OnClickListener {
  override fun onClick(v: View) {
    // 1003 is the request code of the upgrade screen
    activity.startActivityForResult(
        UpgradeActivity.newIntent(context),
        1003
    )

    // Logged right after the launch call, through the fragment held by the builder; the location
    // value identifies this entry point.
    holder.habitsFragment.firebaseAnalyticsOf.logEvent(
        "launch_upgrade_screen",
        Bundle().apply {
          putString("upgrade_screen_launch_location", "upgrade_dashboard_bottomsheet")
        }
    )
  }
}
