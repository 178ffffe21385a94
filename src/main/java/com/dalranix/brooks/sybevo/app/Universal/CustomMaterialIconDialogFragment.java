/*
 * Shows a dialog with one icon, one message and two custom buttons. newInstance stores all content
 * and both listeners in plain fields, not in an arguments Bundle. The fragment is therefore
 * retained so that those fields survive a configuration change. onCreateDialog inflates the layout
 * and binds it. Binding wires the button clicks, and the views are then filled from the stored
 * fields. A click hands the dialog to the caller's listener; the fragment never dismisses itself,
 * so the listener decides whether to close it.
 */
package com.dalranix.brooks.sybevo.app.Universal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoDialogFragment;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class CustomMaterialIconDialogFragment extends SybeVoDialogFragment {

    @Bind(R.id.dialog_custom_icon)
    protected MaterialIconView mIconImageView;

    @Bind(R.id.dialog_custom_message)
    protected TextView mMessageTextView;

    @Bind(R.id.dialog_custom_positive_button)
    protected Button mPositiveButton;

    @Bind(R.id.dialog_custom_negative_button)
    protected Button mNegativeButton;

    private MaterialDrawableBuilder.IconValue mIcon;
    private String mMessage;
    private String mPositiveButtonText;
    private String mNegativeButtonText;

    private OnPositiveButtonClicked mOnPositiveButtonClicked;
    private OnNegativeButtonClicked mOnNegativeButtonClicked;

    /**
     * Any of the values may be passed. A null listener, though, makes its button throw when
     * clicked.
     */
    public static CustomMaterialIconDialogFragment newInstance(
            MaterialDrawableBuilder.IconValue icon, String message,
            String positiveButtonText, String negativeButtonText,
            OnPositiveButtonClicked positiveButtonClickedListener,
            OnNegativeButtonClicked negativeButtonClickedListener) {

        CustomMaterialIconDialogFragment customDialogFragment = new CustomMaterialIconDialogFragment();
        customDialogFragment.mIcon = icon;
        customDialogFragment.mMessage = message;
        customDialogFragment.mPositiveButtonText = positiveButtonText;
        customDialogFragment.mNegativeButtonText = negativeButtonText;
        customDialogFragment.mOnPositiveButtonClicked = positiveButtonClickedListener;
        customDialogFragment.mOnNegativeButtonClicked = negativeButtonClickedListener;
        // Retention keeps the same object, and so the non-parcelable listeners, across recreation
        // of the activity.
        customDialogFragment.setRetainInstance(true);
        return customDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A null root is used because the view is handed to the AlertDialog, not to a parent view
        // group.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_custom, null);
        // Must come before the field uses below, which would otherwise be null. It also attaches
        // the button click handlers.
        ButterKnife.bind(this, view);
        mIconImageView.setIcon(mIcon);

        mMessageTextView.setText(mMessage);
        mPositiveButton.setText(mPositiveButtonText);
        mNegativeButton.setText(mNegativeButtonText);

        // The buttons are part of the custom view, so the AlertDialog's built-in buttons stay
        // unused.
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    @Override
    public void onDestroyView() {
        // Keeps the retained dialog from being removed when its view is torn down on rotation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @OnClick(R.id.dialog_custom_positive_button)
    void onPositiveClicked() {
        // Passes the current Dialog as the DialogInterface, so the caller can dismiss or cancel
        // it.
        mOnPositiveButtonClicked.onPositiveButtonClicked(getDialog());
    }

    @OnClick(R.id.dialog_custom_negative_button)
    void onNegativeClicked() {
        mOnNegativeButtonClicked.onNegativeButtonClicked(getDialog());
    }

    /**
     * The two callbacks are separate interfaces, so each button's handling can be supplied on its
     * own.
     */
    public interface OnPositiveButtonClicked {
        void onPositiveButtonClicked(DialogInterface dialog);
    }
    public interface OnNegativeButtonClicked {
        void onNegativeButtonClicked(DialogInterface dialog);
    }
}
