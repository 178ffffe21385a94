/*
 * Records entitlements for purchased SKUs, then removes those purchases from the SKU-details
 * cache. Each recognised SKU inserts its entitlement and sets that SKU's canPurchase flag to the
 * inverse of isEntitled. Every purchase in the set is deleted at the end, recognised or not.
 */
package app.billing

import app.billing.entitlement.Premium
import app.billing.entitlement.PremiumDiscounted
import com.android.billingclient.api.Purchase

internal suspend fun BillingRepository.saveBillingPurchases(purchases: Set<Purchase>) {
    purchases.forEach {
        // Only these two literal SKUs are matched; any other purchase gets no entitlement.
        when (it.sku) {
            "seven_weeks_plus_upgrade" -> {
                val entitlement = Premium(true).also {
                    insertPurchase(it)
                }
                // Here `it` is the purchase again; inside `also` it was the entitlement.
                localCacheBillingClient.billingDao().updateCanPurchase(
                    it.sku,
                    !entitlement.isEntitled
                )
            }
            "seven_weeks_plus_upgrade_discounted" -> {
                val entitlement = PremiumDiscounted(true).also {
                    insertPurchase(it)
                }
                localCacheBillingClient.billingDao().updateCanPurchase(
                    it.sku,
                    !entitlement.isEntitled
                )
            }
        }
    }
    localCacheBillingClient.skuDetailsDao().deletePurchases(*purchases.toTypedArray())
}
