package app.upgrade

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sybevo.base.billing.BillingState

/**
 * Starts the purchase of the upgrade through the billing view model.
 */
class PurchaseClickListener(
    val footer: UpgradeFooterBuilder,
    state: BillingState,
    skuText: String,
    private val activity: FragmentActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    footer.fragment.billingViewModel.launchBillingFlow(activity)
  }
}
