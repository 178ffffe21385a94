/*
 * Copies each view of the about screen's layout into the matching protected field of an
 * AboutActivityPrem, and clears those fields again. ButterKnife.bind(this), called in the
 * activity's onCreate after setContentView, finds this class by its name and runs bind. The views
 * must exist by then, since every lookup is required. bind and unbind touch the same eleven
 * fields, so a field added to one should be added to the other.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.share.widget.LikeView;
import com.google.android.gms.plus.PlusOneButton;
import com.dalranix.brooks.sybevo.app.R;

/**
 * Typed on T rather than AboutActivityPrem so a subclass can be bound too. The fields are
 * protected and this class shares their package, which lets it write them directly.
 */
public class AboutActivityPrem$$ViewBinder<T extends AboutActivityPrem> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view by id, then casts it
    // to the field's type.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so bind never leaves a field null.
    view = (View) finder.findRequiredView(source, R.id.activity_about_thank_you_card, "field 'mThankYouCard'");
    // castView checks the type, so an id that points at a view of another type fails here, with
    // the field name in the message.
    target.mThankYouCard = (CardView) finder.castView(view, R.id.activity_about_thank_you_card, "field 'mThankYouCard'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_share_card, "field 'mShareCard'");
    target.mShareCard = (CardView) finder.castView(view, R.id.activity_about_share_card, "field 'mShareCard'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_like_plus_card, "field 'mLikePlusCard'");
    target.mLikePlusCard = (CardView) finder.castView(view, R.id.activity_about_like_plus_card, "field 'mLikePlusCard'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.activity_about_toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_email_button, "field 'mEmailButton'");
    target.mEmailButton = (Button) finder.castView(view, R.id.activity_about_email_button, "field 'mEmailButton'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_facebook_button, "field 'mFacebookButton'");
    target.mFacebookButton = (Button) finder.castView(view, R.id.activity_about_facebook_button, "field 'mFacebookButton'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_google_plus_button, "field 'mGooglePlusButton'");
    target.mGooglePlusButton = (Button) finder.castView(view, R.id.activity_about_google_plus_button, "field 'mGooglePlusButton'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_twitter_button, "field 'mTwitterButton'");
    target.mTwitterButton = (Button) finder.castView(view, R.id.activity_about_twitter_button, "field 'mTwitterButton'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_facebook_like, "field 'mLikeView'");
    target.mLikeView = (LikeView) finder.castView(view, R.id.activity_about_facebook_like, "field 'mLikeView'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_google_plus_one, "field 'mPlusOneButton'");
    target.mPlusOneButton = (PlusOneButton) finder.castView(view, R.id.activity_about_google_plus_one, "field 'mPlusOneButton'");
    view = (View) finder.findRequiredView(source, R.id.activity_about_version_code, "field 'mVersionCodeTextView'");
    target.mVersionCodeTextView = (TextView) finder.castView(view, R.id.activity_about_version_code, "field 'mVersionCodeTextView'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Nulling every bound field lets the activity stop holding its views after unbind. The list
    // matches bind one for one.
    target.mThankYouCard = null;
    target.mShareCard = null;
    target.mLikePlusCard = null;
    target.mToolbar = null;
    target.mEmailButton = null;
    target.mFacebookButton = null;
    target.mGooglePlusButton = null;
    target.mTwitterButton = null;
    target.mLikeView = null;
    target.mPlusOneButton = null;
    target.mVersionCodeTextView = null;
  }
}
