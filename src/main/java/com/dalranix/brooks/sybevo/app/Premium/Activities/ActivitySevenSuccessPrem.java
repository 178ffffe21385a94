package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoActivity;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;

/**
 * Screen with one card and a button that opens an email draft for sending a success story. It is
 * themed the same way as the About screen.
 */
public class ActivitySevenSuccessPrem extends SybeVoActivity{

    // View Binding
    @Bind(R.id.activity_seven_weeks_success_email_button)
    protected Button successEmailButton;
    @Bind(R.id.activity_success_toolbar) protected Toolbar mToolbar;
    @Bind(R.id.activity_success_card) protected CardView mCardView;

    /**
     * OnCreate for activity initialization
     * @param savedInstanceState Bundle with saved persistent state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Add custom theme
        setTheme(PreferenceUtils.getStyleFromColorPref(this));

        // Initialize
        super.onCreate(savedInstanceState);
        // setTheme ran before super.onCreate so the style applies to this layout. The layout must
        // exist before ButterKnife.bind, which requires each bound id.
        setContentView(R.layout.activity_seven_weeks_success);

        // Bind views with ButterKnife
        ButterKnife.bind(this);

        // Theme options
        if (isLightTheme()) {
            // Change card background color for card
            mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            // The radius is in pixels. Both branches differ only in card colour.
            mCardView.setRadius(2);
        } else {
            // Change card background color for card
            mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mCardView.setRadius(2);
        }

        // Set Custom Toolbar
        setSupportActionBar(mToolbar);

        // Get ActionBar and set back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set OnClick listener for email button
        successEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSuccessStory();
            }
        });
    }

    /**
     * Create email form to send success story
     */
    private void sendSuccessStory() {
        // Create email intent
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        // Set necessary intent info
        emailIntent.setType("message/rfc822");
        // Only the recipient and subject are prefilled. Unlike the feedback email, the body is
        // left empty.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"success@habits.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My Success Story");

        // Start Chooser for intent to send
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}
