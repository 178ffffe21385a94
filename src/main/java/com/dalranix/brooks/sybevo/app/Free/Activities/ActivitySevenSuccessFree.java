/*
 * Shows a themed success card with a toolbar and a single button that opens an email chooser so
 * the user can send a success story. onCreate sets the theme, inflates and binds the layout,
 * colors the card, installs the toolbar and wires the button to sendSuccessStory.
 */
package com.dalranix.brooks.sybevo.app.Free.Activities;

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

public class ActivitySevenSuccessFree extends SybeVoActivity {

    @Bind(R.id.activity_success_card)
    protected CardView mCardView;

    @Bind(R.id.activity_success_toolbar)
    protected Toolbar mToolbar;

    @Bind(R.id.activity_seven_weeks_success_email_button)
    protected Button successEmailButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout inflated afterwards uses the chosen theme.
        setTheme(PreferenceUtils.getStyleFromColorPref(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_weeks_success);

        ButterKnife.bind(this);

        // Light themes get a white card and other themes the alternate gray; the 2.0 radius is the
        // same in both.
        if (isLightTheme()) {
            mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            mCardView.setRadius(2.0F);
        } else {
            mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mCardView.setRadius(2.0F);
        }

        setSupportActionBar(mToolbar);
        // Works only after setSupportActionBar has made the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        successEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSuccessStory();
            }
        });
    }

    // Guide the user to send a success story email
    private void sendSuccessStory() {
        // Only a recipient and a subject are set, with no body text; the chooser lets the user
        // pick the mail app each time.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{("success@example-app.example")});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My Success Story");
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}
