/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase record as the store signs it: its JSON text and the signature of that text. The
 * getters read the JSON ("productId", "purchaseToken", "purchaseState", "acknowledged"). This
 * stand-in's client never reports one; the project rebuilds them from records it has kept.
 */
public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    /** @throws JSONException when {@code jsonPurchaseInfo} is not a JSON object. */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** The JSON text exactly as given, which is what the signature signs. */
    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    /** The product id ("productId"), or "" when the record has none. */
    public String getSku() {
        return json.optString("productId");
    }

    /** The token ("purchaseToken") that names this purchase to the store, or "" when absent. */
    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    /**
     * A {@link PurchaseState} value. The record's "purchaseState" is 0 for a completed purchase
     * and 4 for one still awaiting payment; any other value, or none, is
     * {@link PurchaseState#UNSPECIFIED_STATE}, so an unclear record never counts as bought.
     */
    public int getPurchaseState() {
        if (json.isNull("purchaseState")) {
            return PurchaseState.UNSPECIFIED_STATE;
        }
        switch (json.optInt("purchaseState", -1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    /**
     * The record's "acknowledged" flag. A record without one is taken as acknowledged, so no
     * acknowledgement is sent for it.
     */
    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    /** Two purchases are equal when both their JSON text and their signature are. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            return false;
        }
        Purchase that = (Purchase) other;
        return originalJson.equals(that.originalJson)
                && (signature == null ? that.signature == null : signature.equals(that.signature));
    }

    @Override
    public int hashCode() {
        return 31 * originalJson.hashCode() + (signature == null ? 0 : signature.hashCode());
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    /** Values of {@link #getPurchaseState()}. */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** The answer of {@link BillingClient#queryPurchases}: the purchases the user holds. */
    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
