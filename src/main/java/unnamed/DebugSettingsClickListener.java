/*
 * Handles four debug-settings clicks chosen by caseIndex, each reached through the fragment of the
 * DebugSettingsPageBuilder held as owner. Index 0 replaces any dialog in the fragment's
 * DialogHolder with a cancelable, untitled loading dialog on a transparent background, whose
 * Lottie animation loops in the brand colour, and shows it. Indexes 1 and 2 show popovers for
 * BillingWelcomeFragment and GoldUpgradeFragment, each with a title and a Done button. Index 3
 * writes "never" to two string preferences and false to a boolean preference.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.ColorFilter;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.dalranix.brooks.sybevo.app.screen.account.settings.debug.DebugSettingsFragment;

import app.base.popover.BaseFragment;
import app.common.base.ColorIds;
import app.base.popover.DialogHolder;
import app.common.base.LayoutIds;
import app.base.popover.LoaderIds;
import app.base.popover.ResourceIds;
import app.screen.account.settings.debug.ui.DebugSettingsPageBuilder;
import app.billing.welcome.BillingWelcomeFragment;
import app.habits.android.client.ui.screen.upgrade.GoldUpgradeFragment;
import d.e.a.a.d_2;
import kotlin.jvm.internal.Reflection;

public final class DebugSettingsClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Must be a DebugSettingsPageBuilder; every branch casts it to reach its fragment.
     */
    public final Object owner;

    public DebugSettingsClickListener(int i, Object debugSettingsPageBuilder) {
        this.caseIndex = i;
        this.owner = debugSettingsPageBuilder;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        // Indexes outside 0 to 3 throw a NullPointerException.
                        throw null;
                    } else {
                        ((d_2) DebugSettingsFragment.getPreferences(((DebugSettingsPageBuilder) this.owner).fragment).stringPreference).b("never");
                        ((d_2) DebugSettingsFragment.getPreferences(((DebugSettingsPageBuilder) this.owner).fragment).secondStringPreference).b("never");
                        // Each of the three writes fetches the preferences from the fragment
                        // again, and the writes run one after another.
                        d.e.a.a.c<Boolean> booleanPreference = DebugSettingsFragment.getPreferences(((DebugSettingsPageBuilder) this.owner).fragment).booleanPreference;
                        ((d_2) booleanPreference).b(Boolean.FALSE);
                        return;
                    }
                } else {
                    // The Kotlin $default wrapper gives the arguments not supplied here
                    // showPopoverFragment's defaults. Only the fragment class, title and button
                    // text are set.
                    BaseFragment.showPopoverFragment$default(((DebugSettingsPageBuilder) this.owner).fragment, Reflection.getOrCreateKotlinClass(GoldUpgradeFragment.class), null, "7 Weeks Gold", "Done", null, null, null, null, null, 498, null);
                    return;
                }
            } else {
                BaseFragment.showPopoverFragment$default(((DebugSettingsPageBuilder) this.owner).fragment, Reflection.getOrCreateKotlinClass(BillingWelcomeFragment.class), null, "Welcome to 7 Weeks", "Done", null, null, null, null, null, 498, null);
                return;
            }
        } else {
            // contextHelper is read through getValue; when it yields no holder, the click does
            // nothing.
            DialogHolder value = (DialogHolder) ((DebugSettingsPageBuilder) this.owner).fragment.contextHelper.getValue();
            if (value != null) {
                // The earlier dialog is hidden and dropped before the new one is stored, so the
                // holder refers to at most one dialog.
                Dialog previousDialog = value.dialog;
                if (previousDialog != null) {
                    previousDialog.hide();
                    value.dialog = null;
                }
                Dialog dialog = new Dialog(value.context);
                // The title feature must be requested before setContentView; Android throws an
                // AndroidRuntimeException if it comes after content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(LayoutIds.dialog_loading);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the loading layout's own drawing
                    // visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                value.dialog = dialog;
                // Looked up in the content that setContentView just inflated. If the id is
                // missing, the animation setup is skipped but the dialog is still shown.
                LottieAnimationView loader = (LottieAnimationView) dialog.findViewById(ResourceIds.seven_weeks_loader);
                if (loader != null) {
                    loader.setAnimation(LoaderIds.seven_weeks_loader);
                    // A repeat count of -1 makes the animation repeat without end.
                    loader.setRepeatCount(-1);
                    // Tint every layer of the animation with the brand colour.
                    int color = ContextCompat.getColor(loader.getContext(), ColorIds.brand_primary);
                    KeyPath keyPath = new KeyPath("**");
                    ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
                    LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(new SimpleColorFilter(color));
                    loader.addValueCallback(keyPath, colorFilter, callback);
                }
                // Read back from the holder; at this point it is the dialog just built.
                Dialog shownDialog = value.dialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
                return;
            }
            return;
        }
    }
}
