/*
 * Builds the rows of a home-screen widget list, one row per habit read through HabitDbHelper, each
 * showing the habit name and a seven-box strip for the current Sunday-to-Saturday week. The widget
 * host drives the factory: onCreate opens the helper and loads the list, onDataSetChanged reloads
 * it, getCount and getViewAt read the shared mHabitList, and onDestroy closes the helper and
 * clears the list. For each row, getViewAt turns the habit's start date into a day count and asks
 * SybeVoUtils for a seven-entry week status array. It then attaches click fill-in intents tagged
 * with the habit id and hands off to setBoxOverlayWithWeek. That method resets every view it may
 * touch, then draws the dates, month labels, today's highlight, the scheduled-day circles and a
 * status icon per box from the week array.
 */
package com.dalranix.brooks.sybevo.app.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Supplies one RemoteViews row per entry of mHabitList, all built from the single
 * widget_medium_large_item layout, so row count, row content and item ids all come from the same
 * list.
 */
public class MediumWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Log tag taken from the runtime class's simple name; it is used only when the start date
     * fails to parse.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Context handed in by the service; it gives the package name for each RemoteViews, the
     * database helper, string resources and the preference lookups for icons and circle
     * backgrounds.
     */
    private Context mContext;
    /**
     * Starts as an empty list so the field is never null. onCreate and onDataSetChanged replace it
     * with whatever getAllHabits returns, and getCount and getViewAt both index into it, so a row
     * position is only valid against the list held at that moment.
     */
    private List<Habit> mHabitList = new ArrayList<>();
    /**
     * Created in onCreate and kept for the factory's lifetime. onDataSetChanged and onDestroy both
     * call close on it, so it must exist before either runs.
     */
    private  HabitDbHelper mHabitDbHelper;

    /**
     * Only stores the context. The database work waits for onCreate, which the host calls before
     * it asks for any rows.
     */
    public MediumWidgetRemoteViewsFactory(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        // The helper is built here rather than in the constructor, so it is tied to the factory's
        // create and destroy calls.
        mHabitDbHelper = new HabitDbHelper(mContext);
        // Loads every habit once. Each habit becomes one widget row, in the order getAllHabits
        // returns them.
        mHabitList = mHabitDbHelper.getAllHabits();
    }

    @Override
    public void onDestroy() {
        // Closes the helper that onCreate opened. No other call in this class opens a fresh helper
        // afterward.
        mHabitDbHelper.close();
        // Empties the cached list, so a late getCount on this instance returns 0.
        mHabitList.clear();
    }

    @Override
    public void onDataSetChanged() {
        // Closes the helper before reading again, and the next line then calls getAllHabits on
        // that same helper instance, so the reload depends on the helper opening its database
        // again on demand.
        mHabitDbHelper.close();
        // Replaces the whole list rather than editing it in place. After this, getCount and
        // getViewAt see the new habits, and positions are recomputed from scratch.
        mHabitList = mHabitDbHelper.getAllHabits();
    }

    @Override
    public int getCount() {
        // Row count equals the cached list size; an empty list gives an empty widget.
        return mHabitList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        // A new RemoteViews is built for every position. All rows share one layout, which matches
        // getViewTypeCount returning 1.
        RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_medium_large_item);

        // Position must be below getCount; an index past the list's end makes get throw.
        Habit habit = mHabitList.get(position);

        // Stays 0 if the start date cannot be parsed, so a bad date string still produces a row
        // instead of failing.
        int daysPassed = 0;

        try {
            // The stored start date must begin with the "yyyy-MM-dd HH:mm:ss" pattern. It is read
            // in the device's default time zone, and a new formatter is built per call.
            Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(habit.getStartDate());

            // Today is taken at the moment the row is built, so rows built on either side of
            // midnight can show different weeks.
            Calendar today = Calendar.getInstance();
            Date todayDate = today.getTime();

            // Whatever count getDaysBetween returns is reduced by one before use. A negative
            // result is the case setBoxOverlayWithWeek reports as not started once every week
            // entry is 3.
            daysPassed = SybeVoUtils.getDaysBetween(startDate, todayDate) - 1;
        } catch (ParseException e) {
            // The parse failure is only logged; the row goes on with daysPassed at 0.
            Log.e(TAG, e.getMessage());
        }

        // A tap on the row's root layout sends the action HABIT_ITEM_CLICKED with the habit id.
        // Like every fill-in intent here, it is merged into the pending intent template the host
        // collection holds.
        rv.setOnClickFillInIntent(R.id.medium_widget_layout, getPendingSelfIntentHabit("HABIT_ITEM_CLICKED", habit.getId()));

        // Parses the habit's selected-days string into an int array. It is only indexed when
        // habitType is 1, and then entries 0 to 6 must exist.
        int[] selectedDayArray = SybeVoUtils.toIntArray(habit.getSelectedDaysArrayString());
        // The week array is read at indexes 0 to 6 below, so getCurrentWeek must return at least
        // seven entries. As this class uses them, 1 draws the completed icon, 2 the missed icon, 3
        // hides the box and blocks its click, and any other value clears the icon.
        int[] currentWeekArray = SybeVoUtils.getCurrentWeek(daysPassed, habit.getStartDate(), habit.getDayArrayString());

        // Box 1 is Sunday. A box whose entry is 3 gets no fill-in intent of its own, so it sends
        // no day action; the other six checks follow the same rule for their own box.
        if (currentWeekArray[0] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_1, getPendingSelfIntentHabit("FIRST_CLICKED", habit.getId()));
        }

        // Box 2 is Monday; the distinct action name tells the receiver which box was tapped, and
        // the extra tells it which habit.
        if (currentWeekArray[1] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_2, getPendingSelfIntentHabit("SECOND_CLICKED", habit.getId()));
        }

        // Box 3 is Tuesday, reporting THIRD_CLICKED.
        if (currentWeekArray[2] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_3, getPendingSelfIntentHabit("THIRD_CLICKED", habit.getId()));
        }

        // Box 4 is Wednesday, reporting FOURTH_CLICKED.
        if (currentWeekArray[3] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_4, getPendingSelfIntentHabit("FOURTH_CLICKED", habit.getId()));
        }

        // Box 5 is Thursday, reporting FIFTH_CLICKED.
        if (currentWeekArray[4] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_5, getPendingSelfIntentHabit("FIFTH_CLICKED", habit.getId()));
        }

        // Box 6 is Friday, reporting SIXTH_CLICKED.
        if (currentWeekArray[5] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_6, getPendingSelfIntentHabit("SIXTH_CLICKED", habit.getId()));
        }

        // Box 7 is Saturday, reporting SEVENTH_CLICKED.
        if (currentWeekArray[6] != 3) {
            rv.setOnClickFillInIntent(R.id.medium_widget_day_7, getPendingSelfIntentHabit("SEVENTH_CLICKED", habit.getId()));
        }

        // The name is set before the overlay call, and setBoxOverlayWithWeek does not touch it, so
        // it shows even when the box row is hidden.
        rv.setTextViewText(R.id.medium_widget_habit_name, habit.getName());

        // daysPassed is passed along only to choose between the two messages shown when every box
        // is 3; habitType decides whether the day circles are drawn.
        setBoxOverlayWithWeek(rv, selectedDayArray, currentWeekArray, daysPassed, habit.getHabitType());

        // The finished views go to the host, which applies them to the row at this position.
        return rv;
    }

    /**
     * Builds a bare intent carrying only an action and one int extra. getViewAt passes the habit
     * id into the viewId parameter. A fill-in intent needs no component because the collection's
     * template supplies the target.
     */
    protected Intent getPendingSelfIntentHabit(String action, int viewId) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Receivers read the habit id back under the key HABIT_ITEM.
        intent.putExtra("HABIT_ITEM", viewId);
        return intent;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view while rows are being built.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // One view type, because every row inflates the same layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the list position, not the habit id. After a reload, a position keeps the same
        // id even if a different habit now sits there.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Declares the ids stable, so the host matches rows across refreshes by the position-based
        // ids returned above.
        return true;
    }

    /**
     * Sets the overlay for each box based on the week array passed in and it sets highlighted boxes for the selected days.
     */
    private void setBoxOverlayWithWeek(RemoteViews rv, int[] selectedDays, int[] weekArray,
                                       int daysPassed, int habitType) {
        // Every view that a later branch may change is first put back to one base state. After
        // this, each branch only has to set what differs for this habit and this day. The base
        // state is: message hidden, box row shown, no check, no day circles, every box background
        // visible and gray, every month label shown.
        rv.setViewVisibility(R.id.medium_widget_completed_text, View.INVISIBLE);
        rv.setViewVisibility(R.id.medium_widget_rv_layout, View.VISIBLE);

        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_sunday, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_monday, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_tuesday, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_wednesday, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_thursday, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_friday, View.INVISIBLE);
        rv.setViewVisibility(R.id.widget_day_indicator_circle_background_saturday, View.INVISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg1, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg2, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg3, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg4, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg5, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg6, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_box_bg7, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month1, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month2, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month3, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month4, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month5, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month6, View.VISIBLE);
        rv.setViewVisibility(R.id.medium_widget_month7, View.VISIBLE);
        // The gray background is restored on all seven boxes because the host may apply these
        // actions to a row view last used for another habit or day. Without this reset,
        // yesterday's selected_day_bg could stay on a box that is no longer today.
        rv.setInt(R.id.medium_widget_day_1, "setBackgroundResource", R.color.main_gray);
        rv.setInt(R.id.medium_widget_day_2, "setBackgroundResource", R.color.main_gray);
        rv.setInt(R.id.medium_widget_day_3, "setBackgroundResource", R.color.main_gray);
        rv.setInt(R.id.medium_widget_day_4, "setBackgroundResource", R.color.main_gray);
        rv.setInt(R.id.medium_widget_day_5, "setBackgroundResource", R.color.main_gray);
        rv.setInt(R.id.medium_widget_day_6, "setBackgroundResource", R.color.main_gray);
        rv.setInt(R.id.medium_widget_day_7, "setBackgroundResource", R.color.main_gray);

        // Every box at 3 means the whole week has nothing to show, so the box strip is swapped for
        // the message view and none of the drawing below runs.
        if(weekArray[0] == 3
                && weekArray[1] == 3
                && weekArray[2] == 3
                && weekArray[3] == 3
                && weekArray[4] == 3
                && weekArray[5] == 3
                && weekArray[6] == 3) {

            // A negative daysPassed picks the not-started message. For example, if getDaysBetween
            // returned 0, daysPassed is -1 and this branch runs.
            if(daysPassed < 0){
                rv.setViewVisibility(R.id.medium_widget_completed_text, View.VISIBLE);
                // The text comes from a string resource, so it follows the device language.
                rv.setTextViewText(R.id.medium_widget_completed_text, mContext.getString(R.string.widget_habit_not_started));
                rv.setViewVisibility(R.id.medium_widget_rv_layout, View.INVISIBLE);
            } else {
                // Shows the message view with whatever text it already holds, since only the
                // not-started branch sets text here.
                rv.setViewVisibility(R.id.medium_widget_completed_text, View.VISIBLE);
                rv.setViewVisibility(R.id.medium_widget_rv_layout, View.INVISIBLE);
            }

            // Returning here skips dates, month labels, circles and icons. The hidden box row
            // keeps only the reset state from above.
            return;
        } else {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and box n stands for that
            // weekday. Case n highlights box n as today, then steps a calendar from today minus
            // n-1 days so box 1 shows this week's Sunday. There is no default case, because the
            // field has no other values.
            switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
                // Today is Sunday, so today is the first box and the calendar starts without any
                // offset.
                case 1:
                    // The check mark marks today as done only when today's entry is 1. The reset
                    // above keeps it hidden otherwise.
                    if(weekArray[0] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    // Today's box is highlighted unless its entry is 3; a 3 box keeps the gray
                    // reset background and later loses its background view too.
                    if(weekArray[0] != 3) {
                        rv.setInt(R.id.medium_widget_day_1, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    // A fresh Calendar for this row. It is moved forward one day per box, so the
                    // seven boxes get seven consecutive dates.
                    Calendar today1 = Calendar.getInstance();

                    // The empty string in front turns the day-of-month int into text, with no
                    // padding: the 5th shows as 5.
                    rv.setTextViewText(R.id.medium_widget_date1, ""+today1.get(Calendar.DAY_OF_MONTH));
                    // A month label appears only on a box that falls on the 1st of a month,
                    // formatted as the short month name in the default locale. This marks where
                    // the week crosses into a new month.
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today1.getTime()));
                    } else {
                        // GONE rather than INVISIBLE, so the label takes no space on boxes that
                        // are not the 1st. The reset at the top makes all seven labels visible
                        // again before this choice is made.
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    // Calendar.add carries across month and year ends. For example, a Sunday on
                    // the 30th of a 30-day month gives the 1st here, and box 2 shows the new
                    // month's label.
                    today1.add(Calendar.DAY_OF_MONTH, 1);
                    // The same date-and-label steps repeat for boxes 2 to 7, each one day later
                    // than the box before.
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today1.get(Calendar.DAY_OF_MONTH));
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today1.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today1.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today1.get(Calendar.DAY_OF_MONTH));
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today1.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today1.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today1.get(Calendar.DAY_OF_MONTH));
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today1.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today1.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today1.get(Calendar.DAY_OF_MONTH));
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today1.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today1.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today1.get(Calendar.DAY_OF_MONTH));
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today1.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today1.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today1.get(Calendar.DAY_OF_MONTH));
                    if(today1.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today1.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
                // Today is Monday, so the calendar goes back one day to start box 1 on Sunday, and
                // box 2 is highlighted.
                case 2:
                    // Index 1 is today's entry when today is Monday. In each case, the index read
                    // for the check mark and highlight is DAY_OF_WEEK minus one.
                    if(weekArray[1] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    if(weekArray[1] != 3) {
                        rv.setInt(R.id.medium_widget_day_2, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    Calendar today2 = Calendar.getInstance();
                    // Step back one day. For example, Monday the 1st starts box 1 on the last day
                    // of the previous month, and box 2 then gets the month label.
                    today2.add(Calendar.DAY_OF_MONTH, -1);

                    rv.setTextViewText(R.id.medium_widget_date1, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    today2.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today2.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today2.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today2.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today2.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today2.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today2.get(Calendar.DAY_OF_MONTH));
                    if(today2.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today2.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
                // Today is Tuesday: start two days back, on Sunday, and highlight box 3.
                case 3:
                    if(weekArray[2] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    if(weekArray[2] != 3) {
                        rv.setInt(R.id.medium_widget_day_3, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    Calendar today3 = Calendar.getInstance();
                    // For example, on Tuesday the 2nd of a month after a 31-day month, boxes 1 to
                    // 7 show 31, 1, 2, 3, 4, 5, 6, with a month label only on box 2.
                    today3.add(Calendar.DAY_OF_MONTH, -2);

                    rv.setTextViewText(R.id.medium_widget_date1, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    today3.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today3.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today3.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today3.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today3.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today3.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today3.get(Calendar.DAY_OF_MONTH));
                    if(today3.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today3.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
                // Today is Wednesday: start three days back and highlight box 4.
                case 4:
                    if(weekArray[3] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    if(weekArray[3] != 3) {
                        rv.setInt(R.id.medium_widget_day_4, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    Calendar today4 = Calendar.getInstance();
                    // For example, Wednesday the 10th gives boxes 7, 8, 9, 10, 11, 12, 13 and no
                    // month label, since none of them is the 1st.
                    today4.add(Calendar.DAY_OF_MONTH, -3);

                    rv.setTextViewText(R.id.medium_widget_date1, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    today4.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today4.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today4.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today4.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today4.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today4.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today4.get(Calendar.DAY_OF_MONTH));
                    if(today4.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today4.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
                // Today is Thursday: start four days back and highlight box 5.
                case 5:
                    if(weekArray[4] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    if(weekArray[4] != 3) {
                        rv.setInt(R.id.medium_widget_day_5, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    Calendar today5 = Calendar.getInstance();
                    // Four days back reaches Sunday. If today is Thursday the 3rd, box 1 lands in
                    // the previous month and box 3 carries the month label.
                    today5.add(Calendar.DAY_OF_MONTH, -4);

                    rv.setTextViewText(R.id.medium_widget_date1, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    today5.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today5.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today5.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today5.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today5.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today5.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today5.get(Calendar.DAY_OF_MONTH));
                    if(today5.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today5.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
                // Today is Friday: start five days back and highlight box 6.
                case 6:
                    if(weekArray[5] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    if(weekArray[5] != 3) {
                        rv.setInt(R.id.medium_widget_day_6, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    Calendar today6 = Calendar.getInstance();
                    // Five days back reaches Sunday. A Friday on the 28th of a 28-day month gives
                    // boxes 23 to 28, then 1 with a label on box 7.
                    today6.add(Calendar.DAY_OF_MONTH, -5);

                    rv.setTextViewText(R.id.medium_widget_date1, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    today6.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today6.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today6.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today6.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today6.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today6.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today6.get(Calendar.DAY_OF_MONTH));
                    if(today6.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today6.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
                // Today is Saturday: start six days back and highlight the last box.
                case 7:
                    if(weekArray[6] == 1) {
                        rv.setViewVisibility(R.id.medium_widget_clicked_check, View.VISIBLE);
                    }

                    if(weekArray[6] != 3) {
                        rv.setInt(R.id.medium_widget_day_7, "setBackgroundResource", R.drawable.selected_day_bg);
                    }

                    Calendar today7 = Calendar.getInstance();
                    // Six days back reaches Sunday, so the last box is today and no box shows a
                    // future date.
                    today7.add(Calendar.DAY_OF_MONTH, -6);

                    rv.setTextViewText(R.id.medium_widget_date1, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format = new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month1, format.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month1, View.GONE);
                    }

                    today7.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date2, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format2= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month2, format2.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month2, View.GONE);
                    }

                    today7.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date3, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format3= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month3, format3.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month3, View.GONE);
                    }

                    today7.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date4, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format4= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month4, format4.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month4, View.GONE);
                    }

                    today7.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date5, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format5= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month5, format5.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month5, View.GONE);
                    }

                    today7.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date6, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format6= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month6, format6.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month6, View.GONE);
                    }

                    today7.add(Calendar.DAY_OF_MONTH, 1);
                    rv.setTextViewText(R.id.medium_widget_date7, ""+today7.get(Calendar.DAY_OF_MONTH));
                    if(today7.get(Calendar.DAY_OF_MONTH) == 1) {
                        SimpleDateFormat format7= new SimpleDateFormat("MMM");
                        rv.setTextViewText(R.id.medium_widget_month7, format7.format(today7.getTime()));
                    } else {
                        rv.setViewVisibility(R.id.medium_widget_month7, View.GONE);
                    }
                    break;
            }

            // Day circles are drawn only for habitType 1. For other types, the reset above leaves
            // all seven circles invisible.
            if(habitType == 1) {
                // selectedDays index 0 is Sunday and index 6 is Saturday, matching the box order.
                // Only an entry equal to 1 shows its circle; any other value leaves it hidden.
                if (selectedDays[0] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_sunday, View.VISIBLE);
                    // The circle background is looked up from preferences on each call, so a
                    // changed preference shows on the next row rebuild.
                    rv.setInt(R.id.widget_day_indicator_circle_background_sunday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }

                // Index 1 drives Monday's circle; the next five checks follow the same pattern
                // through Saturday.
                if (selectedDays[1] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_monday, View.VISIBLE);
                    rv.setInt(R.id.widget_day_indicator_circle_background_monday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }

                if (selectedDays[2] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_tuesday, View.VISIBLE);
                    rv.setInt(R.id.widget_day_indicator_circle_background_tuesday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }

                if (selectedDays[3] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_wednesday, View.VISIBLE);
                    rv.setInt(R.id.widget_day_indicator_circle_background_wednesday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }

                if (selectedDays[4] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_thursday, View.VISIBLE);
                    rv.setInt(R.id.widget_day_indicator_circle_background_thursday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }

                if (selectedDays[5] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_friday, View.VISIBLE);
                    rv.setInt(R.id.widget_day_indicator_circle_background_friday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }

                if (selectedDays[6] == 1) {
                    rv.setViewVisibility(R.id.widget_day_indicator_circle_background_saturday, View.VISIBLE);
                    rv.setInt(R.id.widget_day_indicator_circle_background_saturday, "setBackgroundResource",
                            PreferenceUtils.getCircleBackground(mContext));
                }
            }

            // Sets box 1's icon from its week entry. Completed and missed icons come from
            // preferences. For a 3, the box background is hidden instead, and the click wiring in
            // getViewAt skipped this box.
            switch (weekArray[0]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview1, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview1, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    // A 3 does not change the image view; it only hides the box background. This
                    // is the reverse of the VISIBLE reset at the top of the method.
                    rv.setViewVisibility(R.id.medium_widget_box_bg1, View.GONE);
                    break;
                default:
                    // Any value outside 1 to 3 gets the no_overlay drawable, which replaces an
                    // icon left from an earlier use of this row view.
                    rv.setImageViewResource(R.id.medium_widget_imageview1, R.drawable.no_overlay);
                    break;
            }

            // Box 2, Monday, uses the same mapping from status to icon or hidden background.
            switch (weekArray[1]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview2, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview2, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    rv.setViewVisibility(R.id.medium_widget_box_bg2, View.GONE);
                    break;
                default:
                    rv.setImageViewResource(R.id.medium_widget_imageview2, R.drawable.no_overlay);
                    break;
            }

            // Box 3, Tuesday, uses the same mapping.
            switch (weekArray[2]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview3, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview3, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    rv.setViewVisibility(R.id.medium_widget_box_bg3, View.GONE);
                    break;
                default:
                    rv.setImageViewResource(R.id.medium_widget_imageview3, R.drawable.no_overlay);
                    break;
            }

            // Box 4, Wednesday, uses the same mapping.
            switch (weekArray[3]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview4, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview4, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    rv.setViewVisibility(R.id.medium_widget_box_bg4, View.GONE);
                    break;
                default:
                    rv.setImageViewResource(R.id.medium_widget_imageview4, R.drawable.no_overlay);
                    break;
            }

            // Box 5, Thursday, uses the same mapping.
            switch (weekArray[4]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview5, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview5, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    rv.setViewVisibility(R.id.medium_widget_box_bg5, View.GONE);
                    break;
                default:
                    rv.setImageViewResource(R.id.medium_widget_imageview5, R.drawable.no_overlay);
                    break;
            }

            // Box 6, Friday, uses the same mapping.
            switch (weekArray[5]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview6, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview6, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    rv.setViewVisibility(R.id.medium_widget_box_bg6, View.GONE);
                    break;
                default:
                    rv.setImageViewResource(R.id.medium_widget_imageview6, R.drawable.no_overlay);
                    break;
            }

            // Box 7, Saturday, is the last entry read; the week array needs no more than seven
            // entries.
            switch (weekArray[6]) {
                case 1:
                    rv.setImageViewResource(R.id.medium_widget_imageview7, PreferenceUtils.getCompletedDayIconDrawable(mContext));
                    break;
                case 2:
                    rv.setImageViewResource(R.id.medium_widget_imageview7, PreferenceUtils.getMissedDayIconDrawable(mContext));
                    break;
                case 3:
                    rv.setViewVisibility(R.id.medium_widget_box_bg7, View.GONE);
                    break;
                default:
                    rv.setImageViewResource(R.id.medium_widget_imageview7, R.drawable.no_overlay);
                    break;
            }
        }
    }
}
