/*
 * Click handler for the upgrade footer's share button: each click asks the footer's fragment,
 * through presentPopover, to show UpgradeShareFragment with a title from share_popover_title.
 */
package app.upgrade

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingState

class ShareClickListener(val footer: UpgradeFooterBuilder, state: BillingState, skuText: String, activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        footer.fragment.presentPopover(
            UpgradeShareFragment::class,
            title = footer.fragment.getString(R.string.share_popover_title)
        )
    }
}
