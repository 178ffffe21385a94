/*
 * Binds the activity's toolbar through Butter Knife: bind looks up the view with id map_toolbar,
 * which must exist in the layout, casts it and stores it in mToolbar. unbind clears that field.
 */
package com.dalranix.brooks.sybevo.app;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class MainActivityPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.MainActivityPrem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.map_toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
