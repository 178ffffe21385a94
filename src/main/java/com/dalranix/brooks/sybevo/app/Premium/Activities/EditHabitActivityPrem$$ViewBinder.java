/*
 * Looks up the toolbar, tab strip and view pager in the inflated layout and stores them in the
 * target activity's fields. It also connects the save button to the activity's save handler
 * through a debouncing listener. Unbinding clears only the three stored view fields.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalranix.brooks.sybevo.app.R;

public class EditHabitActivityPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Activities.EditHabitActivityPrem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_edit_habit_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.activity_edit_habit_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_edit_habit_tab_strip, "field 'mTabStrip'");
    target.mTabStrip = (TabLayout) finder.castView(view, R.id.activity_edit_habit_tab_strip, "field 'mTabStrip'");
    view = finder.findRequiredView(source, R.id.activity_edit_habit_view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.activity_edit_habit_view_pager, "field 'mViewPager'");
    // The save button is looked up only to attach its click listener, and a missing button fails
    // here just as the required fields do.
    view = finder.findRequiredView(source, R.id.activity_edit_habit_save_button, "method 'onSaveChangesClicked'");
    // DebouncingOnClickListener routes clicks to doClick. Butter Knife uses it to ignore a repeat
    // click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSaveChangesClicked();
      }
    });
  }

  /**
   * The save button's listener is not removed here. Only the three view references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTabStrip = null;
    target.mViewPager = null;
  }
}
