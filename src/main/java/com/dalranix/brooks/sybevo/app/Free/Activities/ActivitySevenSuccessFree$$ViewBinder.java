/*
 * Binds three views of ActivitySevenSuccessFree, a card, an email button and a toolbar, by
 * resource id, and clears them in unbind. Each lookup is required, so a layout missing one of
 * these ids fails in bind, and a view of the wrong type fails in castView.
 */
package com.dalranix.brooks.sybevo.app.Free.Activities;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class ActivitySevenSuccessFree$$ViewBinder<T extends ActivitySevenSuccessFree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_success_card, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.activity_success_card, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.activity_seven_weeks_success_email_button, "field 'successEmailButton'");
    target.successEmailButton = finder.castView(view, R.id.activity_seven_weeks_success_email_button, "field 'successEmailButton'");
    view = finder.findRequiredView(source, R.id.activity_success_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_success_toolbar, "field 'mToolbar'");
  }

  /**
   * Nulling the fields releases the activity's hold on its views.
   */
  @Override public void unbind(T target) {
    target.mCardView = null;
    target.successEmailButton = null;
    target.mToolbar = null;
  }
}
