/*
 * Fills and clears the eight view fields of a CustomBoxViewHolder by resource ID, as
 * ButterKnife.bind needs when the holder is built. bind resolves each ID inside source and casts
 * the view to the field's declared type, and unbind sets the same eight fields to null.
 * WeekBoxViewHolder reads these same sbl_ and square_box IDs by hand with findViewById.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.view.View;

import butterknife.ButterKnife;

public class CustomBoxViewHolder$$ViewBinder<T extends CustomBoxViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * Every lookup here is required. A missing ID, or a view of the wrong class (for example
     * sbl_green_wrapper not being a RelativeLayout), makes the finder throw with the quoted field
     * name in its message, and the holder is not built.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sbl_green_wrapper, "field 'greenWrapperLayout'");
        target.greenWrapperLayout = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sbl_green_wrapper, "field 'greenWrapperLayout'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sbl_wrapper, "field 'wrapperLayout'");
        target.wrapperLayout = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sbl_wrapper, "field 'wrapperLayout'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.square_box_layout_white_box, "field 'boxBgWrapper'");
        target.boxBgWrapper = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.square_box_layout_white_box, "field 'boxBgWrapper'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sbl_text_wrapper, "field 'textWrapper'");
        target.textWrapper = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sbl_text_wrapper, "field 'textWrapper'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sbl_imageview, "field 'imageView'");
        target.imageView = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sbl_imageview, "field 'imageView'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sbl_date, "field 'dateText'");
        target.dateText = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sbl_date, "field 'dateText'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sbl_month, "field 'monthText'");
        target.monthText = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sbl_month, "field 'monthText'");
        view = finder.findRequiredView(source, com.dalranix.brooks.sybevo.app.R.id.sblp_notes_icon, "field 'notesIcon'");
        target.notesIcon = finder.castView(view, com.dalranix.brooks.sybevo.app.R.id.sblp_notes_icon, "field 'notesIcon'");
    }

    /**
     * Resets all eight view fields to null in the order they were bound. Only the views are
     * released; the holder's click listener field is left unchanged.
     */
    public void unbind(T target)
    {
        target.greenWrapperLayout = null;
        target.wrapperLayout = null;
        target.boxBgWrapper = null;
        target.textWrapper = null;
        target.imageView = null;
        target.dateText = null;
        target.monthText = null;
        target.notesIcon = null;
    }
}
