/*
 * Stand-in for the Google Play Billing library (com.android.billingclient:billing and
 * billing-ktx), which no package registry reachable here serves. It declares only the members
 * this project calls, and it answers UNPAID: the user owns nothing and nothing can be bought.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * The connection to the store. This stand-in connects at once (setup answers
 * {@link BillingResponseCode#OK}), then says the user holds no purchases and that the store
 * offers no products, and refuses every purchase with
 * {@link BillingResponseCode#BILLING_UNAVAILABLE}. Listeners are called on the calling thread,
 * before the call returns.
 */
public final class BillingClient {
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

    /** The store offers no products: answers {@link BillingResponseCode#OK} with an empty list. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK),
                Collections.<SkuDetails>emptyList());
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
        int ITEM_ALREADY_OWNED = 7;
    }

    /** Product types. */
    public @interface SkuType {
        String INAPP = "inapp";
    }
}
