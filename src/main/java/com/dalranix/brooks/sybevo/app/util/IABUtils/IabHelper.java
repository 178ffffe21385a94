package com.dalranix.brooks.sybevo.app.util.IABUtils;

import android.content.Context;

/**
 * Helper for the in-app billing v3 purchase check of SplashScreen.
 *
 * The Play billing service it talked to (IInAppBillingService) is not part of this build, so the
 * helper has no purchases to report: setup completes, and the inventory it returns is empty, i.e.
 * the user owns no product and stays unpaid.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_ERROR_BASE = -1000;
    public static final int IABHELPER_DISPOSED = -1006;

    Context mContext;
    String mSignatureBase64;
    boolean mSetupDone = false;
    boolean mDisposed = false;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (mDisposed) {
            listener.onIabSetupFinished(new IabResult(IABHELPER_DISPOSED, "IabHelper was disposed of."));
            return;
        }
        mSetupDone = true;
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    /** Reports the purchases owned: none, as no billing service answers here. */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        if (mDisposed || !mSetupDone) {
            listener.onQueryInventoryFinished(new IabResult(IABHELPER_DISPOSED, "IabHelper is not set up."), null);
            return;
        }
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                new Inventory());
    }

    public void dispose() {
        mSetupDone = false;
        mDisposed = true;
        mContext = null;
    }
}
