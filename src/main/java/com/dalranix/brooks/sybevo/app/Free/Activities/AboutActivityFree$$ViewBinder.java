/*
 * Fills the view fields of an AboutActivityFree from its inflated layout and clears them again.
 * bind looks up twelve views by resource id, casts each to its field's type and assigns it. unbind
 * sets the same twelve fields back to null. bind has to run after the layout exists, because every
 * lookup is a required one.
 */
package com.dalranix.brooks.sybevo.app.Free.Activities;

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
 * The type bound ties this binder to AboutActivityFree and its subclasses. It writes their
 * protected fields directly, which works because it sits in the same package.
 */
public class AboutActivityFree$$ViewBinder<T extends AboutActivityFree> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView fails with an exception naming the
   * field in the quoted description if the id is absent from source. castView fails the same way
   * if the view found is not of the field's type. A layout that drops or retypes any of these
   * twelve views therefore breaks here, at bind time, and not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_about_thank_you_card, "field 'mThankYouCard'");
    target.mThankYouCard = finder.castView(view, R.id.activity_about_thank_you_card, "field 'mThankYouCard'");
    view = finder.findRequiredView(source, R.id.activity_about_share_card, "field 'mShareCard'");
    target.mShareCard = finder.castView(view, R.id.activity_about_share_card, "field 'mShareCard'");
    view = finder.findRequiredView(source, R.id.activity_about_like_plus_card, "field 'mLikePlusCard'");
    target.mLikePlusCard = finder.castView(view, R.id.activity_about_like_plus_card, "field 'mLikePlusCard'");
    view = finder.findRequiredView(source, R.id.activity_about_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_about_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_about_email_button, "field 'mEmailButton'");
    target.mEmailButton = finder.castView(view, R.id.activity_about_email_button, "field 'mEmailButton'");
    view = finder.findRequiredView(source, R.id.activity_about_facebook_button, "field 'mFacebookButton'");
    target.mFacebookButton = finder.castView(view, R.id.activity_about_facebook_button, "field 'mFacebookButton'");
    view = finder.findRequiredView(source, R.id.activity_about_google_plus_button, "field 'mGooglePlusButton'");
    target.mGooglePlusButton = finder.castView(view, R.id.activity_about_google_plus_button, "field 'mGooglePlusButton'");
    view = finder.findRequiredView(source, R.id.activity_about_twitter_button, "field 'mTwitterButton'");
    target.mTwitterButton = finder.castView(view, R.id.activity_about_twitter_button, "field 'mTwitterButton'");
    // The Facebook like view and the Google +1 button are library widgets, but their ids must be
    // in the layout just like the plain views above, or binding stops here.
    view = finder.findRequiredView(source, R.id.activity_about_facebook_like, "field 'mLikeView'");
    target.mLikeView = finder.castView(view, R.id.activity_about_facebook_like, "field 'mLikeView'");
    view = finder.findRequiredView(source, R.id.activity_about_google_plus_one, "field 'mPlusOneButton'");
    target.mPlusOneButton = finder.castView(view, R.id.activity_about_google_plus_one, "field 'mPlusOneButton'");
    view = finder.findRequiredView(source, R.id.activity_about_version_code, "field 'mVersionCodeTextView'");
    target.mVersionCodeTextView = finder.castView(view, R.id.activity_about_version_code, "field 'mVersionCodeTextView'");
    view = finder.findRequiredView(source, R.id.activity_about_thank_you_message, "field 'mThankYouMessageTextView'");
    target.mThankYouMessageTextView = finder.castView(view, R.id.activity_about_thank_you_message, "field 'mThankYouMessageTextView'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; any of these fields read
   * after this call is null.
   */
  @Override public void unbind(T target) {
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
    target.mThankYouMessageTextView = null;
  }
}
