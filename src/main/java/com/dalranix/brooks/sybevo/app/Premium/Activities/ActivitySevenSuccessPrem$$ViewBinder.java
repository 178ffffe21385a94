/*
 * Fills the card, email button and toolbar fields of an ActivitySevenSuccessPrem from its layout
 * when ButterKnife.bind runs in onCreate, and nulls them in unbind.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class ActivitySevenSuccessPrem$$ViewBinder<T extends ActivitySevenSuccessPrem> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.activity_success_card, "field 'mCardView'");
    // A missing id or a view of another type stops bind with an error naming the quoted field.
    target.mCardView = (CardView) finder.castView(view, R.id.activity_success_card, "field 'mCardView'");
    view = (View) finder.findRequiredView(source, R.id.activity_seven_weeks_success_email_button, "field 'successEmailButton'");
    target.successEmailButton = (Button) finder.castView(view, R.id.activity_seven_weeks_success_email_button, "field 'successEmailButton'");
    view = (View) finder.findRequiredView(source, R.id.activity_success_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.activity_success_toolbar, "field 'mToolbar'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Clears the same three fields bind set, so the activity drops its view references.
    target.mCardView = null;
    target.successEmailButton = null;
    target.mToolbar = null;
  }
}
