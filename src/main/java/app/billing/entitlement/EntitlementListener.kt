package app.billing.entitlement

import io.reactivex.Flowable

/**
 * The premium and premium_discounted tables, where the entitlements the user holds are kept;
 * PremiumDao implements it.
 */
interface EntitlementListener {

    /** Saves a Premium into premium, a PremiumDiscounted into premium_discounted. */
    fun insert(entitlement: Entitlement)

    /** The rows of premium; emits the current rows at once (an empty list when none), then on each change. */
    fun getPremium(): Flowable<List<Entitlement>>

    /** The rows of premium_discounted, emitted like getPremium(). */
    fun getPremiumDiscounted(): Flowable<List<Entitlement>>

    fun deleteAllPremiums()

    fun deleteAllDiscountedPremiums()
}
