/*
 * Shows an alert dialog that edits one of a habit's three reason texts, chosen by a reason number
 * of 0, 1 or 2 kept in the fragment arguments. onCreateDialog reads the arguments, loads the habit
 * through the inherited mLiveDataManager and prefills the text field with the matching reason. The
 * OK button writes the trimmed text back into that reason, saves the habit and then notifies the
 * listener.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.AddReasonListener;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoDialogFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;

public class AddReasonDialogFragment extends SybeVoDialogFragment {

    private static final String ARGS_HABIT_ID = "AddReasonDialogFragment.habitId";
    private static final String ARGS_REASON_NUMBER = "AddReasonDialogFragment.reasonNumber";

    private int mHabitId;
    private int mReasonNumber;
    private Habit mHabit;
    private EditText mEditText;

    private AddReasonListener mAddReasonListener;

    /**
     * Puts the habit id and reason number in the fragment arguments, which Android keeps when it
     * recreates a fragment, so onCreateDialog can read them back.
     */
    public static AddReasonDialogFragment newInstance(int habitId, int reasonNumber, AddReasonListener addReasonListener) {
        Bundle args = new Bundle();
        args.putInt(ARGS_HABIT_ID, habitId);
        args.putInt(ARGS_REASON_NUMBER, reasonNumber);

        AddReasonDialogFragment fragment = new AddReasonDialogFragment();
        fragment.setArguments(args);
        // The listener is kept only in a field, not in the arguments. It is therefore set only on
        // instances built by newInstance, and the positive button calls it only when it is set.
        fragment.mAddReasonListener = addReasonListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_reason, null);

        // The fields set here are the only state the two switches and the OK handler use, so they
        // must be filled before the dialog is built.
        mHabitId = getArguments().getInt(ARGS_HABIT_ID);
        mReasonNumber = getArguments().getInt(ARGS_REASON_NUMBER);
        // The OK handler changes and saves this same Habit object, so the edit lands on the habit
        // whose text prefilled the field.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);

        mEditText = (EditText) view.findViewById(R.id.dialog_add_reason_edittext);
        // Text color follows the inherited theme check: gray on the light theme, white otherwise.
        if (isLightTheme())
            mEditText.setTextColor(getResources().getColor(R.color.main_gray));
        else
            mEditText.setTextColor(getResources().getColor(R.color.white));

        // A reason number outside 0 to 2 leaves the field empty, and the OK handler then saves
        // nothing.
        switch (mReasonNumber) {
            case 0: mEditText.setText(mHabit.getReasonOne()); break;
            case 1: mEditText.setText(mHabit.getReasonTwo()); break;
            case 2: mEditText.setText(mHabit.getReasonThree()); break;
            default: break;
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.dialog_enter_new_reason_message))
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (mReasonNumber) {
                            case 0:
                                // Trimming stores input like "  walk  " as "walk". The save call
                                // comes before the listener call, so the stored habit is updated
                                // before the listener is told.
                                mHabit.setReasonOne(mEditText.getText().toString().trim());
                                mLiveDataManager.updateHabitFromLocalDb(mHabit);
                                if (mAddReasonListener != null) mAddReasonListener.onReasonAdded();
                                break;
                            case 1:
                                mHabit.setReasonTwo(mEditText.getText().toString().trim());
                                mLiveDataManager.updateHabitFromLocalDb(mHabit);
                                if (mAddReasonListener != null) mAddReasonListener.onReasonAdded();
                                break;
                            case 2:
                                mHabit.setReasonThree(mEditText.getText().toString().trim());
                                mLiveDataManager.updateHabitFromLocalDb(mHabit);
                                if (mAddReasonListener != null) mAddReasonListener.onReasonAdded();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and leaves the habit unchanged.
                        dismiss();
                    }
                })
                .create();
    }
}
