/*
 * Holds billing state for a screen. On creation it builds a Play billing client into the
 * repository, connects it, attaches the local cache database, and turns preference and repository
 * streams into BillingState fields through execute reducers. SKU details are queried whenever both
 * preference fields hold Success, and their response is stored in state.response by
 * ResponseReducer. launchBillingFlow reads the current state to buy purchaseSku through the
 * repository's retry helper. The companion factory builds the model from the application's
 * repository and Koin-injected preferences.
 */
package com.sybevo.base.billing

import android.app.Activity
import app.base.popover.BaseViewModel
import app.billing.BillingPreferences
import app.billing.BillingRepository
import app.billing.CopyWithPremium
import app.billing.CopyWithPremiumDiscounted
import app.billing.LaunchBillingFlowAction
import app.billing.entitlement.Premium
import app.billing.entitlement.PremiumDiscounted
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.sybevo.base.data.billing.LocalBillingDatabase
import org.koin.android.ext.android.inject

public class BillingViewModel(
        initialState: BillingState,
        val billingRepository: BillingRepository,
        private val billingPreferences: BillingPreferences
) : BaseViewModel<BillingState>(initialState) {

    /**
     * The client is built with the repository as its purchases listener and assigned to the
     * repository before ensureConnected() is called.
     */
    init {
        billingRepository.playStoreBillingClient = BillingClient.newBuilder(billingRepository.context)
                .setListener(billingRepository)
                .enablePendingPurchases()
                .build()
        billingRepository.ensureConnected()
        billingRepository.localCacheBillingClient = LocalBillingDatabase.getInstance(billingRepository.context)
        // execute maps each stream into Async values, so hasDiscountCode and hasShared pass
        // through Loading before their first Success or Fail; the query below waits for both to
        // succeed.
        billingPreferences.hasEnteredDiscountCode.asObservable().execute { copy(hasDiscountCode = it) }
        billingPreferences.hasSharedApp.asObservable().execute { copy(hasShared = it) }
        // An empty purchase list becomes Premium(false), so the reducer always receives a value
        // instead of nothing.
        billingRepository.purchasesFlow.map { it.firstOrNull() ?: Premium(false) }.toObservable().execute(CopyWithPremium)
        // As above, an empty list becomes PremiumDiscounted(false).
        billingRepository.augmentedSkuDetails.map { it.firstOrNull() ?: PremiumDiscounted(false) }.toObservable().execute(CopyWithPremiumDiscounted)
        observeResponse()
        // selectSubscribe fires again whenever either property changes, so querySkuDetails can be
        // issued more than once. It only runs while both are Success instances.
        selectSubscribe(BillingState::hasShared, BillingState::hasDiscountCode) { hasShared, hasDiscountCode ->
            if (hasShared is Success && hasDiscountCode is Success) {
                billingRepository.querySkuDetails()
            }
        }
    }

    /**
     * init already calls this once. Each further call adds another observation of
     * skuDetails.
     */
    public fun observeResponse() {
        billingRepository.skuDetails.toObservable().execute(ResponseReducer)
    }

    public fun launchBillingFlow(activity: Activity) {
        // The product on offer (purchaseSku) is bought; while there is none, nothing is launched.
        withState {
            it.purchaseSku?.let {
                // The billing library gets a SkuDetails rebuilt from the stored JSON; malformed
                // JSON makes this constructor throw.
                val skuDetails = SkuDetails(it.originalJson)
                val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                BillingRepository.RetryPolicies.launchRetry(
                        billingRepository.playStoreBillingClient,
                        billingRepository,
                        LaunchBillingFlowAction(billingRepository, activity, params)
                )
            }
        }
    }

    public fun setHasSharedApp(status: Boolean) {
        // Only the preference is written here; the hasSharedApp stream observed in init then
        // updates hasShared, which can issue another SKU query.
        billingPreferences.hasSharedApp.set(status)
    }

    public companion object : MvRxViewModelFactory<BillingViewModel, BillingState> {
        @JvmStatic
        public override fun create(viewModelContext: ViewModelContext, state: BillingState): BillingViewModel? {
            // The Koin delegate resolves lazily, on its first read when passed to the constructor
            // below.
            val preferences: BillingPreferences by viewModelContext.activity.inject()
            return BillingViewModel(
                    initialState = state,
                    billingRepository = BillingRepository.getInstance(viewModelContext.activity.application),
                    billingPreferences = preferences
            )
        }
    }

    /**
     * Stores the whole Async from skuDetails, including Loading and Fail, so the UI can tell
     * pending, failed and loaded responses apart.
     */
    object ResponseReducer : (BillingState, Async<BillingDataWrapper>) -> BillingState {
        public override fun invoke(state: BillingState, response: Async<BillingDataWrapper>): BillingState {
            return state.copy(response = response)
        }
    }
}
