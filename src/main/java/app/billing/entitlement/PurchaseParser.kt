/*
 * Turns "a|b" into Purchase(a, b); input with no pipe throws IndexOutOfBoundsException.
 */
package app.billing.entitlement

import com.android.billingclient.api.Purchase

class PurchaseParser() {
    fun parse(data: String): Purchase {
        val details = data.split("|")

        return Purchase(
            details[0],
            details[1]
        )
    }
}
