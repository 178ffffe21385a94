/*
 * Fills MainActivityFree's toolbar field from the view with id maf_toolbar when ButterKnife binds
 * the activity, failing if that view is absent, and sets the field back to null on unbind.
 */
package com.dalranix.brooks.sybevo.app;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class MainActivityFree$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.MainActivityFree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.maf_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.maf_toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
