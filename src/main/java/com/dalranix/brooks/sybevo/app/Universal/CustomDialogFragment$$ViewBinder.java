/*
 * Connects CustomDialogFragment to its layout. bind finds the icon, the message and the two
 * buttons by id, stores each in the matching field, and attaches click listeners that call the
 * fragment's package-private handlers, which is why this class must share the fragment's package.
 * unbind sets all four fields back to null.
 */
package com.dalranix.brooks.sybevo.app.Universal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalranix.brooks.sybevo.app.R;

public class CustomDialogFragment$$ViewBinder<T extends CustomDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_custom_icon, "field 'mIconImageView'");
    target.mIconImageView = finder.castView(view, R.id.dialog_custom_icon, "field 'mIconImageView'");
    view = finder.findRequiredView(source, R.id.dialog_custom_message, "field 'mMessageTextView'");
    target.mMessageTextView = finder.castView(view, R.id.dialog_custom_message, "field 'mMessageTextView'");
    view = finder.findRequiredView(source, R.id.dialog_custom_positive_button, "field 'mPositiveButton' and method 'onPositiveClicked'");
    target.mPositiveButton = finder.castView(view, R.id.dialog_custom_positive_button, "field 'mPositiveButton'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before a re-enable posted
    // to the view's queue has run, so a fast double tap runs onPositiveClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPositiveClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_custom_negative_button, "field 'mNegativeButton' and method 'onNegativeClicked'");
    target.mNegativeButton = finder.castView(view, R.id.dialog_custom_negative_button, "field 'mNegativeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNegativeClicked();
        }
      });
  }

  /**
   * Only the fields are cleared here; the button listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mIconImageView = null;
    target.mMessageTextView = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
  }
}
