/*
 * Handles three clicks on an about screen, chosen by caseIndex. Index 0 opens a join-beta web page
 * and index 2 a privacy-policy page, each with an implicit VIEW intent. Index 1 presents
 * DayDescriptionFragment in a popover. Every branch reaches the screen through the fragment of the
 * AboutSybeVoBuilder held as owner, then logs a named analytics event with an empty Bundle.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment;

import app.account.about.AboutSybeVoBuilder;
import app.account.about.DayDescriptionFragment;
import kotlin.jvm.internal.Reflection;
import popover.PopoverStyle;

public final class AboutSybeVoClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Must be an AboutSybeVoBuilder; every branch casts it to reach its fragment.
     */
    public final Object owner;

    public AboutSybeVoClickListener(int i, Object aboutSybeVoBuilder) {
        this.caseIndex = i;
        this.owner = aboutSybeVoBuilder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                // The title and button text come from string resources, so they follow the device
                // locale. The other arguments are presentPopover's defaults.
                ((AboutSybeVoBuilder) this.owner).fragment.presentPopover(Reflection.getOrCreateKotlinClass(DayDescriptionFragment.class), null, ((AboutSybeVoBuilder) this.owner).fragment.getString(R.string.day_description_popover_title), ((AboutSybeVoBuilder) this.owner).fragment.getString(R.string.done), null, () -> true, () -> true, () -> true, PopoverStyle.Companion.getDEFAULT());
                ((AboutSybeVoBuilder) this.owner).fragment.getAnalytics().logEvent("day_descriptions", new Bundle());
            } else if (i == 2) {
                // An implicit VIEW intent lets the system pick a handler such as a browser. If no
                // app can handle it, startActivity throws ActivityNotFoundException, and the
                // privacy_policy event below is not logged.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.habits.example/privacy"));
                ((AboutSybeVoBuilder) this.owner).fragment.startActivity(intent);
                ((AboutSybeVoBuilder) this.owner).fragment.getAnalytics().logEvent("privacy_policy", new Bundle());
            } else {
                // Any index other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
        } else {
            // Index 0 logs join_beta after startActivity, so the event is recorded only if the
            // launch did not throw.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/apps/testing/com.example.habits"));
            ((AboutSybeVoBuilder) this.owner).fragment.startActivity(intent);
            ((AboutSybeVoBuilder) this.owner).fragment.getAnalytics().logEvent("join_beta", new Bundle());
        }
    }
}
