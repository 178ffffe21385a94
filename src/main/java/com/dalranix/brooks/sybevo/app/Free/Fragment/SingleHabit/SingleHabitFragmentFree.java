/*
 * Reads the habit id from its arguments, loads the habit from the local database in onCreate, and
 * gives its name to the host's toolbar in onCreateView. onCreate must therefore run first. The
 * statistics child is placed once the view exists, and onDestroyView removes it before calling
 * super.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoAppFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;

/**
 * One habit in the free version: the habit's name in the toolbar and its statistics page
 * (HabitStatInfoFragmentFree), which goes into this fragment's container through the host's
 * support fragment manager and is removed from it again with this fragment's view.
 */
public class SingleHabitFragmentFree extends SybeVoAppFragment {
    private static final String ARG_HABIT_ID = "SingleHabitFragmentFree.HabitId";

    private int mHabitId;
    private Habit mHabit;

    /**
     * This is the only place the arguments are set; a fragment created any other way has null
     * arguments, and onCreate fails at getInt.
     */
    public static SingleHabitFragmentFree newInstance(int habitId) {
        Bundle args = new Bundle();
        args.putInt(ARG_HABIT_ID, habitId);

        SingleHabitFragmentFree fragment = new SingleHabitFragmentFree();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHabitId = getArguments().getInt(ARG_HABIT_ID);
        // The habit is loaded synchronously, so onCreateView can read its name right away.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_habit_free, container, false);
        // The toolbar belongs to the host activity's layout.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.maf_toolbar);
        // A host without maf_toolbar simply gets no title.
        if (toolbar != null) {
            toolbar.setTitle(mHabit.getName());
            toolbar.setLogo(null);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // replace drops any statistics page already sitting in the container, so running this
        // again does not stack a second one.
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_single_habit_free_container, HabitStatInfoFragmentFree.newInstance(mHabitId))
                .commit();
    }

    @Override
    public void onDestroyView() {
        android.support.v4.app.FragmentManager fm = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
        android.support.v4.app.Fragment stats = fm.findFragmentById(R.id.fragment_single_habit_free_container);
        if (stats != null) {
            // Plain commit throws IllegalStateException once the activity has saved its state,
            // which can happen before onDestroyView, so state loss is allowed here.
            fm.beginTransaction().remove(stats).commitAllowingStateLoss();
        }
        // The page is removed before super runs, while the activity can still be reached.
        super.onDestroyView();
    }
}
