/*
 * Returns a copy of the BillingState with premium replaced by the given async entitlement.
 */
package app.billing

import app.billing.entitlement.Entitlement
import com.airbnb.mvrx.Async
import com.sybevo.base.billing.BillingState

internal val CopyWithPremium: BillingState.(Async<Entitlement>) -> BillingState = {
    copy(premium = it)
}
