/*
 * Parent row holder for the expanding habit list, which keeps the card background in step with the
 * expanded state. The constructor passes both click listeners to ParentViewHolder, registers
 * itself as the item click handler and hands mExpandArrowLayout to setCustomClickableView. On API
 * 21+ it also gives the card and the arrow ripple backgrounds. setExpanded lets the superclass run
 * first, then picks a flat-bottom or a normal card background.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.ParentItemClickListener;
import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.RecyclerViewItemClickListener;
import sybevo.ryanbrooks.expandingrecyclerview.ViewHolder.ParentViewHolder;

public class CustomHabitParentViewHolder extends ParentViewHolder
{
    @Bind(R.id.adapter_habit_parent_card_view)
    public RelativeLayout mCardLayout;

    @Bind(R.id.adapter_habit_parent_day_complete_check)
    public TextView mCheckIcon;

    /**
     * Copy of the check icon's text as loaded from the layout, taken once in the constructor right
     * after binding.
     */
    public CharSequence mCheckIconText;

    @Bind(R.id.adapter_habit_parent_habit_name)
    public TextView mHabitNameText;

    @Bind(R.id.adapter_habit_parent_days_completed)
    public TextView mDayCount;

    @Bind(R.id.adapter_habit_parent_start_date)
    public TextView mStartDate;

    @Bind(R.id.adapter_habit_parent_current_streak_text)
    public TextView mStreakText;

    @Bind(R.id.adapter_habit_parent_expand_layout)
    public LinearLayout mExpandArrowLayout;

    private Context mContext;

    public CustomHabitParentViewHolder(Context context, View itemView, ParentItemClickListener parentItemClickListener,
                                       RecyclerViewItemClickListener recyclerViewItemClickListener)
    {
        super(itemView, parentItemClickListener, recyclerViewItemClickListener);

        mContext = context;

        // Must run before the next lines, which read mCheckIcon and pass mExpandArrowLayout; both
        // are null until they are bound.
        ButterKnife.bind(this, itemView);
        mCheckIconText = mCheckIcon.getText();
        itemView.setOnClickListener(this);
        setCustomClickableView(mExpandArrowLayout);
        setRotation(200);


        // Context.getDrawable exists only from API 21, so the ripple drawables are set behind this
        // check. Older devices keep the layout's own backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            mCardLayout.setBackground(mContext.getDrawable(R.drawable.card_background_ripple));
            mExpandArrowLayout.setBackground(mContext.getDrawable(R.drawable.ripple_popup));
        }
    }

    @Override
    public void setExpanded(boolean isExpanded)
    {
        super.setExpanded(isExpanded);

        // mIsExpanded is read after super.setExpanded has run. For example, expanding on API 21+
        // with a clickable view set gives the flat-bottom ripple, and collapsing restores
        // card_background_ripple. If mClickableView is null or isHoneycomb() is false, neither
        // branch runs and the background stays as it was.
        if (mIsExpanded && mClickableView != null && isHoneycomb())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                mCardLayout.setBackground(mContext.getDrawable(R.drawable.card_background_ripple_flat_bottom));
            }
            else
            {
                mCardLayout.setBackground(mContext.getResources().getDrawable(R.drawable.selector_card_background_flat_bottom));
            }
        }
        else if (mClickableView != null && isHoneycomb())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                mCardLayout.setBackground(mContext.getDrawable(R.drawable.card_background_ripple));
            }
            else
            {
                mCardLayout.setBackground(mContext.getResources().getDrawable(R.drawable.selector_card_background));
            }
        }
    }
}
