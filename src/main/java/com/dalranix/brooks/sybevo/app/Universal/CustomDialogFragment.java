package com.dalranix.brooks.sybevo.app.Universal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoDialogFragment;

/**
 * A custom dialog providing an icon, a message, and a positive and a negative button.
 */
public class CustomDialogFragment extends SybeVoDialogFragment {
    /**
     * Contents and callbacks are held only in these fields, which newInstance sets. A fragment
     * made with the plain constructor shows an empty icon, message and buttons.
     */
    private Drawable mIcon;
    private String mMessage;
    private String mPositiveButtonText, mNegativeButtonText;

    private OnPositiveButtonClicked mOnPositiveButtonClicked;
    private OnNegativeButtonClicked mOnNegativeButtonClicked;

    @Bind(R.id.dialog_custom_icon)
    protected ImageView mIconImageView;

    @Bind(R.id.dialog_custom_message)
    protected TextView mMessageTextView;

    @Bind(R.id.dialog_custom_positive_button)
    protected Button mPositiveButton;

    @Bind(R.id.dialog_custom_negative_button)
    protected Button mNegativeButton;

    /**
     * Use the newInstance() method to create a dialog with its contents and callbacks.
     */
    public CustomDialogFragment() {

    }

    /**
     * Used to instantiate a new DialogFragment, passing in its contents and callback
     * interfaces.
     */
    public static CustomDialogFragment newInstance(
            Drawable icon,
            String message,
            String positiveButtonText,
            String negativeButtonText,
            OnPositiveButtonClicked onPositiveButtonClicked,
            OnNegativeButtonClicked onNegativeButtonClicked) {

        //Create new instance of this class
        CustomDialogFragment customDialogFragment = new CustomDialogFragment();

        //Save variables in their appropriate fields
        customDialogFragment.mIcon = icon;
        customDialogFragment.mMessage = message;
        customDialogFragment.mPositiveButtonText = positiveButtonText;
        customDialogFragment.mNegativeButtonText = negativeButtonText;
        customDialogFragment.mOnPositiveButtonClicked = onPositiveButtonClicked;
        customDialogFragment.mOnNegativeButtonClicked = onNegativeButtonClicked;

        return customDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Inflate the dialog layout without a parent view
        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dialog_custom, null);

        // All four views are null until this binds them; the button click handlers are attached
        // here too.
        ButterKnife.bind(this, view);

        mIconImageView.setImageDrawable(mIcon);
        mMessageTextView.setText(mMessage);
        mPositiveButton.setText(mPositiveButtonText);
        mNegativeButton.setText(mNegativeButtonText);

        // The builder gets no buttons of its own. The layout's buttons never close the dialog, so
        // each callback receives the dialog and decides whether to close it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        return alertDialog;
    }

    /**
     * A dialog recreated by the system has no callbacks, so a click on it just closes it.
     * getDialog() returns the AlertDialog built in onCreateDialog.
     */
    @OnClick(R.id.dialog_custom_positive_button)
    void onPositiveClicked() {
        if (mOnPositiveButtonClicked == null) {
            dismiss();
            return;
        }
        mOnPositiveButtonClicked.onPositiveButtonClicked(getDialog());
    }

    @OnClick(R.id.dialog_custom_negative_button)
    void onNegativeClicked() {
        if (mOnNegativeButtonClicked == null) {
            dismiss();
            return;
        }
        mOnNegativeButtonClicked.onNegativeButtonClicked(getDialog());
    }

    /**
     * The dialog is passed in so the implementer can dismiss it; clicking a button does not close
     * it.
     */
    public interface OnPositiveButtonClicked {
        void onPositiveButtonClicked(DialogInterface dialog);
    }

    public interface OnNegativeButtonClicked {
        void onNegativeButtonClicked(DialogInterface dialog);
    }
}
