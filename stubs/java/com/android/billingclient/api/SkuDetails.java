/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product offered by the store, read from its JSON record (fields "productId", "type", "price",
 * "title" and "description").
 * This stand-in's client builds them from the records of its local product file; the project
 * also builds them from JSON it has kept.
 */
public final class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    /** @throws JSONException when {@code jsonSkuDetails} is not a JSON object. */
    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
    }

    /** The JSON text exactly as given. */
    public String getOriginalJson() {
        return originalJson;
    }

    /** The product id ("productId"), or "" when the record has none. */
    public String getSku() {
        return json.optString("productId");
    }

    /** The product type ("type"), a {@link BillingClient.SkuType} value, or "" when absent. */
    public String getType() {
        return json.optString("type");
    }

    /** The product's title ("title"), or "" when absent. */
    public String getTitle() {
        return json.optString("title");
    }

    /** The product's description ("description"), or "" when absent. */
    public String getDescription() {
        return json.optString("description");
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
