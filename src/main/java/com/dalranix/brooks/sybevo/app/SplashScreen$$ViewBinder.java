/*
 * Connects SplashScreen's versionText field to the view with id splash_version_code: bind looks
 * the view up in the source, casts it to TextView and stores it, and unbind sets the field back to
 * null.
 */
package com.dalranix.brooks.sybevo.app;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SplashScreen$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.SplashScreen> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.splash_version_code, "field 'versionText'");
    target.versionText = (TextView) finder.castView(view, R.id.splash_version_code, "field 'versionText'");
  }

  @Override public void unbind(T target) {
    target.versionText = null;
  }
}
