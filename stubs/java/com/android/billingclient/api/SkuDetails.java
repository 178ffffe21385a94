/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product offered by the store, read from its JSON record (fields "productId" and "price").
 * This stand-in's client never offers one; the project builds them from JSON it has kept.
 */
public final class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    /** @throws JSONException when {@code jsonSkuDetails} is not a JSON object. */
    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
    }

    /** The product id ("productId"), or "" when the record has none. */
    public String getSku() {
        return json.optString("productId");
    }

    /**
     * The formatted price ("price"), or null when the record has none: the project treats a null
     * price as "not known yet".
     */
    public String getPrice() {
        return json.isNull("price") ? null : json.optString("price");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SkuDetails && originalJson.equals(((SkuDetails) other).originalJson);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
