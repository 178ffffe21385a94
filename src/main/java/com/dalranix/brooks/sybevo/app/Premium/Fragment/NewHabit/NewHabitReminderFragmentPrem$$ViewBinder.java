/*
 * Connects the reminder fragment's floating button, alarm list and empty view to views in an
 * inflated layout by resource id, and clears those references on unbind.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class NewHabitReminderFragmentPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitReminderFragmentPrem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field name goes into
    // that error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_new_habit_reminder_fab, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = finder.castView(view, R.id.fragment_new_habit_reminder_fab, "field 'mFloatingActionButton'");
    view = finder.findRequiredView(source, R.id.fragment_new_habit_reminder_recyclerview, "field 'mAlarmRecyclerView'");
    target.mAlarmRecyclerView = finder.castView(view, R.id.fragment_new_habit_reminder_recyclerview, "field 'mAlarmRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_new_habit_reminder_empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.fragment_new_habit_reminder_empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references keeps the fragment from holding views of a destroyed layout.
    target.mFloatingActionButton = null;
    target.mAlarmRecyclerView = null;
    target.mEmptyView = null;
  }
}
