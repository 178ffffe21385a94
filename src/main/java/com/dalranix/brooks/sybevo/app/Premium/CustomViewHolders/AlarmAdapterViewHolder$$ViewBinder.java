/*
 * Binds and releases the fourteen views of an AlarmAdapterViewHolder, following the @Bind
 * annotations on that class. ButterKnife.bind finds this class by name and calls bind with the
 * holder and its item view, and bind fills each public view field in turn. unbind later sets the
 * same fields back to null. Every field name, type and ID here must match AlarmAdapterViewHolder,
 * so adding, renaming or retyping a field there needs the matching pair of lines here.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class AlarmAdapterViewHolder$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.AlarmAdapterViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * Each view is looked up by ID inside source and then cast to the type of the target field.
     * findRequiredView fails with an error naming the field if the ID is not in the layout, and
     * castView fails the same way if the view is of another class. A layout missing any of these
     * fourteen IDs therefore stops the holder from being built.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.alarm_item_layout_card_view, "field 'mCardView'");
        target.mCardView = finder.castView(view, R.id.alarm_item_layout_card_view, "field 'mCardView'");
        view = finder.findRequiredView(source, R.id.all_alarm_time, "field 'mAlarmTimeText'");
        target.mAlarmTimeText = finder.castView(view, R.id.all_alarm_time, "field 'mAlarmTimeText'");
        view = finder.findRequiredView(source, R.id.alarm_item_layout_am_pm_indicator, "field 'mAmPmIndicator'");
        target.mAmPmIndicator = finder.castView(view, R.id.alarm_item_layout_am_pm_indicator, "field 'mAmPmIndicator'");
        view = finder.findRequiredView(source, R.id.all_delete_button, "field 'mDeleteButton'");
        target.mDeleteButton = finder.castView(view, R.id.all_delete_button, "field 'mDeleteButton'");
        view = finder.findRequiredView(source, R.id.alarm_item_layout_add_message_button, "field 'mAddMessageButton'");
        target.mAddMessageButton = finder.castView(view, R.id.alarm_item_layout_add_message_button, "field 'mAddMessageButton'");
        view = finder.findRequiredView(source, R.id.all_custom_message_textview, "field 'mCustomMessageText'");
        target.mCustomMessageText = finder.castView(view, R.id.all_custom_message_textview, "field 'mCustomMessageText'");
        view = finder.findRequiredView(source, R.id.all_custom_message_edit_button, "field 'mCustomMessageEditButton'");
        target.mCustomMessageEditButton = finder.castView(view, R.id.all_custom_message_edit_button, "field 'mCustomMessageEditButton'");
        // Seven ToggleButtons, one per weekday from all_mon_toggle to all_sun_toggle, are bound
        // here. Each must be a ToggleButton in the layout, or castView throws.
        view = finder.findRequiredView(source, R.id.all_mon_toggle, "field 'mMonToggle'");
        target.mMonToggle = finder.castView(view, R.id.all_mon_toggle, "field 'mMonToggle'");
        view = finder.findRequiredView(source, R.id.all_tues_toggle, "field 'mTuesToggle'");
        target.mTuesToggle = finder.castView(view, R.id.all_tues_toggle, "field 'mTuesToggle'");
        view = finder.findRequiredView(source, R.id.all_wed_toggle, "field 'mWedToggle'");
        target.mWedToggle = finder.castView(view, R.id.all_wed_toggle, "field 'mWedToggle'");
        view = finder.findRequiredView(source, R.id.all_thurs_toggle, "field 'mThursToggle'");
        target.mThursToggle = finder.castView(view, R.id.all_thurs_toggle, "field 'mThursToggle'");
        view = finder.findRequiredView(source, R.id.all_fri_toggle, "field 'mFriToggle'");
        target.mFriToggle = finder.castView(view, R.id.all_fri_toggle, "field 'mFriToggle'");
        view = finder.findRequiredView(source, R.id.all_sat_toggle, "field 'mSatToggle'");
        target.mSatToggle = finder.castView(view, R.id.all_sat_toggle, "field 'mSatToggle'");
        view = finder.findRequiredView(source, R.id.all_sun_toggle, "field 'mSunToggle'");
        target.mSunToggle = finder.castView(view, R.id.all_sun_toggle, "field 'mSunToggle'");
    }

    /**
     * Clears every field that bind set, so the holder keeps no references to the item's views;
     * reading any of them afterwards yields null.
     */
    public void unbind(T target)
    {
        target.mCardView = null;
        target.mAlarmTimeText = null;
        target.mAmPmIndicator = null;
        target.mDeleteButton = null;
        target.mAddMessageButton = null;
        target.mCustomMessageText = null;
        target.mCustomMessageEditButton = null;
        target.mMonToggle = null;
        target.mTuesToggle = null;
        target.mWedToggle = null;
        target.mThursToggle = null;
        target.mFriToggle = null;
        target.mSatToggle = null;
        target.mSunToggle = null;
    }
}
