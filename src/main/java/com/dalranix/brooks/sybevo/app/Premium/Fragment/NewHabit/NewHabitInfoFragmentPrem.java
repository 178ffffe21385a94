/*
 * Builds the habit info page by inflating the edit layout and tying five text fields to a habit:
 * each field starts with the habit's stored value, and every edit is written back to the habit at
 * once through a watcher for that field. getHabit chooses which habit is bound, and a subclass can
 * override it. bindHabitInfo is static and needs only a view holding the five field ids and a
 * habit.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;

/**
 * First page of habit creation: the habit's name, description and up to three reasons, written
 * straight into the host's habit as the user types.
 */
public class NewHabitInfoFragmentPrem extends SybeVoSupportFragment {

    public static NewHabitInfoFragmentPrem newInstance() {
        return new NewHabitInfoFragmentPrem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_habit_info_edit, container, false);
        // getHabit casts the host activity, so the fragment must be attached to the expected host
        // type when its view is built, or the cast throws ClassCastException.
        bindHabitInfo(view, getHabit());
        return view;
    }

    /** The habit being edited; the host must be a CreateHabitActivityPrem. */
    protected Habit getHabit() {
        return ((CreateHabitActivityPrem) getActivity()).getHabit();
    }

    /**
     * Fills the fields of fragment_habit_info_edit from habit and writes every change back to it.
     */
    public static void bindHabitInfo(View view, final Habit habit) {
        // Each watcher captures the habit passed in here, so edits keep going to that habit even
        // if the host later switches to another one.
        bindField((EditText) view.findViewById(R.id.habit_info_edit_name), habit.getName(), new HabitTextWatcher() {
            @Override
            void onTextChanged(String text) {
                habit.setName(text);
            }
        });
        bindField((EditText) view.findViewById(R.id.habit_info_edit_description), habit.getHabitDescription(), new HabitTextWatcher() {
            @Override
            void onTextChanged(String text) {
                habit.setHabitDescription(text);
            }
        });
        bindField((EditText) view.findViewById(R.id.habit_info_edit_reason_1), habit.getReasonOne(), new HabitTextWatcher() {
            @Override
            void onTextChanged(String text) {
                habit.setReasonOne(text);
            }
        });
        bindField((EditText) view.findViewById(R.id.habit_info_edit_reason_2), habit.getReasonTwo(), new HabitTextWatcher() {
            @Override
            void onTextChanged(String text) {
                habit.setReasonTwo(text);
            }
        });
        bindField((EditText) view.findViewById(R.id.habit_info_edit_reason_3), habit.getReasonThree(), new HabitTextWatcher() {
            @Override
            void onTextChanged(String text) {
                habit.setReasonThree(text);
            }
        });
    }

    private static void bindField(EditText editText, String value, HabitTextWatcher watcher) {
        // The stored value is set before the listener is added, so filling the field does not
        // write back to the habit; swapping these two lines would call the setter once with the
        // value the habit already holds.
        editText.setText(value);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Reduces TextWatcher to one callback that receives the field's whole new text; the two
     * per-edit hooks are left empty.
     */
    private abstract static class HabitTextWatcher implements TextWatcher {
        abstract void onTextChanged(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including each keystroke, and passes the full field content,
            // so the habit always holds what is on screen.
            onTextChanged(s.toString());
        }
    }
}
