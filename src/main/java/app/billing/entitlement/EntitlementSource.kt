package app.billing.entitlement

import com.android.billingclient.api.SkuDetails
import com.sybevo.base.data.billing.AugmentedSkuDetails
import io.reactivex.Flowable

/**
 * The store's products as cached in the AugmentedSkuDetails table; AugmentedSkuDao implements it.
 */
interface EntitlementSource {

    fun insertSkuDetails(augmentedSkuDetails: AugmentedSkuDetails)

    /** Every cached product; emits the current rows at once, then again on each change. */
    fun getSkuDetails(): Flowable<List<AugmentedSkuDetails>>

    /** Sets canPurchase of the sku's row and returns the number of rows changed (0 or 1). */
    fun setCanPurchaseForSku(sku: String, canPurchase: Boolean): Int

    /** Caches the product sent by the store, with the given canPurchase. */
    fun setCanPurchase(purchase: SkuDetails, state: Boolean): SkuDetails {
        insertSkuDetails(
            AugmentedSkuDetails(
                state,
                purchase.sku,
                purchase.type,
                purchase.price,
                purchase.title,
                purchase.description,
                purchase.originalJson
            )
        )
        return purchase
    }

    /** Sets canPurchase of the sku, adding a row for it when none is cached yet. */
    fun updateCanPurchase(sku: String, canPurchase: Boolean) {
        if (setCanPurchaseForSku(sku, canPurchase) == 0) {
            insertSkuDetails(AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null))
        }
    }
}
