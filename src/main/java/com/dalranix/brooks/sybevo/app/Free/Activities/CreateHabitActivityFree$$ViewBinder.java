/*
 * Binds the toolbar of CreateHabitActivityFree and routes clicks on the save button to
 * onSaveButtonClicked through a debouncing listener, which ignores a second click that arrives
 * right after the first. unbind clears only the toolbar, because the button itself is never stored
 * in a field.
 */
package com.dalranix.brooks.sybevo.app.Free.Activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalranix.brooks.sybevo.app.R;

public class CreateHabitActivityFree$$ViewBinder<T extends CreateHabitActivityFree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_save_button, "method 'onSaveButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
