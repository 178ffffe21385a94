package app.billing.entitlement

import com.android.billingclient.api.Purchase

/**
 * The purchase_table, where purchases are kept as the store sent them; PurchaseDao implements it.
 */
interface EntitlementObserver {

    fun getPurchases(): List<PurchaseHolder>

    fun deleteAllPurchases()

    /** Removes the rows that hold these purchases. */
    fun deletePurchases(vararg purchases: Purchase)
}
