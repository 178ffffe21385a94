/*
 * Opens the upgrade screen from the end date upgrade prompt and logs a launch_upgrade_screen event
 * tagged with the upgrade_edit_end_date location. Of the constructor arguments, only the
 * controller and the activity are kept.
 */
package app.edithabit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.billing.BillingState

class UpgradeClickListener(
        private val controller: EditHabitController,
        epoxyController: EpoxyController,
        state: EditHabitState,
        billingState: BillingState,
        private val activity: FragmentActivity) : View.OnClickListener {


    override fun onClick(view: View?) {
        // The screen is started for a result, so its outcome returns to this activity under
        // request code 1003.
        activity.startActivityForResult(UpgradeActivity.newIntent(activity), 1003)
        controller.fragment.analytics.logEvent(
                "launch_upgrade_screen",
                Bundle().apply {
                    putString(
                            "upgrade_screen_launch_location",
                            "upgrade_edit_end_date"
                    )
                }
        )
    }
}
