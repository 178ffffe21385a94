/*
 * Restores purchases on click by having the fragment's billing repository query owned purchases
 * and then SKU details. It then logs a restore_purchase analytics event with an empty bundle.
 */
package app.settings.account.billing

import android.os.Bundle
import android.view.View
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel

class RestorePurchaseClickListener(
    val fragment: AccountSettingsFragment,
    state: BillingState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.billingViewModel.billingRepository.queryPurchases()
        fragment.billingViewModel.billingRepository.querySkuDetails()
        fragment.analytics.logEvent("restore_purchase", Bundle())
    }

}
