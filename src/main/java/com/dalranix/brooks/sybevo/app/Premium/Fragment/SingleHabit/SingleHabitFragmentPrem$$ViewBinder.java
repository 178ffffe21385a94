/*
 * Binds the fragment's pager and tab-strip fields to views found by resource ID in the given
 * source, and clears both fields again on unbind.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

// Generated code from Butter Knife. Do not modify!
public class SingleHabitFragmentPrem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.SingleHabitFragmentPrem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the field's type; the quoted field name
    // only labels the error raised when the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.fragment_single_habit_prem_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.fragment_single_habit_prem_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.fragment_single_habit_prem_tab_strip, "field 'mTabStrip'");
    target.mTabStrip = finder.castView(view, R.id.fragment_single_habit_prem_tab_strip, "field 'mTabStrip'");
  }

  /**
   * After unbind, both fields are null.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mTabStrip = null;
  }
}
