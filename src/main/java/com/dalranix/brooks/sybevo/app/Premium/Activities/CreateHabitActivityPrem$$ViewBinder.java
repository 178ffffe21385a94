/*
 * Connects the nine views bound with @Bind in CreateHabitActivityPrem to that activity's fields,
 * and clears them again. The bind method looks up each view id in the source and casts the view
 * into the matching field on the target. The unbind method sets the same nine fields back to null.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

/**
 * T is bounded by CreateHabitActivityPrem, so the binder can fill these fields on that activity or
 * on any subclass of it.
 */
public class CreateHabitActivityPrem$$ViewBinder<T extends CreateHabitActivityPrem> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses the same two steps. findRequiredView fails with an error instead of returning
   * null when the id is absent from the source. castView then converts the view to the field's
   * declared type. The quoted text names the field, so a missing or mistyped view is reported
   * against that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When this runs from ButterKnife.bind(this) in the activity's onCreate, the lookups run
    // against the content view that setContentView has just set.
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_create_habit_premium_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_view_pager, "field 'scrollerViewPager'");
    target.scrollerViewPager = finder.castView(view, R.id.activity_create_habit_premium_view_pager, "field 'scrollerViewPager'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_indicator, "field 'springIndicator'");
    target.springIndicator = finder.castView(view, R.id.activity_create_habit_premium_indicator, "field 'springIndicator'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_previous_button, "field 'previousLayout'");
    target.previousLayout = finder.castView(view, R.id.activity_create_habit_premium_previous_button, "field 'previousLayout'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_next_button, "field 'nextLayout'");
    target.nextLayout = finder.castView(view, R.id.activity_create_habit_premium_next_button, "field 'nextLayout'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_next_arrow, "field 'mNextImage'");
    target.mNextImage = finder.castView(view, R.id.activity_create_habit_premium_next_arrow, "field 'mNextImage'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_previous_arrow, "field 'mPreviousImage'");
    target.mPreviousImage = finder.castView(view, R.id.activity_create_habit_premium_previous_arrow, "field 'mPreviousImage'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_previous_text, "field 'backText'");
    target.backText = finder.castView(view, R.id.activity_create_habit_premium_previous_text, "field 'backText'");
    view = finder.findRequiredView(source, R.id.activity_create_habit_premium_next_text, "field 'nextText'");
    target.nextText = finder.castView(view, R.id.activity_create_habit_premium_next_text, "field 'nextText'");
  }

  /**
   * Only the nine view references are cleared, so the activity stops holding the views after
   * unbinding. Listeners that were already set on those views are left alone.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.scrollerViewPager = null;
    target.springIndicator = null;
    target.previousLayout = null;
    target.nextLayout = null;
    target.mNextImage = null;
    target.mPreviousImage = null;
    target.backText = null;
    target.nextText = null;
  }
}
