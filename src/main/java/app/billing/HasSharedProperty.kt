/*
 * Property reference to BillingState.hasShared, for use wherever a property reference is expected.
 */
package app.billing

import com.sybevo.base.billing.BillingState

internal val HasSharedProperty = BillingState::hasShared
