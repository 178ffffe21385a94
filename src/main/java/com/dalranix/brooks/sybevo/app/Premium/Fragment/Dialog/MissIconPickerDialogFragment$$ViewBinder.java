/*
 * Copies the grid view with the icon picker id from the inflated dialog layout into the fragment's
 * field on bind, and sets that field back to null on unbind.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class MissIconPickerDialogFragment$$ViewBinder<T extends MissIconPickerDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Butter Knife throws here if the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.dialog_icon_picker_gridview, "field 'mGridRecyclerView'");
        target.mGridRecyclerView = finder.castView(view, R.id.dialog_icon_picker_gridview, "field 'mGridRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.mGridRecyclerView = null;
    }
}
