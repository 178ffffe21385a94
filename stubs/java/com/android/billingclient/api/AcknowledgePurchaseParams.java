/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

/** Names the purchase to acknowledge, by its purchase token. */
public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
