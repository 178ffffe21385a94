/*
 * Binds the two @Bind fields of AllHabitsFragment to views in its inflated layout, and clears them
 * again on unbind. The fragment triggers bind through ButterKnife.bind(this, view).
 * findRequiredView fails with the quoted field description if either id is absent, so a broken
 * layout surfaces at bind time.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class AllHabitsFragment$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Free.Fragment.AllHabitsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_all_habits_recyclerview, "field 'mRecyclerView'");
    // castView converts the found view to the field's declared type, here RecyclerView.
    target.mRecyclerView = finder.castView(view, R.id.fragment_all_habits_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_all_habits_fab, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = finder.castView(view, R.id.fragment_all_habits_fab, "field 'mFloatingActionButton'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the old view hierarchy be released after the fragment's view
    // is gone.
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
  }
}
