/*
 * Fills and clears the seven view fields of a CustomHabitParentViewHolder for ButterKnife.bind. It
 * looks each one up by ID in the item view and casts it to the field's type. mCheckIconText has no
 * annotation, so it is not handled here; the holder's constructor reads it from mCheckIcon only
 * after this bind has run.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class CustomHabitParentViewHolder$$ViewBinder<T extends CustomHabitParentViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * A missing ID or a mismatched view class, such as adapter_habit_parent_expand_layout not
     * being a LinearLayout, makes the finder throw with the field name. In that case the
     * constructor never reaches setCustomClickableView.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_card_view, "field 'mCardLayout'");
        target.mCardLayout = finder.castView(view, R.id.adapter_habit_parent_card_view, "field 'mCardLayout'");
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_day_complete_check, "field 'mCheckIcon'");
        target.mCheckIcon = finder.castView(view, R.id.adapter_habit_parent_day_complete_check, "field 'mCheckIcon'");
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_habit_name, "field 'mHabitNameText'");
        target.mHabitNameText = finder.castView(view, R.id.adapter_habit_parent_habit_name, "field 'mHabitNameText'");
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_days_completed, "field 'mDayCount'");
        target.mDayCount = finder.castView(view, R.id.adapter_habit_parent_days_completed, "field 'mDayCount'");
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_start_date, "field 'mStartDate'");
        target.mStartDate = finder.castView(view, R.id.adapter_habit_parent_start_date, "field 'mStartDate'");
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_current_streak_text, "field 'mStreakText'");
        target.mStreakText = finder.castView(view, R.id.adapter_habit_parent_current_streak_text, "field 'mStreakText'");
        view = finder.findRequiredView(source, R.id.adapter_habit_parent_expand_layout, "field 'mExpandArrowLayout'");
        target.mExpandArrowLayout = finder.castView(view, R.id.adapter_habit_parent_expand_layout, "field 'mExpandArrowLayout'");
    }

    /**
     * Nulls all seven bound fields; mCheckIconText and mContext keep their values.
     */
    public void unbind(T target)
    {
        target.mCardLayout = null;
        target.mCheckIcon = null;
        target.mHabitNameText = null;
        target.mDayCount = null;
        target.mStartDate = null;
        target.mStreakText = null;
        target.mExpandArrowLayout = null;
    }
}
