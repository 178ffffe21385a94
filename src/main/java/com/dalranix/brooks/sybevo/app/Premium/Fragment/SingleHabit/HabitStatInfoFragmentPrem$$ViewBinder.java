/*
 * ButterKnife binder for HabitStatInfoFragmentPrem: bind finds the view with the statistics
 * recycler view id and casts it into the fragment's mRecyclerView field, and unbind sets that
 * field back to null so the fragment stops holding the view.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class HabitStatInfoFragmentPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitStatInfoFragmentPrem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_statinfo_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_statinfo_recyclerview, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(final T target) {
    target.mRecyclerView = null;
  }
}
