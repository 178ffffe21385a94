/*
 * Fills and clears the four view fields of a CustomHabitChildViewHolder for ButterKnife.bind: a
 * card LinearLayout, a day LinearLayout, a horizontal RecyclerView and a ProgressBar. Each ID must
 * be in the item layout and match the field's type, or the finder throws an error naming the
 * field.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class CustomHabitChildViewHolder$$ViewBinder<T extends CustomHabitChildViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.adapter_habit_child_card_view, "field 'mCardLayout'");
        target.mCardLayout = finder.castView(view, R.id.adapter_habit_child_card_view, "field 'mCardLayout'");
        view = finder.findRequiredView(source, R.id.adapter_habit_child_day_layout, "field 'mChildDayLayout'");
        target.mChildDayLayout = finder.castView(view, R.id.adapter_habit_child_day_layout, "field 'mChildDayLayout'");
        view = finder.findRequiredView(source, R.id.adapter_habit_child_horizontal_recyclerview, "field 'mChildDaysRecyclerview'");
        target.mChildDaysRecyclerview = finder.castView(view, R.id.adapter_habit_child_horizontal_recyclerview, "field 'mChildDaysRecyclerview'");
        view = finder.findRequiredView(source, R.id.adapter_habit_child_progressbar, "field 'mHabitProgressBar'");
        target.mHabitProgressBar = finder.castView(view, R.id.adapter_habit_child_progressbar, "field 'mHabitProgressBar'");
    }

    /**
     * Nulls the same four fields that bind set, so the holder stops referencing those views. It
     * does not touch the nested RecyclerView's adapter or contents.
     */
    public void unbind(T target)
    {
        target.mCardLayout = null;
        target.mChildDayLayout = null;
        target.mChildDaysRecyclerview = null;
        target.mHabitProgressBar = null;
    }
}
