/*
 * Opens the upgrade screen on click, building UpgradeActivity's intent from the stored context and
 * starting it through the fragment. It then logs launch_upgrade_screen with the launch location
 * set to upgrade_account.
 */
package app.settings.account.billing

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.billing.BillingState

class UpgradeClickListener(
    val fragment: AccountSettingsFragment,
    val context: Context,
    state: BillingState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = UpgradeActivity.newIntent(context)
        fragment.startActivity(intent)
        val bundle = Bundle().apply {
            putString("upgrade_screen_launch_location", "upgrade_account")
        }
        fragment.analytics.logEvent("launch_upgrade_screen", bundle)
    }

}
