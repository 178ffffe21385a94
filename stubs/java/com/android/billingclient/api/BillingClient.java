/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The connection to the store. This stand-in connects at once (setup answers
 * {@link BillingResponseCode#OK}), then says the user holds no purchases, offers the products of
 * a local product file in place of the store's catalogue (see {@link #querySkuDetailsAsync}), and
 * refuses every purchase with {@link BillingResponseCode#BILLING_UNAVAILABLE}. Listeners are called
 * on the calling thread, before the call returns.
 */
public final class BillingClient {
    private static final String TAG = "BillingClient";
    /** Java system property naming the local product file that stands in for the store. */
    static final String PRODUCTS_FILE_PROPERTY = "sybevo.billingProductsFile";
    /** Environment variable consulted when the system property is not set. */
    static final String PRODUCTS_FILE_ENV = "SYBEVO_BILLING_PRODUCTS_FILE";

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** True once {@link #startConnection} has been called. */
    public boolean isReady() {
        return ready;
    }

    /** Connects and tells {@code listener} that setup finished with {@link BillingResponseCode#OK}. */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /** The user holds no purchases: always an empty list. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(Collections.<Purchase>emptyList());
    }

    /**
     * The products on offer are those of the local product file named by the system property
     * "sybevo.billingProductsFile" (or else the environment variable SYBEVO_BILLING_PRODUCTS_FILE):
     * a JSON array of product records ("productId", "type", "price", "title", "description").
     * Answers {@link BillingResponseCode#OK} with the records of the requested type whose ids are
     * among the requested ones; with none when no file is named or the named one does not exist;
     * {@link BillingResponseCode#ERROR} and no list when the file cannot be read as such an array.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> offered = new ArrayList<>();
        File file = productsFile();
        if (file != null && file.isFile()) {
            try {
                JSONArray products = new JSONArray(
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < products.length(); i++) {
                    SkuDetails details = new SkuDetails(products.getJSONObject(i).toString());
                    if (details.getType().equals(params.getSkuType())
                            && params.getSkusList().contains(details.getSku())) {
                        offered.add(details);
                    }
                }
            } catch (IOException | JSONException e) {
                Log.w(TAG, "cannot read the product file " + file, e);
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR), null);
                return;
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), offered);
    }

    private static File productsFile() {
        String path = System.getProperty(PRODUCTS_FILE_PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            path = System.getenv(PRODUCTS_FILE_ENV);
        }
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return new File(path.trim());
    }

    /**
     * Nothing can be bought: returns {@link BillingResponseCode#BILLING_UNAVAILABLE}, shows no
     * screen, and never reports a purchase to the {@link PurchasesUpdatedListener}.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Accepted for the callers' sake; this stand-in has no pending purchases to allow. */
        public Builder enablePendingPurchases() {
            return this;
        }

        /** @throws IllegalArgumentException when no listener was set. */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    /** Values of {@link BillingResult#getResponseCode()}. */
    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    /** Product types. */
    public @interface SkuType {
        String INAPP = "inapp";
    }
}
