/*
 * Inflates the habit-info edit layout and passes it, together with the host activity's habit, to
 * NewHabitInfoFragmentPrem.bindHabitInfo, which binds the form fields to that habit.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitInfoFragmentPrem;
import com.dalranix.brooks.sybevo.app.R;

/**
 * The form of CreateHabitActivityFree: the habit's name, description and reasons, written into
 * the host's habit as the user types.
 */
public class CreateHabitFragment extends Fragment {

    public static CreateHabitFragment newInstance() {
        return new CreateHabitFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_habit_info_edit, container, false);
        // The cast needs CreateHabitActivityFree as the host; any other activity throws
        // ClassCastException here.
        NewHabitInfoFragmentPrem.bindHabitInfo(view, ((CreateHabitActivityFree) getActivity()).getHabit());
        return view;
    }
}
