/*
 * Exposes BillingState's skuDetailsResponse as a reusable property reference.
 */
package app.dashboard.habit.reminders

import com.sybevo.base.billing.BillingState

internal val SkuDetailsResponseProperty = BillingState::skuDetailsResponse
