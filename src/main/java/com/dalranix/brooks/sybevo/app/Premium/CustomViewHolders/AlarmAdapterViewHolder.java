/*
 * Holds the views of one alarm row in a RecyclerView: the time and AM/PM text, the delete and
 * add-message buttons, the custom message text with its edit button, and a toggle for each
 * weekday. The constructor binds all of them through ButterKnife, which uses the matching
 * ViewBinder. It then gives the time text a ripple background when SybeVoUtils.isLollipop()
 * returns true.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

public class AlarmAdapterViewHolder extends RecyclerView.ViewHolder
{

    @Bind(R.id.alarm_item_layout_card_view)
    public CardView mCardView;

    @Bind(R.id.all_alarm_time)
    public TextView mAlarmTimeText;

    @Bind(R.id.alarm_item_layout_am_pm_indicator)
    public TextView mAmPmIndicator;

    @Bind(R.id.all_delete_button)
    public ImageButton mDeleteButton;

    @Bind(R.id.alarm_item_layout_add_message_button)
    public Button mAddMessageButton;

    @Bind(R.id.all_custom_message_textview)
    public TextView mCustomMessageText;

    @Bind(R.id.all_custom_message_edit_button)
    public Button mCustomMessageEditButton;

    @Bind(R.id.all_mon_toggle)
    public ToggleButton mMonToggle;

    @Bind(R.id.all_tues_toggle)
    public ToggleButton mTuesToggle;

    @Bind(R.id.all_wed_toggle)
    public ToggleButton mWedToggle;

    @Bind(R.id.all_thurs_toggle)
    public ToggleButton mThursToggle;

    @Bind(R.id.all_fri_toggle)
    public ToggleButton mFriToggle;

    @Bind(R.id.all_sat_toggle)
    public ToggleButton mSatToggle;

    @Bind(R.id.all_sun_toggle)
    public ToggleButton mSunToggle;

    /**
     * The Context is used only to load the ripple drawable and is not stored.
     */
    public AlarmAdapterViewHolder(Context context, View itemView)
    {
        super(itemView);
        // Binding must come before the background change below, because mAlarmTimeText stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, itemView);

        // When SybeVoUtils.isLollipop() is false, the time text keeps the background set in
        // the layout.
        if (SybeVoUtils.isLollipop())
        {
            mAlarmTimeText.setBackground(context.getResources().getDrawable(R.drawable.ripple_popup));
        }
    }
}
