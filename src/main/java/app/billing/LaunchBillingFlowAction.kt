package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams

/**
 * Opens the store's purchase screen for the product in params. The outcome reaches the
 * repository through its PurchasesUpdatedListener.
 */
class LaunchBillingFlowAction(
    private val repository: BillingRepository,
    private val activity: Activity,
    private val params: BillingFlowParams
) : () -> Unit {
    override fun invoke() {
        repository.playStoreBillingClient.launchBillingFlow(activity, params)
    }
}
