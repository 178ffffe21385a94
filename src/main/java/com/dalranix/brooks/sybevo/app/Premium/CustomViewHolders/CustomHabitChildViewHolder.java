/*
 * Child row holder for the expanding habit list. It holds a card layout, a day layout, a
 * horizontal RecyclerView and a progress bar, and all of them are bound through ButterKnife in the
 * constructor.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

import sybevo.ryanbrooks.expandingrecyclerview.ViewHolder.ChildViewHolder;

public class CustomHabitChildViewHolder extends ChildViewHolder
{
    @Bind(R.id.adapter_habit_child_card_view)
    public LinearLayout mCardLayout;

    @Bind(R.id.adapter_habit_child_day_layout)
    public LinearLayout mChildDayLayout;

    @Bind(R.id.adapter_habit_child_horizontal_recyclerview)
    public RecyclerView mChildDaysRecyclerview;

    @Bind(R.id.adapter_habit_child_progressbar)
    public ProgressBar mHabitProgressBar;

    public CustomHabitChildViewHolder(View itemView)
    {
        super(itemView);

        // Runs after super(itemView) and fills every annotated field; before this line all of them
        // are null.
        ButterKnife.bind(this, itemView);
    }
}
