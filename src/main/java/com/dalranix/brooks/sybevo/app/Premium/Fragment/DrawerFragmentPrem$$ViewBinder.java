/*
 * Connects DrawerFragmentPrem to its inflated layout: bind finds the drawer's recycler list by id
 * in the source view, failing if it is absent, and stores it in mRecyclerView, while unbind sets
 * that field back to null.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

// Generated code from Butter Knife. Do not modify!
public class DrawerFragmentPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.DrawerFragmentPrem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_drawer_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_drawer_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
