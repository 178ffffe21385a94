/*
 * Links ColorPickerDialogFragmentFree to its layout. bind requires the view with id
 * dialog_color_picker_recyclerview, failing with the field name if it is absent, and casts it to
 * the RecyclerView field; unbind drops that reference.
 */
package com.dalranix.brooks.sybevo.app.Universal;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class ColorPickerDialogFragmentFree$$ViewBinder<T extends ColorPickerDialogFragmentFree> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_color_picker_recyclerview, "field 'mGridRecyclerView'");
    target.mGridRecyclerView = finder.castView(view, R.id.dialog_color_picker_recyclerview, "field 'mGridRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mGridRecyclerView = null;
  }
}
