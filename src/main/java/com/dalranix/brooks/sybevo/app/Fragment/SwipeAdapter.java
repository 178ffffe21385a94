/*
 * Supplies the habit screen's two pager pages: page 0 is a HabitStatisticsFragment titled
 * Statistics, and page 1 is a HabitInformationFragment titled Reasons, each handed the same habit.
 * It keeps the last fragment it built for each page, so SingleHabitFragment can push edits into
 * the statistics page.
 */
package com.dalranix.brooks.sybevo.app.Fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalranix.brooks.sybevo.app.Models.Habit;

class SwipeAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private Habit habit;
    private HabitStatisticsFragment habitStatisticsFragment;
    private HabitInformationFragment habitInformationFragment;

    public SwipeAdapter(FragmentManager fm) {
        super(fm);
    }

    public SwipeAdapter(FragmentManager fm, Habit habit) {
        super(fm);
        this.habit = habit;
    }

    public SwipeAdapter(FragmentManager fm, Context context, Habit habit) {
        super(fm);
        this.context = context;
        this.habit = habit;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call and overwrites the kept reference. The getters stay
        // null until the pager first requests that page, and positions other than 0 or 1 yield
        // null.
        Fragment fragment = null;
        if (position == 0) {
            habitStatisticsFragment = new HabitStatisticsFragment();
            habitStatisticsFragment.setHabit(habit);
            fragment = habitStatisticsFragment;
        } else if (position == 1) {
            habitInformationFragment = new HabitInformationFragment();
            habitInformationFragment.setHabit(habit);
            fragment = habitInformationFragment;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        if (position == 0) {
            title = "Statistics";
        } else if (position == 1) {
            title = "Reasons";
        }
        return title;
    }

    @Override
    public int getCount() {
        return 2;
    }

    public HabitStatisticsFragment getHabitStatisticsFragment() {
        return habitStatisticsFragment;
    }

    public HabitInformationFragment getHabitInformationFragment() {
        return habitInformationFragment;
    }
}
