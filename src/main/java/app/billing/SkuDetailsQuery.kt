package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Asks the store for the products in params and caches each one it sends in the local billing
 * database, where the sku details flow of the repository reads them.
 */
class SkuDetailsQuery(
    private val repository: BillingRepository,
    private val params: SkuDetailsParams
) : () -> Unit {
    override fun invoke() {
        repository.playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    skuDetailsList?.forEach {
                        repository.localCacheBillingClient.billingDao().setCanPurchase(it, true)
                    }
                }
            }
        }
    }
}
