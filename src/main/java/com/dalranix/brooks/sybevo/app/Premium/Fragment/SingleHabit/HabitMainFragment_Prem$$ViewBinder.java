/*
 * Connects the habit fragment's annotated view fields to the views of its inflated layout, and
 * clears them again. bind looks up each id in the source through the finder and, where the field
 * has a narrower type than View, casts the found view to that type before storing it on the
 * target. unbind sets each of those fields back to null. The fragment calls ButterKnife.bind in
 * onCreateView, so bind has to run before any fragment method touches these fields.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.view.View;

import com.dalranix.brooks.sybevo.app.R;

// Generated code from Butter Knife. Do not modify!
public class HabitMainFragment_Prem$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitMainFragment_Prem> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, and each lookup is followed at once by the
   * store into its field. findRequiredView fails with an error when the id is absent from the
   * layout, and castView fails when the view has the wrong type. The quoted field name only labels
   * that error message, so a layout change surfaces here rather than later as a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The info card is stored as the LinearLayout the fragment declares; the fragment later swaps
    // its background by theme.
    view = finder.findRequiredView(source, R.id.view_habit_info_card, "field 'mHabitInfoCardView'");
    target.mHabitInfoCardView = finder.castView(view, R.id.view_habit_info_card, "field 'mHabitInfoCardView'");
    view = finder.findRequiredView(source, R.id.view_habit_info_name, "field 'mHabitNameTextView'");
    target.mHabitNameTextView = finder.castView(view, R.id.view_habit_info_name, "field 'mHabitNameTextView'");
    view = finder.findRequiredView(source, R.id.fshmp_habit_day_number_text, "field 'mDayCountTextView'");
    target.mDayCountTextView = finder.castView(view, R.id.fshmp_habit_day_number_text, "field 'mDayCountTextView'");
    view = finder.findRequiredView(source, R.id.view_habit_info_day_complete, "field 'mDayCompleteIcon'");
    target.mDayCompleteIcon = finder.castView(view, R.id.view_habit_info_day_complete, "field 'mDayCompleteIcon'");
    // The grid wrapper is the RelativeLayout the fragment sizes the ViewPager within, so the cast
    // has to match that declared type.
    view = finder.findRequiredView(source, R.id.fshmp_gridview_wrapper, "field 'mGridFragmentLayout'");
    target.mGridFragmentLayout = finder.castView(view, R.id.fshmp_gridview_wrapper, "field 'mGridFragmentLayout'");
    view = finder.findRequiredView(source, R.id.fshmp_circle_indicator, "field 'mCircleIndicator'");
    target.mCircleIndicator = finder.castView(view, R.id.fshmp_circle_indicator, "field 'mCircleIndicator'");
    // The pager and the circle indicator are bound as separate fields; the fragment keeps their
    // page positions in step itself.
    view = finder.findRequiredView(source, R.id.fshmp_box_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.fshmp_box_view_pager, "field 'mViewPager'");
    // The week menu and its add and remove buttons are stored with the floating action button
    // library types the fragment uses.
    view = finder.findRequiredView(source, R.id.fshmp_week_menu, "field 'mModifyWeeksButton'");
    target.mModifyWeeksButton = finder.castView(view, R.id.fshmp_week_menu, "field 'mModifyWeeksButton'");
    view = finder.findRequiredView(source, R.id.fshmp_add_week_button, "field 'mAddWeekButton'");
    target.mAddWeekButton = finder.castView(view, R.id.fshmp_add_week_button, "field 'mAddWeekButton'");
    view = finder.findRequiredView(source, R.id.fshmp_remove_week_button, "field 'mRemoveWeekButton'");
    target.mRemoveWeekButton = finder.castView(view, R.id.fshmp_remove_week_button, "field 'mRemoveWeekButton'");
    view = finder.findRequiredView(source, R.id.fragment_habit_main_prem_day_indicator, "field 'mDayIndicatorLayout'");
    target.mDayIndicatorLayout = finder.castView(view, R.id.fragment_habit_main_prem_day_indicator, "field 'mDayIndicatorLayout'");
    // The seven circle backgrounds are declared as plain View, so the found view is stored
    // directly with no cast.
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_monday, "field 'mMondayIndicatorBackground'");
    target.mMondayIndicatorBackground = view;
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_tuesday, "field 'mTuesdayIndicatorBackground'");
    target.mTuesdayIndicatorBackground = view;
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_wednesday, "field 'mWednesdayIndicatorBackground'");
    target.mWednesdayIndicatorBackground = view;
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_thursday, "field 'mThursdayIndicatorBackground'");
    target.mThursdayIndicatorBackground = view;
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_friday, "field 'mFridayIndicatorBackground'");
    target.mFridayIndicatorBackground = view;
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_saturday, "field 'mSaturdayIndicatorBackground'");
    target.mSaturdayIndicatorBackground = view;
    view = finder.findRequiredView(source, R.id.view_day_indicator_circle_background_sunday, "field 'mSundayIndicatorBackground'");
    target.mSundayIndicatorBackground = view;
    // The weekday labels are cast to TextView, because the fragment calls setTextColor on them.
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_monday, "field 'mMondayIndicatorTextView'");
    target.mMondayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_monday, "field 'mMondayIndicatorTextView'");
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_tuesday, "field 'mTuesdayIndicatorTextView'");
    target.mTuesdayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_tuesday, "field 'mTuesdayIndicatorTextView'");
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_wednesday, "field 'mWednesdayIndicatorTextView'");
    target.mWednesdayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_wednesday, "field 'mWednesdayIndicatorTextView'");
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_thursday, "field 'mThursdayIndicatorTextView'");
    target.mThursdayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_thursday, "field 'mThursdayIndicatorTextView'");
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_friday, "field 'mFridayIndicatorTextView'");
    target.mFridayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_friday, "field 'mFridayIndicatorTextView'");
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_saturday, "field 'mSaturdayIndicatorTextView'");
    target.mSaturdayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_saturday, "field 'mSaturdayIndicatorTextView'");
    view = finder.findRequiredView(source, R.id.view_day_indicator_textview_sunday, "field 'mSundayIndicatorTextView'");
    target.mSundayIndicatorTextView = finder.castView(view, R.id.view_day_indicator_textview_sunday, "field 'mSundayIndicatorTextView'");
  }

  /**
   * Each field that bind sets is nulled here, so the fragment holds no view of a destroyed layout.
   * A field added to bind has to be added here as well, or the fragment would keep a reference to
   * the old view.
   */
  @Override public void unbind(T target) {
    target.mHabitInfoCardView = null;
    target.mHabitNameTextView = null;
    target.mDayCountTextView = null;
    target.mDayCompleteIcon = null;
    target.mGridFragmentLayout = null;
    target.mCircleIndicator = null;
    target.mViewPager = null;
    target.mModifyWeeksButton = null;
    target.mAddWeekButton = null;
    target.mRemoveWeekButton = null;
    target.mDayIndicatorLayout = null;
    target.mMondayIndicatorBackground = null;
    target.mTuesdayIndicatorBackground = null;
    target.mWednesdayIndicatorBackground = null;
    target.mThursdayIndicatorBackground = null;
    target.mFridayIndicatorBackground = null;
    target.mSaturdayIndicatorBackground = null;
    target.mSundayIndicatorBackground = null;
    target.mMondayIndicatorTextView = null;
    target.mTuesdayIndicatorTextView = null;
    target.mWednesdayIndicatorTextView = null;
    target.mThursdayIndicatorTextView = null;
    target.mFridayIndicatorTextView = null;
    target.mSaturdayIndicatorTextView = null;
    target.mSundayIndicatorTextView = null;
  }
}
