/*
 * Base dialog fragment. It injects DataManager and SharedPreferences through its host activity,
 * tints the dialog's buttons with the primary color when it starts, and releases Butter Knife
 * views when destroyed. The dialog must be a support AlertDialog for the tinting casts to work.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.util.InjectionUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import javax.inject.Inject;

public class SybeVoDialogFragment extends DialogFragment {

    @Inject
    protected DataManager mLiveDataManager;

    @Inject
    protected SharedPreferences mSharedPreferences;

    // -- Lifecycle --
    @Override
    public void onStart() {
        // Tinting comes after super.onStart because that call shows the dialog, and the buttons
        // can only be reached once it is shown.
        super.onStart();
        //  Tint the positive, negative and neutral buttons with the primary color
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(SybeVoUtils.getPrimaryColor(getActivity()));
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(SybeVoUtils.getPrimaryColor(getActivity()));
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(SybeVoUtils.getPrimaryColor(getActivity()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection goes through the host activity, so it needs the fragment to be attached; in
        // onCreate it already is.
        InjectionUtils.injectClass(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any views that subclasses bound with Butter Knife.
        ButterKnife.unbind(this);
    }

    // -- Convenience --
    protected boolean isLightTheme() {
        // Same rule as in SybeVoActivity: a missing preference counts as dark.
        return mSharedPreferences.getString("themePreferenceLightDark", "dark").equals("light");
    }
}
