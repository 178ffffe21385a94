package app.billing.entitlement

import d.d.a.a.i

class PurchaseHolder(
    val data: i
) {
    var status: Int = 0

    /**
     * Equal to another holder or to a bare i with equal data; status ignored.
     */
    override fun equals(other: Any?): Boolean =
        if (other is PurchaseHolder) data == other.data
        else if (other is i) data == other
        else false

    override fun hashCode(): Int = data.hashCode()
}
