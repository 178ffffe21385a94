/*
 * Fills ColorPickerViewHolder's two view fields from the item layout when ButterKnife.bind runs in
 * the holder's constructor. unbind clears them again.
 */
package com.dalranix.brooks.sybevo.app.Universal.ColorPickerRV;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorPickerViewHolder$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Universal.ColorPickerRV.ColorPickerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails if the layout lacks the id. The quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.color_picker_item_color, "field 'mColorImageView'");
    target.mColorImageView = finder.castView(view, R.id.color_picker_item_color, "field 'mColorImageView'");
    view = finder.findRequiredView(source, R.id.color_picker_item_selected, "field 'mItemSelectedView'");
    target.mItemSelectedView = finder.castView(view, R.id.color_picker_item_selected, "field 'mItemSelectedView'");
  }

  /**
   * Only the field references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mColorImageView = null;
    target.mItemSelectedView = null;
  }
}
