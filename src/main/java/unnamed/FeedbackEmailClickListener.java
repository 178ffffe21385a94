/*
 * Handles two about-screen clicks chosen by caseIndex. Index 0 builds a feedback email body
 * listing the SDK level, manufacturer, model and app version, sends it as a SEND intent through a
 * chooser from the held FragmentActivity, and logs send_feedback. Index 1 opens the store listing
 * through AboutSybeVoFragment.Companion and logs rate_app. Analytics goes through the fragment of
 * the AboutSybeVoBuilder held as owner.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment;

import app.account.about.AboutSybeVoBuilder;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    /**
     * Must be a FragmentActivity; it starts both actions.
     */
    public final Object activity;
    public final int caseIndex;
    public final Object owner;

    public FeedbackEmailClickListener(int i, Object aboutSybeVoBuilder, Object activity) {
        this.caseIndex = i;
        this.owner = aboutSybeVoBuilder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String textExtra = "android.intent.extra.TEXT";
        String subjectExtra = "android.intent.extra.SUBJECT";
        String emailExtra = "android.intent.extra.EMAIL";
        if (this.caseIndex != 0) {
            if (this.caseIndex != 1) {
                // Indexes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            AboutSybeVoFragment.Companion.openPlayStoreListing((FragmentActivity) this.activity);
            ((AboutSybeVoBuilder) this.owner).fragment.getAnalytics().logEvent("rate_app", new Bundle());
            return;
        }
        // For example, on SDK 33 the body starts "Android Version: 33". Then come the
        // manufacturer, device and version lines, a blank line, and a Feedback heading with a
        // dashed rule for the user to write under.
        StringBuilder sb = new StringBuilder();
        sb.append("Android Version: ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append("\n");
        sb.append("Manufacturer: ");
        sb.append(Build.MANUFACTURER);
        sb.append("\n");
        sb.append("Device: ");
        sb.append(Build.MODEL);
        sb.append("\n");
        sb.append("Version: ");
        sb.append("4.0.2");
        sb.append("\n\n");
        sb.append("Feedback:\n-----------------");
        String body = sb.toString();
        Intent intent = new Intent("android.intent.action.SEND");
        // NEW_TASK lets the activity start in a new task rather than only in the caller's.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("vnd.android.cursor.item/email");
        // The EMAIL extra takes a String array, even for one recipient.
        intent.putExtra(emailExtra, new String[]{"feedback@habits.example"});
        intent.putExtra(subjectExtra, "7 Weeks Feedback");
        intent.putExtra(textExtra, body);
        ((FragmentActivity) this.activity).startActivity(Intent.createChooser(intent, "Send email"));
        ((AboutSybeVoBuilder) this.owner).fragment.getAnalytics().logEvent("send_feedback", new Bundle());
    }
}
