/*
 * Shows and edits up to three reasons stored on a Habit. setHabit must be called before the view
 * is created, because onCreateView reads the reasons at once. onCreateView fills three text rows,
 * hides the unused ones and sets reasonCount to the number of filled reasons. The add button's
 * dialog raises reasonCount, shows the next row with addReason and saves it with updateReason,
 * which writes the whole habit back through HabitDbHelper. Each edit button opens a text-entry
 * dialog that rewrites one fixed slot.
 */
package com.dalranix.brooks.sybevo.app.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.Helpers.QustomDialogBuilder;
import com.dalranix.brooks.sybevo.app.MainActivityDrawer;
import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.R;

public class HabitInformationFragment extends Fragment {

    /**
     * Shared by the view setup and every dialog; updateReason changes this object and then writes
     * it to the database.
     */
    private Habit habit;

    private HabitDbHelper habitDbHelper;

    private View view;
    /**
     * The root of the inflated layout. Removing addReasonWrapper through it takes effect only if
     * the wrapper is a direct child of that root.
     */
    private ViewGroup viewGroup;
    private LinearLayout reasonsWrapper;
    private RelativeLayout addReasonWrapper;

    private TextView reason1;
    private TextView reason2;
    private TextView reason3;

    private RelativeLayout reason1rl;
    private RelativeLayout reason2rl;
    private RelativeLayout reason3rl;

    private Button editButtonReason1;
    private Button editButtonReason2;
    private Button editButtonReason3;

    private ImageButton addReasonButton;

    private MainActivityDrawer mainActivityDrawer;

    /**
     * Count of shown reasons, from 0 to 3. It is set in onCreateView and raised by the add dialog,
     * and it picks the slot the next added reason goes into.
     */
    private int reasonCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be MainActivityDrawer.
        mainActivityDrawer = (MainActivityDrawer) getActivity();
        habitDbHelper = new HabitDbHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_habit_information, container, false);
        viewGroup = (ViewGroup) view;

        // reasons list text views
        reasonsWrapper = (LinearLayout) view.findViewById(R.id.fhi_reasons_wrapper);
        addReasonWrapper = (RelativeLayout) view.findViewById(R.id.fhi_add_reason_wrapper);
        reason1 = (TextView) view.findViewById(R.id.fhi_reason_1);
        reason2 = (TextView) view.findViewById(R.id.fhi_reason_2);
        reason3 = (TextView) view.findViewById(R.id.fhi_reason_3);
        reason1rl = (RelativeLayout) view.findViewById(R.id.fhi_reason_1_rl);
        reason2rl = (RelativeLayout) view.findViewById(R.id.fhi_reason_2_rl);
        reason3rl = (RelativeLayout) view.findViewById(R.id.fhi_reason_3_rl);
        addReasonButton = (ImageButton) view.findViewById(R.id.fhi_add_reason_button);

        // reasons list edit buttons
        editButtonReason1 = (Button) view.findViewById(R.id.fhi_reason_1_edit_button);
        editButtonReason2 = (Button) view.findViewById(R.id.fhi_reason_2_edit_button);
        editButtonReason3 = (Button) view.findViewById(R.id.fhi_reason_3_edit_button);

        // give buttons ripple effect
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addReasonButton.setBackground(getResources().getDrawable(R.drawable.ripple_button_circle_red));
            editButtonReason1.setBackground(getResources().getDrawable(R.drawable.ripple_button_circle_light_gray));
            editButtonReason2.setBackground(getResources().getDrawable(R.drawable.ripple_button_circle_light_gray));
            editButtonReason3.setBackground(getResources().getDrawable(R.drawable.ripple_button_circle_light_gray));
        }

        // set reason properties into each textview
        reason1.setText(habit.getReasonOne());
        reason2.setText(habit.getReasonTwo());
        reason3.setText(habit.getReasonThree());

        // hide the layouts of empty reasons and set the reason count
        // used by the add reason dialog
        if (habit.getReasonOne().length() == 0 && habit.getReasonTwo().length() == 0 && habit.getReasonThree().length() == 0) {
            reason3rl.setVisibility(View.GONE);
            reason2rl.setVisibility(View.GONE);
            reason1rl.setVisibility(View.GONE);
            reasonCount = 0;
        } else if (habit.getReasonOne().length() > 0 && habit.getReasonTwo().length() == 0 && habit.getReasonThree().length() == 0) {
            reason3rl.setVisibility(View.GONE);
            reason2rl.setVisibility(View.GONE);
            reasonCount = 1;
        } else if (habit.getReasonOne().length() > 0 && habit.getReasonTwo().length() > 0 && habit.getReasonThree().length() == 0) {
            reason3rl.setVisibility(View.GONE);
            reasonCount = 2;
        } else {
            // The wrapper is removed rather than hidden, so with three reasons the add button is
            // gone for the life of this view.
            viewGroup.removeView(addReasonWrapper);
            reasonCount = 3;
        }

        // change reason dialogs
        editButtonReason1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh dialog, so no text is kept between openings.
                final QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                qustomDialogBuilder.setTitle("Change your first reason.");
                qustomDialogBuilder.setMessage("Enter new reason:");
                qustomDialogBuilder.setTitleColor("#fdfcf3");
                qustomDialogBuilder.setDividerColor("#e03a37");
                // Set custom view
                qustomDialogBuilder.setCustomView(R.layout.dialog_edittext, getActivity());
                // click listener on the positive button
                qustomDialogBuilder.setPositiveButton("Change", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The EditText lives in the dialog's own view, so it is looked up through
                        // the Dialog and not through the fragment's view.
                        Dialog dial = (Dialog) dialog;
                        EditText userInput = (EditText) dial.findViewById(R.id.editNameDialog);
                        // Input is trimmed. A blank entry is stored as an empty string, and that
                        // slot then counts as empty the next time the view is built.
                        String newReason = userInput.getText().toString().trim();
                        // Always writes slot 1, whatever reasonCount is.
                        updateReason(newReason, 1);
                    }
                });
                // click listener on the negative button
                qustomDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                qustomDialogBuilder.create();

                // show dialog
                qustomDialogBuilder.show();

            }
        });

        editButtonReason2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                qustomDialogBuilder.setTitle("Change your second reason.");
                qustomDialogBuilder.setMessage("Enter new reason:");
                qustomDialogBuilder.setTitleColor("#fdfcf3");
                qustomDialogBuilder.setDividerColor("#e03a37");
                // Set custom view
                qustomDialogBuilder.setCustomView(R.layout.dialog_edittext, getActivity());
                // click listener on the positive button
                qustomDialogBuilder.setPositiveButton("Change", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Dialog dial = (Dialog) dialog;
                        EditText userInput = (EditText) dial.findViewById(R.id.editNameDialog);
                        String newReason = userInput.getText().toString().trim();
                        // Always writes slot 2.
                        updateReason(newReason, 2);
                    }
                });
                // click listener on the negative button
                qustomDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                qustomDialogBuilder.create();

                // show dialog
                qustomDialogBuilder.show();

            }
        });

        editButtonReason3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                qustomDialogBuilder.setTitle("Change your third reason.");
                qustomDialogBuilder.setMessage("Enter new reason:");
                qustomDialogBuilder.setTitleColor("#fdfcf3");
                qustomDialogBuilder.setDividerColor("#e03a37");
                // Set custom view
                qustomDialogBuilder.setCustomView(R.layout.dialog_edittext, getActivity());
                // click listener on the positive button
                qustomDialogBuilder.setPositiveButton("Change", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Dialog dial = (Dialog) dialog;
                        EditText userInput = (EditText) dial.findViewById(R.id.editNameDialog);
                        String newReason = userInput.getText().toString().trim();
                        // Always writes slot 3.
                        updateReason(newReason, 3);
                    }
                });
                // click listener on the negative button
                qustomDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                qustomDialogBuilder.create();

                // show dialog
                qustomDialogBuilder.show();

            }
        });

        addReasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                qustomDialogBuilder.setTitle("Add a short reason.");
                qustomDialogBuilder.setMessage("Enter your new reason:");
                qustomDialogBuilder.setTitleColor("#fdfcf3");
                qustomDialogBuilder.setDividerColor("#e03a37");
                // Set custom view
                qustomDialogBuilder.setCustomView(R.layout.dialog_edittext, getActivity());
                // click listener on the positive button
                qustomDialogBuilder.setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Dialog dial = (Dialog) dialog;
                        EditText userInput = (EditText) dial.findViewById(R.id.editNameDialog);
                        String newReason = userInput.getText().toString().trim();
                        // The count is raised before use, so it names the new slot. For example,
                        // with one reason reasonCount becomes 2, addReason shows row 2 and
                        // updateReason saves it through setReasonTwo. At 3, addReason removes the
                        // add button's wrapper.
                        reasonCount++;
                        // addReason only changes the screen. updateReason then stores the text on
                        // the habit, writes it to the database and sets the same text again.
                        addReason(newReason, reasonCount);
                        updateReason(newReason, reasonCount);
                    }
                });
                // click listener on the negative button
                qustomDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                qustomDialogBuilder.create();

                // show dialog
                qustomDialogBuilder.show();

            }
        });

        return view;
    }

    /**
     * Must be called before onCreateView, which reads the reasons straight away.
     */
    public void setHabit(Habit habit) {
        this.habit = habit;
    }

    /**
     * Numbers outside 1 to 3 change no field, but the habit is still written back.
     */
    private void updateReason(String newReason, int reasonNumber) {
        if (reasonNumber == 1) {
            habit.setReasonOne(newReason);
            reason1.setText(newReason);
        } else if (reasonNumber == 2) {
            habit.setReasonTwo(newReason);
            reason2.setText(newReason);
        } else if (reasonNumber == 3) {
            habit.setReasonThree(newReason);
            reason3.setText(newReason);
        }
        // The whole habit object is written on every call, not only the changed reason.
        habitDbHelper.updateHabit(habit);
    }

    /**
     * Changes only the screen: it makes the numbered row visible and sets its text, with no
     * database write.
     */
    private void addReason(String newReason, int reasonNumber) {
        if (reasonNumber == 1) {
            reason1rl.setVisibility(View.VISIBLE);
            reason1.setText(newReason);
        } else if (reasonNumber == 2) {
            reason2rl.setVisibility(View.VISIBLE);
            reason2.setText(newReason);
        } else if (reasonNumber == 3) {
            reason3rl.setVisibility(View.VISIBLE);
            reason3.setText(newReason);
            // The third reason fills the last slot, so the add button's wrapper is taken out of
            // the layout.
            viewGroup.removeView(addReasonWrapper);
        }
    }
}
