package com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit;

import com.dalranix.brooks.sybevo.app.Premium.Activities.EditHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitInfoFragmentPrem;
import com.dalranix.brooks.sybevo.app.data.models.Habit;

/**
 * First tab of EditHabitActivityPrem: the same name, description and reasons page as habit
 * creation, on the habit being edited.
 */
public class EditHabitInformationFragment extends NewHabitInfoFragmentPrem {

    public static EditHabitInformationFragment newInstance() {
        return new EditHabitInformationFragment();
    }

    /** The habit being edited; the host must be an EditHabitActivityPrem. */
    @Override
    protected Habit getHabit() {
        return ((EditHabitActivityPrem) getActivity()).getHabit();
    }
}
