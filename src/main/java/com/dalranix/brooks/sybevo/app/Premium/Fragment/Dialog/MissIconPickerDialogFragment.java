/*
 * Shows an alert dialog with a grid of icon and color choices for the miss-icon preferences,
 * seeded from what is already saved. onCreateDialog inflates the layout, binds the grid, reads the
 * stored color resource id and icon flag, and hands them with a fixed color list to a grid adapter
 * that gets this fragment as its IconChangeCallback. When the callback fires, the chosen icon flag
 * and color are written to shared preferences and the dialog kept in mColorPickerDialog is
 * dismissed, while Cancel dismisses through the fragment.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.IconChangeCallback;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoDialogFragment;

import java.util.ArrayList;

public class MissIconPickerDialogFragment extends SybeVoDialogFragment implements IconChangeCallback {

    /**
     * Not private, so the binder class can assign it.
     */
    @Bind(R.id.dialog_icon_picker_gridview)
    protected GridView mGridRecyclerView;

    private AlertDialog mColorPickerDialog;
    private ArrayList<Integer> mColorList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_icon_picker, null);

        ButterKnife.bind(this, view);

        // The preference holds a color resource id rather than a color value, so the default is
        // the orange resource's id; a missing icon flag falls back to 2.
        int selectedColor = mSharedPreferences.getInt("missIconColorPreference", R.color.main_orange);
        int iconFlag = mSharedPreferences.getInt("missIconPreference", 2);

        mColorList = generateColorList();

        mGridRecyclerView.setAdapter(new DrawablePickerGridViewAdapter(getActivity(), selectedColor, iconFlag, mColorList, this));

        mColorPickerDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.preference_color_picker_title)
                .setView(view)
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();

        return mColorPickerDialog;
    }

    /**
     * Builds a new list of fifteen color resource ids, in the order given, each time it is called.
     */
    private ArrayList<Integer> generateColorList() {

        ArrayList<Integer> colorList = new ArrayList<>();

        colorList.add(R.color.main_orange);
        colorList.add(R.color.main_deep_orange);
        colorList.add(R.color.main_red);
        colorList.add(R.color.main_pink);
        colorList.add(R.color.main_purple);
        colorList.add(R.color.main_cyan);
        colorList.add(R.color.main_blue_light);
        colorList.add(R.color.main_blue);
        colorList.add(R.color.main_indigo);
        colorList.add(R.color.main_deep_purple);
        colorList.add(R.color.main_teal);
        colorList.add(R.color.main_green);
        colorList.add(R.color.main_light_green);
        colorList.add(R.color.main_brown);
        colorList.add(R.color.main_blue_gray);

        return colorList;
    }

    @Override
    public void onIconChangePreferenceClicked(int colorId, int iconFlag) {
        // Each key gets its own editor and is applied asynchronously. The dismiss uses the dialog
        // field, which only onCreateDialog sets, so this callback relies on that method having
        // run.
        mSharedPreferences.edit().putInt("missIconPreference", iconFlag).apply();
        mSharedPreferences.edit().putInt("missIconColorPreference", colorId).apply();
        mColorPickerDialog.dismiss();
    }
}
