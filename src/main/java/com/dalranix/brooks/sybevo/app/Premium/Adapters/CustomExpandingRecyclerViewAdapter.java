/*
 * Adapts an expandable list of habits. Parent rows show the name, start date, completed-day count,
 * a check or star icon, and a line of text chosen by habit type; child rows show a progress bar
 * and a horizontal strip of day boxes. Each bind method casts the mItemList entry at its position
 * to the matching model class. Both bind methods derive today's index into the habit's day array
 * the same way. The adapter also serves as the callback for box clicks, which refresh the drawer
 * and scroll the strip, and for parent changes, which swap in a new habit and re-bind that row.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.ParentItemChangeListener;
import com.dalranix.brooks.sybevo.app.Premium.ClickListeners.BoxItemClickListenerParent;
import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomHabitChildViewHolder;
import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomHabitParentViewHolder;
import com.dalranix.brooks.sybevo.app.Premium.Models.CustomChildObject;
import com.dalranix.brooks.sybevo.app.Premium.Models.CustomParentObject;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.InjectionUtils;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import sybevo.ryanbrooks.expandingrecyclerview.Adapter.ExpandableRecyclerAdapter;
import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.RecyclerViewItemClickListener;
import sybevo.ryanbrooks.expandingrecyclerview.Model.ExpandingObject;
import sybevo.ryanbrooks.expandingrecyclerview.ViewHolder.ChildViewHolder;
import sybevo.ryanbrooks.expandingrecyclerview.ViewHolder.ParentViewHolder;

public class CustomExpandingRecyclerViewAdapter extends ExpandableRecyclerAdapter implements BoxItemClickListenerParent,
        ParentItemChangeListener
{
    private final String TAG = getClass().getSimpleName();
    /**
     * Assigned during the constructor's injection call; it cannot be private because the injector
     * class writes it directly.
     */
    @Inject
    protected DataManager mLiveDataManager;
    /**
     * Cached cast of mContext, used for inflating rows and for reaching the drawer fragment.
     */
    private MainActivityPrem mMainActivityPrem;
    private RecyclerViewItemClickListener mRecyclerViewItemClickListener;
    private static final String DAYS_COMPLETE = "Days Complete: ";
    private static final String STARTED = "Started: ";

    /**
     * Primary constructor.
     *
     * @param context                       The context for the adapter, expected to be a {@link MainActivityPrem}
     * @param itemList                      The list of items to display
     * @param recyclerViewItemClickListener Listener handed to the parent view holders
     */
    public CustomExpandingRecyclerViewAdapter(Context context, List<ExpandingObject> itemList,
                                              RecyclerViewItemClickListener recyclerViewItemClickListener)
    {
        super(context, itemList);

        // Injection runs inside the constructor, so the injected field is set before any bind call
        // can run.
        InjectionUtils.injectClass(context, this);
        this.mRecyclerViewItemClickListener = recyclerViewItemClickListener;
        // mContext is read after the super call; a context that is not a MainActivityPrem throws
        // ClassCastException here.
        mMainActivityPrem = (MainActivityPrem) mContext;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup)
    {
        View view = LayoutInflater.from(mMainActivityPrem).inflate(R.layout.adapter_habit_parent_prem,
                parentViewGroup, false);

        // The adapter itself goes to the holder along with the click listener given at
        // construction.
        return new CustomHabitParentViewHolder(mContext, view, this, mRecyclerViewItemClickListener);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup)
    {
        View view = LayoutInflater.from(mMainActivityPrem).inflate(R.layout.adapter_habit_child_prem,
                childViewGroup, false);
        return new CustomHabitChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position)
    {
        CustomHabitParentViewHolder customParentViewHolder = (CustomHabitParentViewHolder) parentViewHolder;
        // The position indexes mItemList directly, and the entry there must be a
        // CustomParentObject or the cast fails.
        final CustomParentObject parentObject = (CustomParentObject) mItemList.get(position);

        // Holders are recycled, so expansion state is restored from the model on every bind.
        customParentViewHolder.setExpanded(parentObject.isExpanded());

        // Elevation and the theme-aware getDrawable(int) need API 21; older devices keep the
        // layout's own background.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            customParentViewHolder.mCardLayout.setBackground(mContext.getDrawable(R.drawable.card_background_ripple));
            customParentViewHolder.mCardLayout.setElevation(8);
        }

        Habit habit = parentObject.getHabit();
        customParentViewHolder.mHabitNameText.setText(habit.getName());
        int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
        int completedDays = SybeVoUtils.getCompletedDays(habit);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
        // The pattern comes from the "dateFormat" preference and falls back to "M-d-yyyy" when it
        // is unset.
        SimpleDateFormat sdf = new SimpleDateFormat(sp.getString("dateFormat", "M-d-yyyy"), Locale.getDefault());
        String startDateSimple = startDate != null ? sdf.format(startDate) : "";

        // daysPassed is used as today's index into dayArray. It stays 0 when the start date
        // cannot be parsed.
        int daysPassed = 0;
        if (startDate != null) {
            // Example: if getDaysBetween returns 5 and getInactiveDays returns 2, the index is 5 -
            // 1 + 2 = 6.
            daysPassed = SybeVoUtils.getDaysBetween(startDate,
                    Calendar.getInstance().getTime()) - 1;
            daysPassed += SybeVoUtils.getInactiveDays(habit.getDayArrayString());
        }
        // The length check comes first and the negative check second, so dayArray is only indexed
        // within bounds. An index past the end shows the star, a negative index hides the icon,
        // and otherwise today's entry decides.
        if (daysPassed >= dayArray.length) {
            customParentViewHolder.mCheckIcon.setText(mContext.getString(R.string.mi_complete_star));
            customParentViewHolder.mCheckIcon.setVisibility(View.VISIBLE);
        } else if (daysPassed < 0) {
            customParentViewHolder.mCheckIcon.setVisibility(View.INVISIBLE);
        } else {
            // The text is reset because a recycled holder may still be showing the star from
            // another habit.
            customParentViewHolder.mCheckIcon.setText(customParentViewHolder.mCheckIconText);
            // Entries 1 and 2 both show the check; any other value hides it.
            if (dayArray[daysPassed] == 1) {
                customParentViewHolder.mCheckIcon.setVisibility(View.VISIBLE);
            } else if (dayArray[daysPassed] == 2) {
                customParentViewHolder.mCheckIcon.setVisibility(View.VISIBLE);
            } else {
                customParentViewHolder.mCheckIcon.setVisibility(View.INVISIBLE);
            }
        }

        customParentViewHolder.mDayCount.setText(DAYS_COMPLETE + completedDays);
        customParentViewHolder.mStartDate.setText(STARTED + startDateSimple);

        // Only types 0, 1 and 2 are handled; any other type leaves mStreakText as the holder
        // already had it.
        switch (habit.getHabitType())
        {
            case 0:
            {
                // A streak of -1 selects the "complete" message; 0 uses the plural form, 1 the
                // singular exclaimed form, and anything else the plural exclaimed form.
                int currentStreak = SybeVoUtils.calculateStreak(dayArray, daysPassed);
                if (currentStreak == 0) {
                    customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_current_streak) +
                            " " + currentStreak + " " + mContext.getString(R.string.miscellaneous_days_plural));
                } else if (currentStreak == 1) {
                    customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_current_streak) +
                            " " + currentStreak + " " + mContext.getString(R.string.miscellaneous_days_singular_exclaimed));
                } else if (currentStreak == -1) {
                    customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_current_streak_complete));
                } else {
                    customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_current_streak) +
                            " " + currentStreak + " " + mContext.getString(R.string.miscellaneous_days_plural_exclaimed));
                }
                break;
            }
            case 1:
            {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives a 0..6 index into
                // the seven-entry arrays.
                int todaysDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;

                // The inactive days added earlier are subtracted again before the index is passed
                // on.
                int[] thisWeek = SybeVoUtils.getCurrentWeek(
                        daysPassed - SybeVoUtils.getInactiveDays(habit.getDayArrayString()),
                        habit.getStartDate(), habit.getDayArrayString());

                int[] activeDays;
                // An empty selection string becomes all zeros, so today counts as not selected.
                if (habit.getSelectedDaysArrayString().equals("")) {
                    activeDays = new int[]{0,0,0,0,0,0,0};
                } else {
                    activeDays = SybeVoUtils.toIntArray(habit.getSelectedDaysArrayString());
                }
                // The outer test asks whether today is a selected day. For selected days the week
                // entry picks the message: 1 complete, 2 missed, 3 inactive, otherwise incomplete.
                // For unselected days only 1 gets its own message.
                if (activeDays[todaysDay] == 1) {
                    if (thisWeek[todaysDay] == 1) {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_active_complete_message));
                    } else if (thisWeek[todaysDay] == 2) {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_active_missed_message));
                    } else if (thisWeek[todaysDay] == 3) {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_inactive_message));
                    } else {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_incomplete_message));
                    }
                } else {
                    if (thisWeek[todaysDay] == 1) {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_inactive_complete_message));
                    } else if (thisWeek[todaysDay] == 2) {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_inactive_message));
                    } else if (thisWeek[todaysDay] == 3) {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_inactive_message));
                    } else {
                        customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_today_inactive_message));
                    }
                }
                break;
            }
            case 2:
            {
                int[] weekArray = SybeVoUtils.getCurrentWeek(
                        daysPassed - SybeVoUtils.getInactiveDays(habit.getDayArrayString()),
                        habit.getStartDate(), habit.getDayArrayString());
                int completedDayCount = 0;
                int inactiveDayCount = 0;

                // Entries equal to 1 count as completed and entries equal to 3 as inactive; other
                // values are ignored.
                for (int i = 0; i < weekArray.length; i++) {
                    if (weekArray[i] == 1) {
                        completedDayCount++;
                    } else if (weekArray[i] == 3) {
                        inactiveDayCount++;
                    }
                }

                int numDaysWeek;
                String days;
                // The weekly goal is capped so that goal plus inactive days never exceeds 7.
                // Example: a goal of 5 with 3 inactive days gives 8, so the goal shown is 7 - 3 =
                // 4.
                if ((habit.getNumDaysPerWeek() + inactiveDayCount) <= 7) {
                    numDaysWeek = habit.getNumDaysPerWeek();
                } else {
                    numDaysWeek = 7 - inactiveDayCount;
                }
                // The singular word is used only when the goal is exactly 1.
                if (numDaysWeek == 1) {
                    days = mContext.getString(R.string.miscellaneous_day_singular_lower);
                } else {
                    days = mContext.getString(R.string.miscellaneous_days_plural_lower);
                }
                customParentViewHolder.mStreakText.setText(mContext.getString(R.string.single_habit_weekly_goal_progress_recyclerview) + " " +
                        completedDayCount + "/" + numDaysWeek + " " + days);
                break;
            }
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position)
    {
        CustomHabitChildViewHolder customChildViewHolder = (CustomHabitChildViewHolder) childViewHolder;
        // Here the entry at the position must be a CustomChildObject.
        CustomChildObject childObject = (CustomChildObject) mItemList.get(position);
        Habit habit = childObject.getHabit();
        // The display width in pixels sets the strip's minimum height further down.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        int width = point.x;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            customChildViewHolder.mCardLayout.setElevation(8);
        }

        boolean lightTheme = PreferenceUtils.isLightTheme(mContext);
        if (lightTheme) {
            customChildViewHolder.mChildDayLayout.setBackground(mContext.getResources().
                    getDrawable(R.drawable.shape_child_recyclerview_background_white));
        } else {
            customChildViewHolder.mChildDayLayout.setBackground(mContext.getResources().
                    getDrawable(R.drawable.shape_child_recyclerview_background_white));
        }

        // The same index derivation as in onBindParentViewHolder: days between start and now,
        // minus one, plus inactive days.
        int mDaysPassed = 0;
        Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
        if (startDate != null) {
            mDaysPassed = SybeVoUtils.getDaysBetween(startDate,
                    Calendar.getInstance().getTime())  - 1;
            mDaysPassed += SybeVoUtils.getInactiveDays(habit.getDayArrayString());
        }

        // daysComplete is a double, so the division below is not truncated. Example: 7 of 30 days
        // gives 23.33, which rounds to 23.
        double daysComplete = SybeVoUtils.getCompletedDays(habit);
        int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());

        double percentageDouble = daysComplete / dayArray.length * 100;

        int percentageInt = (int) Math.round(percentageDouble);

        // A fresh day-box adapter is built on every bind for this habit id and is given this
        // adapter and the holder.
        HorizontalBoxRecyclerAdapter horizontalDayRecyclerAdapter =
                new HorizontalBoxRecyclerAdapter(mContext, habit.getId(),
                this, customChildViewHolder, this);

        customChildViewHolder.mChildDaysRecyclerview.setAdapter(horizontalDayRecyclerAdapter);
        customChildViewHolder.mChildDaysRecyclerview.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        customChildViewHolder.mHabitProgressBar.setProgressDrawable(
                PreferenceUtils.getProgressBarDrawable(mContext, false));
        customChildViewHolder.mHabitProgressBar.setProgress(percentageInt);

        // One seventh of the width minus 8. Example: a width of 1080 gives 154 - 8 = 146.
        customChildViewHolder.mChildDaysRecyclerview.setMinimumHeight((width / 7) - 8);

        // The strip scrolls so that up to three earlier boxes stay visible. Indexes 0, 1 and 2 all
        // scroll to 0, and larger ones scroll to index - 3, so 10 scrolls to 7. A negative index
        // matches no case and does not scroll.
        if (mDaysPassed <= 2) {
            switch (mDaysPassed) {
                case 0:
                    customChildViewHolder.mChildDaysRecyclerview.scrollToPosition(mDaysPassed + 0);
                    break;
                case 1:
                    customChildViewHolder.mChildDaysRecyclerview.scrollToPosition(mDaysPassed - 1);
                    break;
                case 2:
                    customChildViewHolder.mChildDaysRecyclerview.scrollToPosition(mDaysPassed - 2);
                    break;
            }
        } else {
            customChildViewHolder.mChildDaysRecyclerview.scrollToPosition(mDaysPassed - 3);
        }
    }

    /**
     * Re-derives the activity from mContext if the cached reference is null; onBoxItemClick calls
     * it before touching the drawer.
     */
    private void checkMainActivityPremNull()
    {
        if (mMainActivityPrem == null) {
            mMainActivityPrem = (MainActivityPrem) mContext;
        }
    }

    @Override
    public void onBoxItemClick(int position, CustomHabitChildViewHolder customHabitChildViewHolder)
    {
        checkMainActivityPremNull();
        // The drawer is refreshed first, then the clicked box is scrolled into view.
        mMainActivityPrem.getDrawerFragment().updateDrawer();

        customHabitChildViewHolder.mChildDaysRecyclerview.scrollToPosition(position);
    }

    @Override
    public void onParentItemChangeListner(int parentPosition, Habit habit)
    {
        // The parent position must point to a CustomParentObject.
        CustomParentObject customParentObject = (CustomParentObject)
                mItemList.get(parentPosition);
        customParentObject.setHabit(habit);
        // Marking the row changed makes onBindParentViewHolder run again with the new habit.
        notifyItemChanged(parentPosition);
    }
}
