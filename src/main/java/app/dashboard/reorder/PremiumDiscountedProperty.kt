/*
 * Named KProperty1 object delegating to BillingState::premiumDiscounted, typed as an Async of
 * anything.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.Async
import com.sybevo.base.billing.BillingState
import kotlin.reflect.KProperty1

object PremiumDiscountedProperty:
    KProperty1<BillingState, Async<*>> by BillingState::premiumDiscounted
