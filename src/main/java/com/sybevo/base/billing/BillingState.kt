package com.sybevo.base.billing

import app.billing.entitlement.Entitlement
import app.billing.entitlement.Premium
import app.billing.entitlement.PremiumDiscounted
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.sybevo.base.data.billing.AugmentedSkuDetails

/**
 * What BillingViewModel knows of the user's purchases and of the products on sale.
 */
data class BillingState(
    val premium: Async<Entitlement> = Uninitialized,
    val premiumDiscounted: Async<Entitlement> = Uninitialized,
    val hasDiscountCode: Async<Boolean> = Uninitialized,
    val hasShared: Async<Boolean> = Uninitialized,
    val response: Async<BillingDataWrapper> = Uninitialized
) : MvRxState {

    /** True once either premium product is held. */
    val isPremium: Boolean
        get() = (premium() as? Premium)?.isEntitled == true ||
            (premiumDiscounted() as? PremiumDiscounted)?.isEntitled == true

    /** True while either entitlement is still being read. */
    val isLoadingPremium: Boolean
        get() = premium is Loading || premiumDiscounted is Loading

    /** The products on sale, as the latest response holds them. */
    val skuDetailsResponse: Async<List<AugmentedSkuDetails>>
        get() = mapResponse { it.skuDetails }

    val premiumSkuDetails: Async<AugmentedSkuDetails?>
        get() = mapResponse { response -> response.skuDetails.find { it.isMainProduct } }

    val premiumDiscountedSkuDetails: Async<AugmentedSkuDetails?>
        get() = mapResponse { response -> response.skuDetails.find { !it.isMainProduct } }

    /**
     * The product on offer, or null until the store has sent it: the discounted one once the user
     * has shared the app or entered a discount code, else the full-price one.
     */
    val purchaseSku: AugmentedSkuDetails?
        get() = if (hasShared() == true || hasDiscountCode() == true) premiumDiscountedSkuDetails() else premiumSkuDetails()

    private fun <T> mapResponse(transform: (BillingDataWrapper) -> T): Async<T> = when (response) {
        is Success -> Success(transform(response()))
        is Fail -> Fail(response.error)
        is Loading -> Loading()
        else -> Uninitialized
    }
}
