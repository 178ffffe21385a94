/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

/** Told when {@link BillingClient#startConnection} has finished setting up. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    /** Never called by this stand-in: its connection is never lost. */
    void onBillingServiceDisconnected();
}
