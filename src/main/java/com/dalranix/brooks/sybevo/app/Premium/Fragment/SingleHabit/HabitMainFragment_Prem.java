/*
 * Shows a single habit with its name, a day counter, a completion icon, a weekday indicator and a
 * paged grid of its days, and lets the user add or remove a week. The habit is re-read from the
 * local database by id on each refresh. Its day array string, parsed with SybeVoUtils.toIntArray,
 * is the central data: its length is the habit length in days, and chunks of 49 entries become
 * GridHolderFragment pages. updateData recomputes mDaysPassed and the icon and then calls
 * updateGrid, which rebuilds the pager. The week buttons write the changed habit back, notify the
 * listener through updateStats and call updateData. The views must be bound in onCreateView before
 * updateData first runs.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Adapters.MultiSupportFragmentSwipeAdapter;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateDataCallback;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateSingleHabitListener;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateStatInfo;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.Grid.GridHolderFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class HabitMainFragment_Prem extends SybeVoSupportFragment implements UpdateDataCallback, UpdateStatInfo {

    /**
     * Bundle key under which newInstance stores the habit id; onCreate reads the id back with the
     * same key.
     */
    private static final String HABIT_ID_TAG = "HabitMainFragmentPrem.habitId";
    private int mHabitId;

    // The hosting activity
    private MainActivityPrem mMainActivityPrem;

    /**
     * Forwards to the listener handed to newInstance. Both week buttons call it after saving, and
     * this fragment is also passed to every GridHolderFragment it creates.
     */
    @Override
    public void updateStats() {
        mUpdateSingleHabitListener.onSingleHabitUpdated();
    }

    // The view pager is used to navigate through the grid fragments, self explanatory
    @Bind(R.id.fshmp_box_view_pager)
    protected ViewPager mViewPager;

    // The above mentioned pager adapter
    private MultiSupportFragmentSwipeAdapter mMultiSupportFragmentSwipeAdapter;

    // Shows which grid page of the habit is displayed
    @Bind(R.id.fshmp_circle_indicator)
    protected CircleIndicator mCircleIndicator;

    /**
     * Set only in newInstance and not kept in the arguments bundle.
     */
    private UpdateSingleHabitListener mUpdateSingleHabitListener;

    /**
     * Cached copy of the habit. Every refresh replaces it with a fresh database read, and the week
     * buttons change this copy and then save it.
     */
    private Habit mHabit;

    // The name of the habit
    @Bind(R.id.view_habit_info_name)
    protected TextView mHabitNameTextView;

    // The number of the habit - displays which day the user is on
    @Bind(R.id.fshmp_habit_day_number_text)
    protected TextView mDayCountTextView;

    // The icon can be a circle check mark or a star
    @Bind(R.id.view_habit_info_day_complete)
    protected TextView mDayCompleteIcon;

    /**
     * Its background, like the grid wrapper's, is chosen by theme in onCreateView.
     */
    @Bind(R.id.view_habit_info_card)
    protected LinearLayout mHabitInfoCardView;

    /**
     * Circle behind each weekday label; setupDayIndicator hides the circles of days that are not
     * selected.
     */
    @Bind(R.id.view_day_indicator_circle_background_monday)
    protected View mMondayIndicatorBackground;
    @Bind(R.id.view_day_indicator_circle_background_tuesday)
    protected View mTuesdayIndicatorBackground;
    @Bind(R.id.view_day_indicator_circle_background_wednesday)
    protected View mWednesdayIndicatorBackground;
    @Bind(R.id.view_day_indicator_circle_background_thursday)
    protected View mThursdayIndicatorBackground;
    @Bind(R.id.view_day_indicator_circle_background_friday)
    protected View mFridayIndicatorBackground;
    @Bind(R.id.view_day_indicator_circle_background_saturday)
    protected View mSaturdayIndicatorBackground;
    @Bind(R.id.view_day_indicator_circle_background_sunday)
    protected View mSundayIndicatorBackground;

    @Bind(R.id.view_day_indicator_textview_monday)
    protected TextView mMondayIndicatorTextView;
    @Bind(R.id.view_day_indicator_textview_tuesday)
    protected TextView mTuesdayIndicatorTextView;
    @Bind(R.id.view_day_indicator_textview_wednesday)
    protected TextView mWednesdayIndicatorTextView;
    @Bind(R.id.view_day_indicator_textview_thursday)
    protected TextView mThursdayIndicatorTextView;
    @Bind(R.id.view_day_indicator_textview_friday)
    protected TextView mFridayIndicatorTextView;
    @Bind(R.id.view_day_indicator_textview_saturday)
    protected TextView mSaturdayIndicatorTextView;
    @Bind(R.id.view_day_indicator_textview_sunday)
    protected TextView mSundayIndicatorTextView;

    @Bind(R.id.fshmp_gridview_wrapper)
    protected RelativeLayout mGridFragmentLayout;

    /**
     * Day number counted from the start date plus the inactive days; it stays 1 when the habit has
     * no start date. The label subtracts the inactive days again: if getDaysBetween gives 10 and
     * getInactiveDays gives 3, this is 13 and the label reads "Day 10".
     */
    private int mDaysPassed;

    @Bind(R.id.fragment_habit_main_prem_day_indicator)
    protected LinearLayout mDayIndicatorLayout;

    /**
     * Floating menu that holds the add week and remove week buttons.
     */
    @Bind(R.id.fshmp_week_menu)
    protected FloatingActionMenu mModifyWeeksButton;

    @Bind(R.id.fshmp_add_week_button)
    protected FloatingActionButton mAddWeekButton;

    @Bind(R.id.fshmp_remove_week_button)
    protected FloatingActionButton mRemoveWeekButton;

    /**
     * The habit id goes into the arguments bundle, while the listener is set directly on the new
     * instance.
     */
    public static HabitMainFragment_Prem newInstance(int habitId, UpdateSingleHabitListener updateSingleHabitListener) {
        Bundle args = new Bundle();
        args.putInt(HABIT_ID_TAG, habitId);
        HabitMainFragment_Prem habitMainFragmentPrem = new HabitMainFragment_Prem();
        habitMainFragmentPrem.mUpdateSingleHabitListener = updateSingleHabitListener;
        habitMainFragmentPrem.setArguments(args);
        return habitMainFragmentPrem;
    }

    /**
     * Re-reads the habit so that changes made elsewhere appear. mDaysPassed is not recomputed
     * here; the value from the last updateData or onCreateView is reused.
     */
    @Override
    public void onResume() {
        super.onResume();

        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        mHabitNameTextView.setText(mHabit.getName());
        mDayCountTextView.setText(getString(R.string.miscellaneous_day_singular) + " " + (mDaysPassed - SybeVoUtils.getInactiveDays(mHabit.getDayArrayString())));
        setupDayIndicator();
    }

    /**
     * The habit is loaded here because onCreateView reads its start date and name before
     * updateData runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast fails if the hosting activity is not a MainActivityPrem.
        mMainActivityPrem = (MainActivityPrem) getActivity();

        mHabitId = getArguments().getInt(HABIT_ID_TAG);
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come right after inflation, since every step below uses the bound fields.
        View rootView = inflater.inflate(R.layout.fragment_habit_main_prem, container, false);
        ButterKnife.bind(this, rootView);

        // The info card and the grid wrapper get the light or dark card drawable to match the
        // theme.
        if (isLightTheme()) {
            mHabitInfoCardView.setBackground(getResources().getDrawable(R.drawable.card_view_imitation));
            mGridFragmentLayout.setBackground(getResources().getDrawable(R.drawable.card_view_imitation));
        } else {
            mHabitInfoCardView.setBackground(getResources().getDrawable(R.drawable.card_view_imitation_dark));
            mGridFragmentLayout.setBackground(getResources().getDrawable(R.drawable.card_view_imitation_dark));
        }

        // Default day count, used while the habit has no start date.
        mDaysPassed = 1;
        // When the start date is missing or cannot be parsed, the default of 1 set above stays.
        Date startDate = SybeVoUtils.convertDateFromString(mHabit.getStartDate());
        if (startDate != null) {
            mDaysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime());
            // Inactive days are added so that mDaysPassed indexes the full day array, inactive
            // entries included.
            mDaysPassed += SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());
        }
        mHabitNameTextView.setText(mHabit.getName());
        mDayCountTextView.setText(getString(R.string.miscellaneous_day_singular) + " " + (mDaysPassed - SybeVoUtils.getInactiveDays(mHabit.getDayArrayString())));

        // Computes the completion icon and builds the grid; this is only valid once the views
        // above are bound.
        updateData(mHabitId);

        // Keeps the week menu drawn above the pager and the cards.
        mModifyWeeksButton.bringToFront();

        // Adds a week: copies the day array and appends seven 0 entries, so 21 days become 28 with
        // the last seven at 0.
        mAddWeekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
                final int[] newArray = new int[dayArray.length + 7];
                int i;
                for (i = 0; i < dayArray.length; i++) {
                    newArray[i] = dayArray[i];
                }
                for (i = dayArray.length; i < newArray.length; i++) {
                    newArray[i] = 0;
                }

                // Moves the end date seven days later. If no end date can be parsed, the new date
                // is counted from the current time.
                Date previousEndDate = SybeVoUtils.convertDateFromString(mHabit.getEndDate());
                final Calendar cal = Calendar.getInstance();
                if (previousEndDate != null) {
                    cal.setTime(previousEndDate);
                }
                cal.add(Calendar.DATE, 7);
                // Uses the same date pattern as the remove handler when it writes the end date
                // back.
                String newEndDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(cal.getTime());
                mHabit.setEndDate(newEndDateString);

                // Arrays.toString produces the bracketed, comma-separated form that is stored as
                // the day array string.
                mHabit.setDayArrayString(Arrays.toString(newArray));
                // Save first, then notify the listener, then reload, so that both the listener and
                // updateData see the stored habit.
                mLiveDataManager.updateHabitFromLocalDb(mHabit);
                updateStats();
                updateData(mHabitId);
            }
        });

        // Removal is destructive, so it only runs after the user confirms in a dialog.
        mRemoveWeekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder removeWeekDialog = new AlertDialog.Builder(getActivity());
                removeWeekDialog.setTitle(R.string.dialog_remove_week_title);
                removeWeekDialog.setMessage(R.string.dialog_remove_week_message);
                removeWeekDialog.setPositiveButton(R.string.dialog_im_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removal runs only when the array holds more than 14 entries. For
                        // example, 21 days become 14, while a habit of exactly 14 days is refused.
                        if (SybeVoUtils.toIntArray(mHabit.getDayArrayString()).length > 14) {
                            final int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
                            final int[] newArray = new int[dayArray.length - 7];
                            // Keeps the first length minus 7 entries; the values of the dropped
                            // last seven days are lost.
                            for (int i = 0; i < newArray.length; i++) {
                                newArray[i] = dayArray[i];
                            }

                            // Moves the end date seven days earlier, counting from the current
                            // time when no end date can be parsed.
                            Date previousEndDate = SybeVoUtils.convertDateFromString(mHabit.getEndDate());
                            final Calendar cal = Calendar.getInstance();
                            if (previousEndDate != null) {
                                cal.setTime(previousEndDate);
                            }
                            cal.add(Calendar.DATE, -7);
                            String newEndDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(cal.getTime());
                            mHabit.setEndDate(newEndDateString);

                            // The shortened array is saved, the listener is notified, and the
                            // screen is reloaded, in the same order as when adding a week.
                            mHabit.setDayArrayString(Arrays.toString(newArray));
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            updateStats();
                            updateData(mHabitId);
                        } else {
                            // A habit can't be shorter than two weeks, so keep the week and show a toast.
                            dialog.dismiss();
                            toast(R.string.dialog_below_two_weeks);
                        }
                    }
                });
                // Cancel only closes the dialog and leaves the habit unchanged.
                removeWeekDialog.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                removeWeekDialog.show();
            }
        });

        return rootView;
    }

    /**
     * Splits the habit's day array into chunks of 49 days and creates one grid fragment per chunk,
     * each with its own correctly ordered dayInts array and start index.
     *
     * @return A list of fragments with information passed via their arguments
     */
    public List<Fragment> setupGridFragments() {
        // The loop runs while i is below length/49, so a partial last chunk still gets a page.
        // With 100 days the quotient is about 2.04: the pages cover indices 0–48 and 49–97, and
        // the third page gets the remaining 2 days, 98–99. With exactly 98 days there are two full
        // pages, and an empty array produces no pages.
        final List<Fragment> fragmentList = new ArrayList<>();
        int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
        double sybeVoCount = (double) dayArray.length / 49.0;
        for (int i = 0; i < sybeVoCount; i++) {
            int startIndex = i * 49;
            int endIndex;
            int remainingDays = 49;
            // True only on the last, partial chunk, where fewer than 49 days remain.
            if (sybeVoCount - i < 1) {
                remainingDays = dayArray.length - (i * 49);
                endIndex = startIndex + remainingDays;
            } else {
                endIndex = startIndex + 49;
            }
            int[] newArray = new int[remainingDays];
            int count = 0;
            for (int j = startIndex; j < endIndex; j++) {
                newArray[count] = dayArray[j];
                count++;
            }
            // startIndex tells the page the absolute position of its first day, and i is its page
            // index.
            GridHolderFragment ghFragment = GridHolderFragment.newInstance(mHabit.getId(), startIndex, newArray, i, this, this);
            fragmentList.add(ghFragment);
        }
        return fragmentList;
    }

    /**
     * Updates the grid by setting up a new list of GridHolderFragments and adding them to the adapter
     * that tells the ViewPager what to do with them.
     *
     * @param habitId The ID of the habit loaded in the main fragment
     */
    public void updateGrid(int habitId) {
        // Re-reads the habit so that the page split uses the saved day array.
        mHabit = mLiveDataManager.getHabitFromLocalDb(habitId);

        // A new adapter and new page fragments are built on every call; they live in the child
        // fragment manager.
        mMultiSupportFragmentSwipeAdapter = new MultiSupportFragmentSwipeAdapter(getChildFragmentManager(), setupGridFragments());
        mViewPager.setAdapter(mMultiSupportFragmentSwipeAdapter);
        // Keeps at most one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        // The height depends on the day count, so the pager is resized whenever the grid is
        // rebuilt.
        mViewPager.setLayoutParams(generateViewPagerLayoutParams());
        // circleindicator 2.x binds only an AndroidX ViewPager, so its dots are driven by hand.
        mCircleIndicator.createIndicators(mMultiSupportFragmentSwipeAdapter.getCount(), mViewPager.getCurrentItem());
        // Moves the indicator dot whenever the user swipes to another page.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCircleIndicator.animatePageSelected(position);
            }
        });

        // Makes sure that the ViewPager is set to the page holding the current day
        // (Day 1-49 is position 0, Day 50-98 is position 1, etc). Past the end of the habit,
        // the first page is shown.
        if (mDaysPassed > SybeVoUtils.toIntArray(mHabit.getDayArrayString()).length) {
            // When the current day is beyond the last day of the habit, the first page is shown.
            mViewPager.setCurrentItem(0);
        } else {
            // For example, mDaysPassed 49 gives page 0, and 50 gives floor(49/49) = 1, the second
            // page.
            mViewPager.setCurrentItem((int) Math.floor((mDaysPassed - 1) / 49.0));
        }

        // Home screen widgets are refreshed so they show the habit data just reloaded.
        SybeVoUtils.updateWidgets(getActivity());
    }

    /**
     * Sets the background and text colour of the week background image views and text views based
     * on the habit type and the selected days of the user's habit.
     */
    private void setupDayIndicator() {
        // Defaults
        mDayIndicatorLayout.setVisibility(View.VISIBLE);
        // Every circle and label is reset to its default first, because onResume calls this method
        // again on the same views. Without the reset, a day hidden earlier would stay hidden.
        mMondayIndicatorBackground.setVisibility(View.VISIBLE);
        mTuesdayIndicatorBackground.setVisibility(View.VISIBLE);
        mWednesdayIndicatorBackground.setVisibility(View.VISIBLE);
        mThursdayIndicatorBackground.setVisibility(View.VISIBLE);
        mFridayIndicatorBackground.setVisibility(View.VISIBLE);
        mSaturdayIndicatorBackground.setVisibility(View.VISIBLE);
        mSundayIndicatorBackground.setVisibility(View.VISIBLE);
        mMondayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));
        mTuesdayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));
        mWednesdayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));
        mThursdayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));
        mFridayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));
        mSaturdayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));
        mSundayIndicatorTextView.setTextColor(getResources().getColor(R.color.white));

        // Type 0 hides the whole indicator, type 2 hides every circle, and type 1 hides only the
        // circles of unselected days. Any other type keeps the defaults.
        if (mHabit.getHabitType() == 0) {
            mDayIndicatorLayout.setVisibility(View.GONE);
        } else if (mHabit.getHabitType() == 2) {
            mMondayIndicatorBackground.setVisibility(View.INVISIBLE);
            mTuesdayIndicatorBackground.setVisibility(View.INVISIBLE);
            mWednesdayIndicatorBackground.setVisibility(View.INVISIBLE);
            mThursdayIndicatorBackground.setVisibility(View.INVISIBLE);
            mFridayIndicatorBackground.setVisibility(View.INVISIBLE);
            mSaturdayIndicatorBackground.setVisibility(View.INVISIBLE);
            mSundayIndicatorBackground.setVisibility(View.INVISIBLE);
            // The grey text applies only in the light theme; in the dark theme the labels stay
            // white.
            if (isLightTheme()) {
                mMondayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                mTuesdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                mWednesdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                mThursdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                mFridayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                mSaturdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                mSundayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
            }
        } else if (mHabit.getHabitType() == 1) {
            int[] selectedDayArray;
            // An empty string counts as no day selected, so all seven circles are hidden.
            if (mHabit.getSelectedDaysArrayString().equals("")) {
                selectedDayArray = new int[] {0, 0, 0, 0, 0, 0, 0};
            } else {
                selectedDayArray = SybeVoUtils.toIntArray(mHabit.getSelectedDaysArrayString());
            }
            // The selected-days array runs from Sunday at index 0 to Saturday at index 6, so
            // Monday reads index 1. The array needs at least seven entries.
            if (selectedDayArray[1] == 0) {
                mMondayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mMondayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
            if (selectedDayArray[2] == 0) {
                mTuesdayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mTuesdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
            if (selectedDayArray[3] == 0) {
                mWednesdayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mWednesdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
            if (selectedDayArray[4] == 0) {
                mThursdayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mThursdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
            if (selectedDayArray[5] == 0) {
                mFridayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mFridayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
            if (selectedDayArray[6] == 0) {
                mSaturdayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mSaturdayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
            // Sunday is read from index 0, so it is checked last here although it comes first in
            // the array.
            if (selectedDayArray[0] == 0) {
                mSundayIndicatorBackground.setVisibility(View.INVISIBLE);
                if (isLightTheme()) {
                    mSundayIndicatorTextView.setTextColor(getResources().getColor(R.color.main_gray));
                }
            }
        }
    }

    /**
     * Generates layout parameters for the ViewPager which holds the grid fragments for this
     * particular habit. The width is the device width; the height follows from the number of
     * grid rows, so the span of the days on the grid is not unnecessarily overlong or overly compact.
     *
     * @return A properly sized LayoutParams object to be used by the ViewPager
     */
    private RelativeLayout.LayoutParams generateViewPagerLayoutParams() {
        // The width is the full screen width. From 49 days up, the height is that width minus 24
        // pixels; below that, it is one seventh of the width per row of seven days, minus 24. For
        // example, a width of 1080 and 20 days give 1080/7 × 3 − 24 ≈ 438 pixels.
        int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = outMetrics.widthPixels;
        // Places the pager below the habit info box in the RelativeLayout.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.fragment_habit_main_prem_box_info);
        if (dayArray.length >= 49) {
            layoutParams.height = outMetrics.widthPixels - 24;
        } else {
            Double d = ((double) outMetrics.widthPixels / 7) * Math.ceil((double) dayArray.length / 7) - 24;
            layoutParams.height = d.intValue();
        }

        return layoutParams;
    }

    /**
     * Updates all information in the Activity. Used when an outside event, such as a Widget being
     * modified, requires the activity to display up to date data onscreen.
     *
     * @param habitId The ID of the habit loaded in the main fragment
     */
    @Override
    public void updateData(int habitId) {
        // Reloads the habit so that a change made outside this fragment, such as from a widget, is
        // shown.
        mHabit = mLiveDataManager.getHabitFromLocalDb(habitId);

        Date startDate = SybeVoUtils.convertDateFromString(mHabit.getStartDate());
        // Without a parseable start date, mDaysPassed keeps its previous value.
        if (startDate != null) {
            mDaysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime());
            mDaysPassed += SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());
        }
        // On or past the last day of the habit, the icon shows the completion star.
        if (mDaysPassed >= SybeVoUtils.toIntArray(mHabit.getDayArrayString()).length) {
            mDayCompleteIcon.setVisibility(View.VISIBLE);
            mDayCompleteIcon.setText(R.string.mi_complete_star);
        } else if (mDaysPassed <= 0) {
            // Before day 1, the icon is hidden only if the first entry is 0; otherwise its current
            // state is left as it is.
            if (SybeVoUtils.toIntArray(mHabit.getDayArrayString())[0] == 0) {
                mDayCompleteIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // The entry for the current day is read at mDaysPassed − 1, so day 5 reads index 4. A
            // 0 there hides the icon.
            if (SybeVoUtils.toIntArray(mHabit.getDayArrayString())[mDaysPassed - 1] == 0) {
                mDayCompleteIcon.setVisibility(View.INVISIBLE);
            } else {
                mDayCompleteIcon.setVisibility(View.VISIBLE);
            }
        }
        // The label shows mDaysPassed minus the inactive days, the same calculation used in
        // onCreateView and onResume.
        mDayCountTextView.setText(getString(R.string.miscellaneous_day_singular) + " " + (mDaysPassed - SybeVoUtils.getInactiveDays(mHabit.getDayArrayString())));

        // The grid is rebuilt last, so the page it selects uses the mDaysPassed just computed.
        updateGrid(habitId);
    }

}
