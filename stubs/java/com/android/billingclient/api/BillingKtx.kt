/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api

/**
 * Suspending acknowledgement of a purchase. In this stand-in the user owns nothing, so there is
 * nothing to acknowledge: it returns [BillingClient.BillingResponseCode.BILLING_UNAVAILABLE] at
 * once and changes nothing.
 */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
