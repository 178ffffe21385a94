/*
 * Chooses the screen that follows the splash: the premium main screen, a one-time intro, or the
 * free main screen. onCreate first relies on the premium flag stored in preferences. Without that
 * flag, billing setup starts, its callback runs an inventory query, and the inventory listener
 * derives premium status from two SKUs. Each branch of these callbacks, failures included, ends in
 * startProperActivity, which launches the chosen screen and finishes this one.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.Intros.PreviousUserIntro;
import com.dalranix.brooks.sybevo.app.util.IABUtils.IabHelper;
import com.dalranix.brooks.sybevo.app.util.IABUtils.IabResult;
import com.dalranix.brooks.sybevo.app.util.IABUtils.Inventory;
import com.dalranix.brooks.sybevo.app.util.IABUtils.Purchase;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;

public class SplashScreen extends SybeVoActivity {
    private static final String APP_INSTALLED_INDICATOR_STRING = "appInstalledIndicator";
    public static final String FIRST_USE_INDICATOR_STRING = "firstUseIndicator";

    private IabHelper mHelper;
    /**
     * Set only by the inventory listener; it stays false when setup or the query fails.
     */
    boolean mIsPremium = false;

    @Bind(R.id.splash_version_code) protected TextView versionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so the layout is inflated with the
        // style picked from the color preference.
        setTheme(PreferenceUtils.getStyleFromColorPref(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Must follow setContentView, since the binder looks up splash_version_code in the
        // inflated layout.
        ButterKnife.bind(this);

        // Users with the installed indicator set are granted premium status.
        if(mSharedPreferences.getBoolean(APP_INSTALLED_INDICATOR_STRING, false)) {
            mSharedPreferences.edit().putBoolean("userPremium", true).apply();
        } else {
            // Writes an explicit false, so the key is stored from the first launch that lacks it.
            mSharedPreferences.edit().putBoolean(APP_INSTALLED_INDICATOR_STRING, false).apply();
        }

        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // A stored premium flag skips billing entirely and goes straight to the premium route.
        if(mSharedPreferences.getBoolean("userPremium", false)) {
            startProperActivity(true);
        } else {
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                @Override
                public void onIabSetupFinished(IabResult result) {
                    if (result.isFailure()) {
                        startProperActivity(mSharedPreferences.getBoolean("userPremium", false));
                        return;
                    }

                    // mHelper is nulled in onDestroy; if the activity was destroyed before setup
                    // finished, the stored flag decides the route.
                    if (mHelper == null) {
                        startProperActivity(mSharedPreferences.getBoolean("userPremium", false));
                        return;
                    }

                    mHelper.queryInventoryAsync(mGotInventoryListener);
                }
            });

            // Set only on this branch; the premium branch has already started the next screen and
            // finished.
            versionText.setText("3.2.1");
        }
    }

    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            if (mHelper == null) {
                startProperActivity(mSharedPreferences.getBoolean("userPremium", false));
                return;
            }

            if (result.isFailure()) {
                startProperActivity(mSharedPreferences.getBoolean("userPremium", false));
                return;
            }

            Purchase premiumPurchase = inventory.getPurchase("seven_weeks_plus_upgrade");
            Purchase premiumPurchaseDiscounted = inventory.getPurchase("seven_weeks_plus_upgrade_discounted");

            // With verifyDeveloperPayload returning true, this is true exactly when the inventory
            // holds a purchase for either SKU; for example, only the discounted purchase present
            // still gives true.
            mIsPremium = (premiumPurchase != null
                    && verifyDeveloperPayload(premiumPurchase)) || (premiumPurchaseDiscounted != null
                    && verifyDeveloperPayload(premiumPurchaseDiscounted));


            // Only true is ever written, so a premium flag stored earlier is never cleared by a
            // query that finds no purchase.
            if(mIsPremium) {
                mSharedPreferences.edit().putBoolean("userPremium", true).apply();
            }

            startProperActivity(mSharedPreferences.getBoolean("userPremium", false) || mIsPremium);
        }
    };

    boolean verifyDeveloperPayload(Purchase p) {
        p.getDeveloperPayload();

        // The payload is not checked; every purchase is accepted.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }

    /**
     * Every route calls finish(), so pressing back from the next screen does not return to the
     * splash.
     */
    private void startProperActivity(boolean isPremium) {
        if (isPremium) {
            // The first-use flag is cleared before the intro starts, so PreviousUserIntro appears
            // once for each time the flag has been set to true.
            if(mSharedPreferences.getBoolean(FIRST_USE_INDICATOR_STRING, false)) {
                // Start Intro screen
                mSharedPreferences.edit().putBoolean(FIRST_USE_INDICATOR_STRING, false).apply();
                Intent i = new Intent(this, PreviousUserIntro.class);

                startActivity(i);
                finish();
            } else {
                Intent i = MainActivityPrem.newIntent(this, -1, 0);

                startActivity(i);
                finish();
            }
        } else {
            Intent i = MainActivityFree.newIntent(this, null, 0);

            startActivity(i);
            finish();
        }
    }
}
