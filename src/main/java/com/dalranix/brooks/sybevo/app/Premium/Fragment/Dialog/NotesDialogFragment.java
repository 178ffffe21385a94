/*
 * Edits the text note for one day of a habit. newInstance packs the habit id, day offset and note
 * (a blank one if none is given) into the arguments and keeps the refresh targets in plain fields.
 * onCreateDialog reads these back, loads the habit's start date to build a title naming the
 * calendar day, and fills the text box. OK adds, updates or deletes the note in the local database
 * depending on the trimmed text and whether the note has a stored id. Delete removes a stored
 * note, and each database change is followed by a grid and row refresh.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateHorizontalRecyclerView;
import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomBoxViewHolder;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.Grid.GridHolderFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoDialogFragment;
import com.dalranix.brooks.sybevo.app.data.models.Note;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotesDialogFragment extends SybeVoDialogFragment {

    private static final String ARGS_HABIT_ID = "NotesDialogFragment.HabitId";
    private static final String ARGS_STARTING_DATE = "startingDate";
    private static final String ARGS_DAYS_PASSED = "daysPassed";
    private static final String NOTE = "note";
    private static final String DATE_FORMAT_TITLE = "EEEE, MMM d";

    private EditText mEditText;
    private TextView mNotesPromptTextView;
    private int mHabitId;
    private Date mStartingDate;
    private int mDaysPassed;
    private Note mNote;
    private UpdateHorizontalRecyclerView mUpdateCallback;
    /**
     * Only checked for null before updateRV is called; it is not otherwise used here.
     */
    private CustomBoxViewHolder mCustomBoxViewHolder;
    private GridHolderFragment mGridHolderFragment;

    /**
     * A null note is replaced by a blank one that carries the habit id and day number, so
     * onCreateDialog can always read text from it. The three refresh targets go into fields rather
     * than the Bundle, so they are not restored if the framework recreates the fragment, and each
     * use checks them for null.
     */
    public static NotesDialogFragment newInstance(int habitId, int daysPassed, Note note, GridHolderFragment holderFragment, CustomBoxViewHolder customBoxViewHolder, UpdateHorizontalRecyclerView updateRV) {
        Bundle args = new Bundle();
        args.putInt(ARGS_HABIT_ID, habitId);
        args.putInt(ARGS_DAYS_PASSED, daysPassed);
        if (note == null) {
            note = new Note();
            note.setNoteText("");
            note.setHabitId(habitId);
            note.setDayNumber(daysPassed);
        }
        args.putSerializable(NOTE, note);

        NotesDialogFragment fragment = new NotesDialogFragment();
        fragment.mGridHolderFragment = holderFragment;
        fragment.mCustomBoxViewHolder = customBoxViewHolder;
        fragment.mUpdateCallback = updateRV;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_notes, null);

        mHabitId = getArguments().getInt(ARGS_HABIT_ID);
        // The start date is kept as a string on the habit row in the local database and anchors
        // the day shown in the title.
        mStartingDate = SybeVoUtils.convertDateFromString(mLiveDataManager.getHabitFromLocalDb(mHabitId).getStartDate());
        mDaysPassed = getArguments().getInt(ARGS_DAYS_PASSED);
        mNote = (Note) getArguments().getSerializable(NOTE);

        mEditText = (EditText) view.findViewById(R.id.dialog_notes_edit_text);
        mNotesPromptTextView = (TextView) view.findViewById(R.id.dialog_notes_prompt);

        mEditText.setText(mNote.getNoteText());
        // Places the cursor after any existing text.
        mEditText.setSelection(mNote.getNoteText().length());

        if (isLightTheme()) {
            mEditText.setTextColor(getResources().getColor(R.color.main_gray));
            mNotesPromptTextView.setTextColor(getResources().getColor(R.color.main_gray));
        } else {
            mEditText.setTextColor(getResources().getColor(R.color.white));
            mNotesPromptTextView.setTextColor(getResources().getColor(R.color.white));
        }


        return new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.notes_dialog_title) + " " + getCurrentDayText(mDaysPassed, mStartingDate))
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed first, so input of only spaces counts as empty and
                        // takes the delete branch.
                        mNote.setNoteText(mEditText.getText().toString().trim());
                        if (!mNote.getNoteText().equals("")) {
                            // An id of -1 marks a note not yet in the database; a stored note is
                            // updated in place.
                            if (mNote.getId() != -1) {
                                mLiveDataManager.updateNoteInLocalDb(mNote);
                                if (mGridHolderFragment != null)
                                    mGridHolderFragment.updateGrid();
                                if (mUpdateCallback != null && mCustomBoxViewHolder != null)
                                    mUpdateCallback.updateRV(mDaysPassed);
                            } else {
                                // The habit id is set again before inserting, so the new row is
                                // tied to this dialog's habit.
                                mNote.setHabitId(mHabitId);
                                mLiveDataManager.addNoteToLocalDb(mNote);
                                if (mGridHolderFragment != null)
                                    mGridHolderFragment.updateGrid();
                                if (mUpdateCallback != null && mCustomBoxViewHolder != null)
                                    mUpdateCallback.updateRV(mDaysPassed);
                            }
                        } else {
                            // Clearing the text of a stored note deletes it; an empty note that
                            // was never stored is dropped without touching the database.
                            if (mNote.getId() != -1) {
                                mLiveDataManager.deleteNoteFromLocalDb(mNote);
                                if (mGridHolderFragment != null)
                                    mGridHolderFragment.updateGrid();
                                if (mUpdateCallback != null && mCustomBoxViewHolder != null)
                                    mUpdateCallback.updateRV(mDaysPassed);
                            }
                        }
                    }
                })
                .setNeutralButton(R.string.notes_dialog_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Delete only changes the database for a stored note; for a new one,
                        // pressing it just closes the dialog.
                        if (mNote.getId() != -1) {
                            mLiveDataManager.deleteNoteFromLocalDb(mNote);
                            if (mGridHolderFragment != null)
                                mGridHolderFragment.updateGrid();
                            if (mUpdateCallback != null && mCustomBoxViewHolder != null)
                                mUpdateCallback.updateRV(mDaysPassed);
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }

    /**
     * Adds daysPassed days to the start date and formats the result in the default locale as full
     * weekday name, short month name and day of month. For example, daysPassed 0 yields the start
     * day itself, and daysPassed 3 from a Friday start yields the following Monday. Adding to
     * DAY_OF_YEAR lets Calendar roll over month and year ends.
     */
    private String getCurrentDayText(int daysPassed, Date startingDate) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(startingDate);

        cal.add(Calendar.DAY_OF_YEAR, daysPassed);

        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TITLE);
        return format.format(cal.getTime());
    }
}
