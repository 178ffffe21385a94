package app.billing.entitlement

import com.android.billingclient.api.Purchase

class PurchaseHolder(
    @JvmField val data: Purchase
) {
    @JvmField var id: Int = 0

    /**
     * Equal to another holder or to a bare Purchase with equal data; id ignored.
     */
    override fun equals(other: Any?): Boolean =
        if (other is PurchaseHolder) data == other.data
        else if (other is Purchase) data == other
        else false

    override fun hashCode(): Int = data.hashCode()
}
