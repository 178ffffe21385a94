/*
 * Shows an about screen with themed cards, contact and share buttons, a Facebook like view and a
 * Google +1 button, and records a share discount in shared preferences. onCreate binds the views,
 * themes them and wires each button. The Facebook button reports through a callback registered
 * with mCallbackManager, while the Google+ and Twitter buttons start activities whose results
 * arrive in onActivityResult. Both paths can write "upgradeDiscount.half" under the key
 * "upgradeDiscount". mPriceValue, read once in onCreate, lets onActivityResult skip that write
 * when a discount was already stored.
 */
package com.dalranix.brooks.sybevo.app.Free.Activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.plus.PlusShare;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoActivity;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class AboutActivityFree extends SybeVoActivity {

    @Bind(R.id.activity_about_thank_you_card)
    protected CardView mThankYouCard;

    @Bind(R.id.activity_about_share_card)
    protected CardView mShareCard;

    @Bind(R.id.activity_about_like_plus_card)
    protected CardView mLikePlusCard;

    @Bind(R.id.activity_about_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.activity_about_email_button) 
    protected Button mEmailButton;

    @Bind(R.id.activity_about_facebook_button)
    protected Button mFacebookButton;

    @Bind(R.id.activity_about_google_plus_button)
    protected Button mGooglePlusButton;

    @Bind(R.id.activity_about_twitter_button)
    protected Button mTwitterButton;

    @Bind(R.id.activity_about_facebook_like)
    protected LikeView mLikeView;

    @Bind(R.id.activity_about_google_plus_one)
    protected PlusOneButton mPlusOneButton;

    @Bind(R.id.activity_about_version_code)
    protected TextView mVersionCodeTextView;

    @Bind(R.id.activity_about_thank_you_message)
    protected TextView mThankYouMessageTextView;

    /**
     * Created in onCreate after the SDK is initialized. The Facebook share dialog registers its
     * callback here, and onActivityResult passes it any result whose request code is not one of
     * the two share codes.
     */
    private CallbackManager mCallbackManager;

    /**
     * Request codes given to startActivityForResult. onActivityResult tells the Google+ and
     * Twitter returns apart by these values, so they must stay distinct.
     */
    private static final int GOOGLE_PLUS_SHARE_RESPONSE_CODE = 392;
    private static final int TWITTER_SHARE_RESPONSE_CODE = 393;
    private static final int PLUS_ONE_REQUEST_CODE = 394;
    /**
     * Store link that every share button points to and that the +1 button is initialized with.
     */
    private static final String SEVEN_WEEKS_PLAY_ADDRESS = "https://play.google.com/store/apps/details?id=com.example.habittracker";

    /**
     * Discount value as read in onCreate. It is not re-read when a share later writes a new value,
     * so onActivityResult compares against the value from when the activity was created.
     */
    private String mPriceValue;

    /**
     * Page id passed to the like view as a PAGE object.
     */
    private static final String SEVEN_WEEKS_FACEBOOK_ADDRESS = "https://www.facebook.com/exampleapp";

    @Override
    protected void onResume() {
        super.onResume();
        // Initialized on every resume, not just once in onCreate, so the +1 button is refreshed
        // whenever the user comes back to the screen. PLUS_ONE_REQUEST_CODE is the request code it
        // uses when it starts an activity.
        mPlusOneButton.initialize(SEVEN_WEEKS_PLAY_ADDRESS, PLUS_ONE_REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView; otherwise the layout
        // would be inflated with the default theme.
        setTheme(PreferenceUtils.getStyleFromColorPref(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Runs after setContentView because every bound view is required and must already exist.
        ButterKnife.bind(this);

        // The SDK is initialized before CallbackManager.Factory.create and before any share dialog
        // uses that manager.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();

        // A missing key yields "upgradeDiscount.full". That matches neither value checked in
        // onActivityResult, so a first share is rewarded.
        mPriceValue = mSharedPreferences.getString("upgradeDiscount", "upgradeDiscount.full");

        // Only the card background color differs between the themes; the radius is 2 in both.
        if (isLightTheme()) {
            mThankYouCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            mThankYouCard.setRadius(2.0F);

            mShareCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            mShareCard.setRadius(2.0F);

            mLikePlusCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            mLikePlusCard.setRadius(2.0F);
        } else {
            mThankYouCard.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mThankYouCard.setRadius(2.0F);

            mShareCard.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mShareCard.setRadius(2.0F);

            mLikePlusCard.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mLikePlusCard.setRadius(2.0F);
        }

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has installed it,
        // so these two lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mEmailButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));
        mFacebookButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));
        mGooglePlusButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));
        mTwitterButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));

        mEmailButton.setText(R.string.fa_email);
        mFacebookButton.setText(R.string.fa_facebook);
        mGooglePlusButton.setText(R.string.fa_google_plus);
        mTwitterButton.setText(R.string.fa_twitter);

        // The same version text is written into the feedback email body, so both places change
        // together.
        mVersionCodeTextView.setText("3.2.1");
        mThankYouMessageTextView.setText(getString(R.string.about_seven_weeks_free));

        mEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendFeedbackToMe();
            }
        });

        mFacebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click, and its link content carries only the
                // store URL.
                ShareDialog shareDialog = new ShareDialog(AboutActivityFree.this);
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(SEVEN_WEEKS_PLAY_ADDRESS))
                        .build();
                shareDialog.show(linkContent);
                // Only onSuccess acts: it shows a toast and stores the half discount, while cancel
                // and error leave preferences as they are. The callback is invoked once
                // mCallbackManager receives the result through onActivityResult.
                shareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Toast.makeText(AboutActivityFree.this, getString(R.string.share_successful), Toast.LENGTH_LONG).show();
                        mSharedPreferences.edit()
                                .putString("upgradeDiscount", "upgradeDiscount.half")
                                .apply();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException e) {
                    }
                });
            }
        });

        mGooglePlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PlusShare builds the share intent, and its result comes back to onActivityResult
                // under GOOGLE_PLUS_SHARE_RESPONSE_CODE.
                Intent shareIntent = new PlusShare.Builder(AboutActivityFree.this)
                        .setType("text/plain")
                        .setText("7 Weeks - Habit & Goal Tracker")
                        .setContentUrl(Uri.parse(SEVEN_WEEKS_PLAY_ADDRESS))
                        .getIntent();
                startActivityForResult(shareIntent, GOOGLE_PLUS_SHARE_RESPONSE_CODE);
            }
        });

        mTwitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both parameters are encoded so that the spaces, "@" and "!" in the text and the
                // ":" and "/" in the URL cannot break the query string; for example, a space
                // becomes "+" and "@" becomes "%40".
                String tweetUrl = String
                        .format("https://twitter.com/intent/tweet?text=%s&url=%s",
                                urlEncode("I'm achieving my goals and habits with @exampleapp! "),
                                urlEncode(SEVEN_WEEKS_PLAY_ADDRESS));
                Uri uri = Uri.parse(tweetUrl);

                // Create and start the intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Lists every activity that can view the tweet URL. Any whose lowercased package
                // name starts with "com.twitter" pins the intent to that package. With several
                // matches the last one wins; with none, the intent stays open to any handler, such
                // as a browser.
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
                for (ResolveInfo info : matches) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                        intent.setPackage(info.activityInfo.packageName);
                    }
                }
                // Started for a result so that onActivityResult can grant the discount under
                // TWITTER_SHARE_RESPONSE_CODE.
                startActivityForResult(intent, TWITTER_SHARE_RESPONSE_CODE);
            }
        });

        mLikeView.setObjectIdAndType(SEVEN_WEEKS_FACEBOOK_ADDRESS, LikeView.ObjectType.PAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call runs first for every request code, before the discount check can
        // return.
        super.onActivityResult(requestCode, resultCode, data);

        // A stored "free" or "half" value means a discount is already in place, so the method
        // returns before any toast or preference write. Everything below, including the hand-off
        // to mCallbackManager, runs only when the value read in onCreate was something else, such
        // as the default "upgradeDiscount.full".
        if (mPriceValue.equals("upgradeDiscount.free")
                || mPriceValue.equals("upgradeDiscount.half")) {
            return;
        }

        //The user has posted or failed to post
        if (requestCode == GOOGLE_PLUS_SHARE_RESPONSE_CODE) {
            // The branch is chosen by request code. Example: with "upgradeDiscount.full" stored
            // and requestCode equal to GOOGLE_PLUS_SHARE_RESPONSE_CODE, this shows the toast and
            // stores "upgradeDiscount.half".
            toast(getString(R.string.share_successful));
            mSharedPreferences
                    .edit()
                    .putString("upgradeDiscount", "upgradeDiscount.half")
                    .apply();
        } else if (requestCode == TWITTER_SHARE_RESPONSE_CODE) {
            // Gives the same reward as the Google+ branch, but shows it through Toast directly
            // instead of the inherited toast helper.
            Toast.makeText(this, (getString(R.string.share_successful)), Toast.LENGTH_LONG).show();
            mSharedPreferences.edit()
                    .putString("upgradeDiscount", "upgradeDiscount.half")
                    .apply();
        } else {
            // Any other request code, such as a return from the Facebook share dialog, goes to the
            // callback manager, which then calls the registered FacebookCallback.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * URLEncoder applies form encoding, so "a b" becomes "a+b". Every Java platform must support
     * UTF-8, so the catch is not expected to run; it rethrows unchecked so callers need no throws
     * clause.
     */
    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    /**
     * Opens a chooser for an email with a fixed recipient and subject. The body is prefilled with
     * the device's API level, manufacturer and model and the app version, and ends in a divider
     * under which the user writes.
     */
    private void sendFeedbackToMe() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type "message/rfc822" steers the chooser toward email apps.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{("feedback@example-app.example")});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Feedback");

        //Build the email body with current device specs
        String emailBody = "Android Version: " + Integer.toString(Build.VERSION.SDK_INT) + "\n"
                + "Manufacturer: " + Build.MANUFACTURER + "\n"
                + "Model: " + Build.MODEL + "\n"
                + "Version: " + "3.2.1" + " F"
                + "\n\nMessage\n-----------------\n";
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        // createChooser makes the system show a picker each time rather than going straight to a
        // default app.
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}
