/*
 * Offers the same fifteen-color theme grid in a dialog, but relaunches MainActivityFree after a
 * choice. onCreateDialog binds the layout, reads the saved color id (R.color.main_red if none is
 * saved) and hands it, together with this fragment as ThemeChangeCallback, to the adapter.
 * onThemeChangePreferenceClicked writes the chosen id back under the same key, closes the dialog,
 * updates widgets and restarts the activity. The key string appears twice, so both uses must
 * change together.
 */
package com.dalranix.brooks.sybevo.app.Universal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.MainActivityFree;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.ThemeChangeCallback;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoDialogFragment;
import com.dalranix.brooks.sybevo.app.Universal.ColorPickerRV.ColorPickerAdapter;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

/**
 * A dialog with a RecyclerView grid of colors to choose the single color theme from.
 */
public class ColorPickerDialogFragmentFree extends SybeVoDialogFragment
        implements ThemeChangeCallback {

    /**
     * Held so that onThemeChangePreferenceClicked can close the dialog; it stays null until
     * onCreateDialog runs.
     */
    private AlertDialog mColorPickerDialog;

    @Bind(R.id.dialog_color_picker_recyclerview)
    protected RecyclerView mGridRecyclerView;

    public ColorPickerDialogFragmentFree() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Inflate the dialog layout without a parent view
        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dialog_color_picker, null);

        // Fills mGridRecyclerView from the inflated layout; without this, the adapter and layout
        // manager calls below would hit a null field.
        ButterKnife.bind(this, view);

        //Load color scheme
        int themeId = mSharedPreferences.getInt(
                "colorPreferenceColorId",
                R.color.main_red);

        mGridRecyclerView.setAdapter(new ColorPickerAdapter(
                getActivity(), generateColorList(), themeId, this));
        // With 5 columns, the 15 colors lay out as 3 rows of 5.
        mGridRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));

         mColorPickerDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.preference_color_picker_title)
                .setView(view)
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and saves nothing.
                        dismiss();
                    }
                }).create();

        return mColorPickerDialog;
    }

    @Override
    public void onThemeChangePreferenceClicked(int colorId) {
        //Save to SharedPreferences
        mSharedPreferences.edit().putInt("colorPreferenceColorId", colorId).apply();
        //Dismiss dialog
        mColorPickerDialog.dismiss();
        //Update widgets
        SybeVoUtils.updateWidgets(getActivity());
        //Refresh this activity with new theme
        Intent intent = MainActivityFree.newIntent(
                getActivity(),
                null,
                1);
        // Suppresses the relaunch animation through both the zero transition and
        // FLAG_ACTIVITY_NO_ANIMATION, then sets a fade in and fade out for the activity that
        // finish() is closing.
        getActivity().overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Started from the fragment after the host activity has been told to finish, using the
        // intent built above with null and 1 passed to newIntent.
        startActivity(intent);
    }

    private int[] generateColorList() {
        return new int[]{
                R.color.main_orange,
                R.color.main_deep_orange,
                R.color.main_red,
                R.color.main_pink,
                R.color.main_purple,
                R.color.main_cyan,
                R.color.main_blue_light,
                R.color.main_blue,
                R.color.main_indigo,
                R.color.main_deep_purple,
                R.color.main_teal,
                R.color.main_green,
                R.color.main_light_green,
                R.color.main_brown,
                R.color.main_blue_gray};
    }

}
