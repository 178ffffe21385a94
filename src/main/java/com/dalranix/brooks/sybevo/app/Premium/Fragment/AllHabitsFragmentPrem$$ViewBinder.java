/*
 * Connects AllHabitsFragmentPrem to its inflated layout: bind looks up the recycler list and the
 * floating action button by their ids in the given source view and stores them in the fragment's
 * fields, and unbind clears both fields again. Each lookup is required, so a layout missing either
 * id makes bind fail with an exception.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

// Generated code from Butter Knife. Do not modify!
public class AllHabitsFragmentPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.AllHabitsFragmentPrem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_all_habits_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_all_habits_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_all_habits_fab, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = finder.castView(view, R.id.fragment_all_habits_fab, "field 'mFloatingActionButton'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
  }
}
