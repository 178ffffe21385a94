package com.dalranix.brooks.sybevo.app.util.IABUtils;

/**
 * One in-app purchase: the product it bought and the developer payload sent with the order.
 */
public class Purchase {
    String mSku;
    String mDeveloperPayload;

    public Purchase(String sku, String developerPayload) {
        mSku = sku;
        mDeveloperPayload = developerPayload;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }
}
