/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import java.util.List;

/** Receives the answer of {@link BillingClient#querySkuDetailsAsync}. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
