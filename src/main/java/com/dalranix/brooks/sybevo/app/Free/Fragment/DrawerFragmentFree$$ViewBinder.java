/*
 * Binds the drawer fragment's mRecyclerView field to the view with id fragment_drawer_recyclerview
 * in bind, which fails if that view is missing or is not a RecyclerView, and sets the field back
 * to null in unbind.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class DrawerFragmentFree$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Free.Fragment.DrawerFragmentFree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_drawer_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.fragment_drawer_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
