/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Which products to ask the store about: a product type and a list of product ids. */
public final class SkuDetailsParams {
    private final String skuType;
    private final List<String> skusList;

    private SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }

    /** The {@link BillingClient.SkuType} asked about. */
    public String getSkuType() {
        return skuType;
    }

    /** The product ids asked about. */
    public List<String> getSkusList() {
        return skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String skuType;
        private List<String> skusList;

        private Builder() {
        }

        /** A {@link BillingClient.SkuType} value. */
        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        /** The list is copied, so later changes to it do not reach the built params. */
        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList == null ? null : new ArrayList<>(skusList);
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skuType, skusList);
        }
    }
}
