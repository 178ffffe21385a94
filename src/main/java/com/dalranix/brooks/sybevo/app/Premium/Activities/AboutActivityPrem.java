package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

/**
 * About screen for the premium build. It holds the thank-you, share and like/plus cards, a
 * feedback email button and share buttons for Facebook, Google+ and Twitter. Facebook share
 * results come back through onActivityResult to mCallbackManager.
 */
public class AboutActivityPrem extends SybeVoActivity {

    /********************************************
     ***************** Constants ****************
     ********************************************/
    // Constant social media links
    private static final String SEVEN_WEEKS_PLAY_ADDRESS = "https://play.google.com/store/apps/details?id=com.example.habits";
    /**
     * Used as the LikeView object id with type PAGE, so it must stay a page address, not an app or
     * post link.
     */
    private static final String SEVEN_WEEKS_FACEBOOK_ADDRESS = "https://facebook.com/habitsexample";

    // Response codes for each share result
    private static final int GOOGLE_PLUS_SHARE_RESPONSE_CODE = 392;
    /**
     * onActivityResult keeps results with these two codes away from the Facebook callback manager,
     * so changing either value changes which results Facebook sees.
     */
    private static final int TWITTER_SHARE_RESPONSE_CODE = 393;
    /**
     * This code is not excluded in onActivityResult, so plus-one results are handed to
     * mCallbackManager along with Facebook results.
     */
    private static final int PLUS_ONE_REQUEST_CODE = 394;

    /********************************************
     ************* Private Variables ************
     ********************************************/
    private CallbackManager mCallbackManager;
    private SharedPreferences mPreferences;

    /********************************************
     **************** View Binding **************
     ********************************************/
    // Cards to display info
    @Bind(R.id.activity_about_thank_you_card) protected CardView mThankYouCard;
    @Bind(R.id.activity_about_share_card) protected CardView mShareCard;
    @Bind(R.id.activity_about_like_plus_card) protected CardView mLikePlusCard;

    // Standard UI buttons
    @Bind(R.id.activity_about_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.activity_about_email_button) protected Button mEmailButton;
    @Bind(R.id.activity_about_facebook_button) protected Button mFacebookButton;
    @Bind(R.id.activity_about_google_plus_button) protected Button mGooglePlusButton;
    @Bind(R.id.activity_about_twitter_button) protected Button mTwitterButton;

    // Facebook and Google plus buttons
    @Bind(R.id.activity_about_facebook_like) protected LikeView mLikeView;
    @Bind(R.id.activity_about_google_plus_one) protected PlusOneButton mPlusOneButton;

    // Version Code
    @Bind(R.id.activity_about_version_code) protected TextView mVersionCodeTextView;

    /********************************************
     ********** Activity Lifecycle Methods ******
     ********************************************/
    /**
     * OnCreate for activity initialization.  Binds views and sets up Facebook
     * @param savedInstanceState Bundle with saved persistent state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Add custom theme
        setTheme(PreferenceUtils.getStyleFromColorPref(this));

        // Initialize
        super.onCreate(savedInstanceState);
        // setTheme ran before super.onCreate so the chosen style applies to this layout. The
        // layout must be inflated before ButterKnife.bind, which requires every bound id to exist
        // in it.
        setContentView(R.layout.activity_about);

        // Bind views with ButterKnife
        ButterKnife.bind(this);

        // Initialize Facebook
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Set up Facebook Callback
        mCallbackManager = CallbackManager.Factory.create();

        // Set up preferences
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Theme options
        if (isLightTheme()) {
            // Change card background color for cards
            mThankYouCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            // CardView radius is in pixels. The light and dark branches differ only in background
            // colour.
            mThankYouCard.setRadius(2);
            mShareCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            mShareCard.setRadius(2);
            mLikePlusCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            mLikePlusCard.setRadius(2);
        } else {
            // Change card background color for cards
            mThankYouCard.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mThankYouCard.setRadius(2);
            mShareCard.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mShareCard.setRadius(2);
            mLikePlusCard.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mLikePlusCard.setRadius(2);
        }

        // Set Custom Toolbar
        setSupportActionBar(mToolbar);

        // Get ActionBar and set back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Add background to buttons
        mEmailButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));
        mFacebookButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));
        mGooglePlusButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));
        mTwitterButton.setBackground(PreferenceUtils.getCircleBackgroundDrawable(this));

        // Set text on buttons
        mEmailButton.setText(R.string.fa_email);
        mFacebookButton.setText(R.string.fa_facebook);
        mGooglePlusButton.setText(R.string.fa_google_plus);
        mTwitterButton.setText(R.string.fa_twitter);

        // Set version code text
        mVersionCodeTextView.setText("3.2.1");

        // Set on click listeners
        mEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedbackToMe();
            }
        });

        // Shares a link to the Play listing through the Facebook dialog. Success, cancel and error
        // are all ignored by the callback below.
        mFacebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get share dialog
                ShareDialog shareLinkDialog = new ShareDialog(AboutActivityPrem.this);

                // Build content to share
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(SEVEN_WEEKS_PLAY_ADDRESS))
                        .build();

                // Show dialog
                shareLinkDialog.show(content);

                // Register callback
                shareLinkDialog.registerCallback(
                        mCallbackManager,
                        new FacebookCallback<Sharer.Result>() {
                            @Override
                            public void onSuccess(Sharer.Result result) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(FacebookException error) {

                            }
                        });
            }
        });

        // Started for result with its own code so onActivityResult can drop the result instead of
        // passing it to Facebook.
        mGooglePlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Build intent
                Intent shareIntent = new PlusShare.Builder(AboutActivityPrem.this)
                        .setType("text/plain")
                        .setText("7 Weeks - Habit & Goal Tracker")
                        .setContentUrl(Uri.parse(SEVEN_WEEKS_PLAY_ADDRESS))
                        .getIntent();

                // Start intent
                startActivityForResult(shareIntent, GOOGLE_PLUS_SHARE_RESPONSE_CODE);
            }
        });

        // Builds a Twitter web-intent URL. Text and link are URL-encoded so characters like space,
        // '@', '!', ':' and '/' cannot break the query. For example, "@habitsexample! " becomes
        // "%40habitsexample%21+".
        mTwitterButton.setOnClickListener(new View.OnClickListener() {
            /* Get with this URL:
                    https://twitter.com/intent/tweet?text=TEXT&url=URL
*/
            @Override
            public void onClick(View v) {
                // Construct full URL
                String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
                        urlEncode("I'm crushing my goals and habits with @habitsexample! "),
                        urlEncode(SEVEN_WEEKS_PLAY_ADDRESS));

                // Add to intent
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

                // Prefer the Twitter app if it is installed
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
                // If several com.twitter packages match, the last one listed wins. If none match,
                // the intent stays implicit and the system picks the handler, usually a browser.
                for (ResolveInfo info : matches)
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter"))
                        intent.setPackage(info.activityInfo.packageName);

                // Start activity with the Twitter app if found, otherwise the default handler
                startActivityForResult(intent, TWITTER_SHARE_RESPONSE_CODE);
            }
        });

        // Set Facebook like view id
        mLikeView.setObjectIdAndType(SEVEN_WEEKS_FACEBOOK_ADDRESS, LikeView.ObjectType.PAGE);
    }

    /**
     * Initialize the plus one button when the activity resumes
     */
    @Override
    protected void onResume() {
        // The plus-one button is initialized again on every resume, not only once in onCreate.
        super.onResume();
        // Set up listener
        mPlusOneButton.initialize(SEVEN_WEEKS_PLAY_ADDRESS, PLUS_ONE_REQUEST_CODE);
    }

    /**
     * Forwards results other than Google plus and Twitter shares to the Facebook callback manager
     * @param requestCode Request code key
     * @param resultCode Result code from dialog
     * @param data Data from dialog
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every result except Google+ and Twitter shares reaches the Facebook callback manager,
        // including the plus-one request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != GOOGLE_PLUS_SHARE_RESPONSE_CODE && requestCode != TWITTER_SHARE_RESPONSE_CODE)
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /********************************************
     ******************** Utility ***************
     ********************************************/
    /**
     * Convert plain text to URL encoded string for URL share
     * @param input Plain text string
     * @return String in UTF-8 Url Encoding
     */
    private static String urlEncode(String input) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch does not fire in
            // practice. It is rethrown unchecked so callers need no handling.
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("URLEncoder.encode() failed for " + input);
        }
    }

    /**
     * Create new email intent allowing feedback to be sent
     */
    private void sendFeedbackToMe() {

        // Create email intent so feedback can be sent
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        // Set type, recipient and subject
        emailIntent.setType("message/rfc822");
        // The message/rfc822 type steers the chooser toward email apps. EXTRA_EMAIL takes a String
        // array of recipients.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@habits.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Feedback");

        // Build String with device and version code information
        String bodyString = "Android Version: " + Integer.toString(Build.VERSION.SDK_INT) + "\n";
        // The body prefills SDK level, manufacturer, model and app version, then a "Message"
        // heading for the user to type under.
        bodyString += "Manufacturer: " + Build.MANUFACTURER + "\n";
        bodyString += "Model: " + Build.MODEL + "\n";
        // This version text must be kept in step with the version label set in onCreate.
        bodyString += "Version: 3.2.1 P\n\n";
        bodyString += "Message\n-----------------\n";

        // Add to body
        emailIntent.putExtra(Intent.EXTRA_TEXT, bodyString);

        // Start chooser so can send from dialog
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}
