package app.billing.entitlement

import d.d.a.a.i

class PurchaseParser() {
    fun parse(data: String): i {
        // Needs two or more '|'-separated fields; fewer throws, extras are dropped.
        val details = data.split("|")

        return i(
            details[0],
            details[1]
        )
    }
}
