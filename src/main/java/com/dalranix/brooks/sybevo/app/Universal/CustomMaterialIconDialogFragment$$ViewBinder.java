/*
 * Wires CustomMaterialIconDialogFragment's four views into its fields, and routes both button
 * clicks to the fragment's handler methods. The fragment reaches this code through
 * ButterKnife.bind in onCreateDialog. The fields are filled first, then each button gets a
 * listener. unbind clears the fields only.
 */
package com.dalranix.brooks.sybevo.app.Universal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalranix.brooks.sybevo.app.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class CustomMaterialIconDialogFragment$$ViewBinder<T extends CustomMaterialIconDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_custom_icon, "field 'mIconImageView'");
    target.mIconImageView = finder.castView(view, R.id.dialog_custom_icon, "field 'mIconImageView'");
    view = finder.findRequiredView(source, R.id.dialog_custom_message, "field 'mMessageTextView'");
    target.mMessageTextView = finder.castView(view, R.id.dialog_custom_message, "field 'mMessageTextView'");
    // The same view serves as both a field and a click source, so a single lookup fills the field
    // and takes the listener.
    view = finder.findRequiredView(source, R.id.dialog_custom_positive_button, "field 'mPositiveButton' and method 'onPositiveClicked'");
    target.mPositiveButton = finder.castView(view, R.id.dialog_custom_positive_button, "field 'mPositiveButton'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs the handler once. The
    // handler is package-private, which this code can call from the same package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPositiveClicked();
      }
    });
    // Set up the same way as the positive button, but calls onNegativeClicked.
    view = finder.findRequiredView(source, R.id.dialog_custom_negative_button, "field 'mNegativeButton' and method 'onNegativeClicked'");
    target.mNegativeButton = finder.castView(view, R.id.dialog_custom_negative_button, "field 'mNegativeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNegativeClicked();
      }
    });
  }

  /**
   * The click listeners stay on the buttons after unbind; only the four field references become
   * null.
   */
  @Override public void unbind(T target) {
    target.mIconImageView = null;
    target.mMessageTextView = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
  }
}
