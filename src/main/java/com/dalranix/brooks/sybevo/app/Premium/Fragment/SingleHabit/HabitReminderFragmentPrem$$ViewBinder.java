/*
 * Looks up the three views the fragment needs by their layout IDs in the given source and stores
 * them, cast to their widget types, in the target's fields. unbind clears those same fields so the
 * target stops holding them.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class HabitReminderFragmentPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitReminderFragmentPrem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these IDs fails here instead of leaving
    // a null field for the fragment to use later.
    view = finder.findRequiredView(source, R.id.fshr_reminder_list, "field 'mAlarmRecyclerView'");
    target.mAlarmRecyclerView = (RecyclerView) finder.castView(view, R.id.fshr_reminder_list, "field 'mAlarmRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_single_habit_reminders_empty_layout, "field 'mEmptyView'");
    target.mEmptyView = (LinearLayout) finder.castView(view, R.id.fragment_single_habit_reminders_empty_layout, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.fshr_fab, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.fshr_fab, "field 'mFloatingActionButton'");
  }

  @Override
  public void unbind(T target) {
    // Run when the binding is released. After this, the fragment code must not use these three
    // fields until bind runs again.
    target.mAlarmRecyclerView = null;
    target.mEmptyView = null;
    target.mFloatingActionButton = null;
  }
}
