/*
 * Hosts the main screen: a drawer holding three fixed buttons and a list of habits read from
 * HabitDbHelper, next to a frame that shows AllHabitsFragment, SingleHabitFragment or
 * PreferenceFragment. Clicking a button or a habit row moves the highlight through setSelectedBg
 * and swaps the fragment through setFragment, while the add button opens CreateHabitActivityFree
 * instead. onCreate reads preferences, runs a one-time rewrite of stored habit dates through
 * fixDates, and shows the all-habits screen on a fresh start. Each onResume reloads the habits and
 * reschedules the daily morning and evening alarms from the stored times.
 */
package com.dalranix.brooks.sybevo.app;

import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalranix.brooks.sybevo.app.Adapters.DrawerMenuAdapter;
import com.dalranix.brooks.sybevo.app.Alarm.EveningAlarmReceiver;
import com.dalranix.brooks.sybevo.app.Alarm.MorningAlarmReceiver;
import com.dalranix.brooks.sybevo.app.Database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.Fragment.AllHabitsFragment;
import com.dalranix.brooks.sybevo.app.Fragment.PreferenceFragment;
import com.dalranix.brooks.sybevo.app.Fragment.SingleHabitFragment;
import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;

import fr.nicolaspomepuy.discreetapprate.AppRate;
import fr.nicolaspomepuy.discreetapprate.AppRateTheme;
import fr.nicolaspomepuy.discreetapprate.RetryPolicy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivityDrawer extends ActionBarActivity {
    private Drawable selectedBgDrawable;
    private Drawable nonSelectedBgDrawable;
    /**
     * The drawer view currently drawn with the selected background; it is null until the first
     * selection and is replaced on each call to setSelectedBg.
     */
    private View currentView;

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ListView drawerMenuListview;
    private RelativeLayout allHabitsButton;
    private RelativeLayout addHabitButton;
    private RelativeLayout settingsButton;
    private ActionBarDrawerToggle drawerToggle;
    private RelativeLayout profileRelativeLayout;
    private RelativeLayout drawerLinearLayout;

    private HabitDbHelper habitDbHelper;
    /**
     * The row click listener indexes this list by row position, so the list is reassigned together
     * with a new adapter whenever the rows are rebuilt.
     */
    private ArrayList<Habit> habitList;
    private DrawerMenuAdapter drawerMenuAdapter;
    private FragmentManager fragmentManager;
    private SharedPreferences prefs;

    private String datesFixedIndicatorString;
    private String appInstalledIndicatorString;
    /**
     * Hold the last time strings read by the two alarm methods, which reassign them on every call.
     */
    private String nightTime;
    private String morningTime;
    /**
     * Read once in onCreate; the alarm methods use them to decide whether to schedule or cancel.
     */
    private boolean EveningNotificationOn;
    private boolean MorningNotificationOn;

    @Override
    protected void attachBaseContext(Context newBase){
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Habits are re-read on every resume, so a habit added in CreateHabitActivityFree appears on
        // return. The alarms are rescheduled with the stored times and the switches read in onCreate.
        habitList = habitDbHelper.getAllHabits();
        displayDrawerItems();
        morningNotify();
        eveningNotifiy();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);


        AppRate.with(this)
                .initialLaunchCount(3)
                .retryPolicy(RetryPolicy.EXPONENTIAL)
                .text("Love 7 Weeks? Rate it!")
                .delay(1000)
                .theme(AppRateTheme.DARK)
                .checkAndShow();

        toolbar = (Toolbar) findViewById(R.id.ma_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setLogo(R.drawable.ic_launcher_refresh);

        datesFixedIndicatorString = getResources().getString(R.string.datesFixedPrefName);
        appInstalledIndicatorString = getResources().getString(R.string.appInstalledPrefName);

        // These are the two backgrounds setSelectedBg swaps between the new highlight and the view
        // it replaces.
        selectedBgDrawable = getResources().getDrawable(R.drawable.layerlist_selected_drawer_background);
        nonSelectedBgDrawable = getResources().getDrawable(R.drawable.shape_gray);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Stays false until fixDates has completed once; it decides below whether the stored habit
        // dates are rewritten.
        Boolean sortedIndicator = prefs.getBoolean(datesFixedIndicatorString,false);

        // set app initialized trigger
        if(!prefs.getBoolean(appInstalledIndicatorString,false)) {
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putBoolean(appInstalledIndicatorString, true).commit();
        }

        // Both notifications default to on while the user has never changed the setting.
        EveningNotificationOn = prefs.getBoolean("pref_sync_evening", true);
        MorningNotificationOn = prefs.getBoolean("pref_sync_morning",true);


        drawerLayout = (DrawerLayout) findViewById(R.id.ma_drawer_wrapper);
        drawerLinearLayout = (RelativeLayout) findViewById(R.id.ma_drawer_main_layout);
        drawerMenuListview = (ListView) findViewById(R.id.amd_drawer_menu_listview);
        profileRelativeLayout = (RelativeLayout) findViewById(R.id.drawer_profile_layout);
        allHabitsButton = (RelativeLayout) findViewById(R.id.amd_all_habits_button);
        addHabitButton = (RelativeLayout) findViewById(R.id.amd_add_habit_button);
        settingsButton = (RelativeLayout) findViewById(R.id.amd_settings_button);




        // Ripple backgrounds are applied only from API 21, where ripple drawables exist; older
        // versions keep the backgrounds from the layout.
        if(Build.VERSION.SDK_INT >= 21){
            allHabitsButton.setBackground(getResources().getDrawable(R.drawable.ripple_button_gray));
            addHabitButton.setBackground(getResources().getDrawable(R.drawable.ripple_button_gray));
            settingsButton.setBackground(getResources().getDrawable(R.drawable.ripple_button_gray));


        }



        habitDbHelper = new HabitDbHelper(this);
        habitList = habitDbHelper.getAllHabits();
        drawerMenuAdapter = new DrawerMenuAdapter(this,habitList);
        drawerMenuListview.setAdapter(drawerMenuAdapter);



        drawerMenuListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's habit and position are handed to the fragment before it is
                // shown, and the row view becomes the new highlight.
                Habit habit = habitList.get(position);
                SingleHabitFragment singleHabitFragment = new SingleHabitFragment();
                singleHabitFragment.setHabit(habit);
                singleHabitFragment.setPosition(position);
                setSelectedBg(view, currentView);
                // The 1 is used only as the back stack entry name, so this fragment is stacked on
                // top of the current one.
                setFragment(1, singleHabitFragment);
            }
        });

        allHabitsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedBg(v, currentView);
                setFragment(0, new AllHabitsFragment());
                toolbar.setLogo(R.drawable.ic_launcher_refresh);
            }
        });

        addHabitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the creation screen and leaves both the highlight and the shown fragment
                // unchanged.
                Intent i = new Intent(MainActivityDrawer.this,CreateHabitActivityFree.class);
                startActivity(i);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedBg(v, currentView);
                setFragment(1, new PreferenceFragment());
            }
        });

        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.app_name,R.string.app_name){
            @Override
            public void onDrawerClosed(View drawerView) {
                // The options menu is invalidated on both open and close so that it is rebuilt for
                // the new drawer state.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();

            }
        };

        drawerLayout.setDrawerListener(drawerToggle);


        // The one-time date rewrite runs on every launch until it has stored its flag.
        if(!sortedIndicator){
            fixDates();
        }


        // After a recreation the restored fragment is kept. Only a fresh start highlights the
        // all-habits button and shows its fragment, with currentView cleared so setSelectedBg
        // takes its first-selection branch.
        if (savedInstanceState == null) {
            AllHabitsFragment allHabitsFragment = new AllHabitsFragment();
            currentView = null;
            setSelectedBg(allHabitsButton, currentView);
            setFragment(0, allHabitsFragment);
        }
    }

    /**
     * Closes the drawer, redraws the habit rows, and replaces the frame's fragment, recording the
     * change on the back stack under the name of position. For AllHabitsFragment the whole back
     * stack is popped first. That pop is queued before the commit, so the stack empties and the
     * all-habits entry becomes its only entry, which lets a back press there finish the activity.
     * Any exception is only logged with its message.
     */
    public void setFragment(int position, Fragment fragmentClass){
        try {
            drawerLayout.closeDrawer(drawerLinearLayout);
            drawerMenuListview.invalidateViews();
            fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.ma_drawer_frame_container, fragmentClass).addToBackStack("" + position);
            if(fragmentClass.getClass() == AllHabitsFragment.class){
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fragmentTransaction.commit();


        }catch(Exception e){
            Log.e("setFragment", e.getMessage());

        }
    }
    /**
     * Returns the row view for pos. A visible row is the list child at pos minus the first visible
     * position, so with rows 4 to 9 showing, pos 6 gives child 2; a view built for an off-screen
     * position is not attached to the list.
     */
    public View getListViewItemViewByPosition(int pos) {
        int firstListItemPosition = drawerMenuListview.getFirstVisiblePosition();
        // The last visible position is the first one plus the visible child count minus one.
        int lastListItemPosition = firstListItemPosition + drawerMenuListview.getChildCount() - 1;
        View childAt;

        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
            // position is off screen, so build the row view from the adapter
            childAt = drawerMenuListview.getAdapter().getView(pos, null, drawerMenuListview);

        } else {
            final int childIndex = pos - firstListItemPosition;
            childAt = drawerMenuListview.getChildAt(childIndex);
        }

        return childAt;
    }


    /**
     * Moves the highlight: the recorded currentView gets the plain background, newView gets the
     * selected one, and newView is recorded. Whatever is passed as the second argument, it is the
     * field currentView that gets reset; the argument matters only when both it and the field are
     * null, the first selection, where nothing is reset.
     */
    public void setSelectedBg(View newView,View newCurrentView){
        if(newCurrentView == null){
            if(currentView == null){
                currentView = newView;
                newView.setBackground(selectedBgDrawable);
            }else{
                currentView.setBackground(nonSelectedBgDrawable);
                newView.setBackground(selectedBgDrawable);
                currentView = newView;
            }

        }else{
            currentView.setBackground(nonSelectedBgDrawable);
            newView.setBackground(selectedBgDrawable);
            currentView = newView;

        }

    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; with a single back stack entry left it finishes the
        // activity; otherwise it pops one screen and restores the logo with the title hidden.
        if (drawerLayout.isDrawerOpen(drawerLinearLayout)) {
            drawerLayout.closeDrawer(drawerLinearLayout);
        } else if(getFragmentManager().getBackStackEntryCount() == 1){
            finish();
        }else{
            getFragmentManager().popBackStack();
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setLogo(R.drawable.ic_launcher_refresh);


        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and state restoration, so the toggle icon matches whether the drawer
        // came back open or closed.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the configuration change on so the toggle can update its indicator.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Reloads the habits and sets a new adapter so the rows show the current database contents.
     */
    public void displayDrawerItems(){
        habitList = habitDbHelper.getAllHabits();
        drawerMenuAdapter = new DrawerMenuAdapter(this,habitList);
        drawerMenuListview.setAdapter(drawerMenuAdapter);
    }
    /**
     * Does the same reload, then highlights the row at position; the previous highlight is reset
     * through setSelectedBg.
     */
    public void displayDrawerItems(int position){
        habitList = habitDbHelper.getAllHabits();
        drawerMenuAdapter = new DrawerMenuAdapter(this,habitList);
        drawerMenuListview.setAdapter(drawerMenuAdapter);
        View itemView = getListViewItemViewByPosition(position);
        setSelectedBg(itemView,null);

    }

    /**
     * Schedules a daily broadcast to EveningAlarmReceiver at the stored night_time, or cancels it
     * when the evening setting is off. Its PendingIntent targets a different receiver than the one
     * in morningNotify, so the shared request code 0 does not merge the two. Reusing the same
     * PendingIntent lets each call replace the earlier schedule.
     */
    public void eveningNotifiy(){
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent alarmIntent = new Intent(this, EveningAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,alarmIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar cal = Calendar.getInstance();
        Date stamp = cal.getTime();
        nightTime = prefs.getString("night_time", "19:00");
        // The time is split at the first colon: "19:00" gives a colon at index 2, hour 19 and
        // minute 0. A value with no colon makes substring throw.
        int pos = nightTime.indexOf(":");
        int hour = Integer.parseInt(nightTime.substring(0, pos));
        int minute = Integer.parseInt(
                nightTime.substring(pos + 1));


        // The deprecated Date setters change the fields in local time and keep today's date.
        stamp.setHours(hour);
        stamp.setMinutes(minute);
        stamp.setSeconds(0);


        // A time that has already passed today moves one day ahead: at 20:30 with night_time
        // 19:00, the first alarm is set for 19:00 tomorrow instead of firing straight away.
        if(stamp.getTime() < System.currentTimeMillis()){
            stamp.setTime(stamp.getTime() + AlarmManager.INTERVAL_DAY);
        }

        if(!EveningNotificationOn) {
            am.cancel(pendingIntent);
        }else{
            am.setRepeating(AlarmManager.RTC_WAKEUP, stamp.getTime(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

    }

    /**
     * Uses the same scheduling as eveningNotifiy, but for MorningAlarmReceiver, with morning_time
     * (default 09:00) and the morning setting.
     */
    public void morningNotify(){
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent alarmIntent = new Intent(this, MorningAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,alarmIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar cal = Calendar.getInstance();
        Date stamp = cal.getTime();
        morningTime = prefs.getString("morning_time", "09:00");
        int pos = morningTime.indexOf(":");
        int hour = Integer.parseInt(morningTime.substring(0, pos));
        int minute = Integer.parseInt(
                morningTime.substring(pos + 1));


        stamp.setHours(hour);
        stamp.setMinutes(minute);
        stamp.setSeconds(0);


        // For example, at 10:00 with morning_time 09:00, the first alarm is set for 09:00 the next
        // day.
        if(stamp.getTime() < System.currentTimeMillis()){
            stamp.setTime(stamp.getTime() + AlarmManager.INTERVAL_DAY);
        }

        if(!MorningNotificationOn) {
            am.cancel(pendingIntent);
        }else{
            am.setRepeating(AlarmManager.RTC_WAKEUP, stamp.getTime(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

    }

    /**
     * Rewrites each stored habit through fixHabit and saves it, then sets the flag so onCreate
     * skips this on later launches; with no habits, the flag is set straight away.
     */
    private void fixDates(){
        habitList = habitDbHelper.getAllHabits();
        if(habitList.isEmpty()){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(datesFixedIndicatorString,true);
            editor.commit();
        }else {
            for (Habit habit : habitList) {
                Habit habit1 = fixHabit(habit);
                habitDbHelper.updateHabit(habit1);

            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(datesFixedIndicatorString,true);
            editor.commit();

        }
    }

    /**
     * Converts a habit's start and end dates from dash-separated month-day-year text of ten
     * characters or fewer into yyyy-MM-dd HH:mm:ss at noon. Longer dates, such as the 19-character
     * converted form, are returned untouched. The habit is changed in place and also returned.
     */
    private Habit fixHabit(Habit habit){
        String startDate = habit.getStartDate();
        String endDate = habit.getEndDate();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        if(startDate.length() <= 10 || endDate.length() <= 10){ //would only need to check one, but will check both just in case
            String startDateString = habit.getStartDate();
            String endDateString = habit.getEndDate();

            String[] startDateParts = startDateString.split("\\-");
            String[] endDateParts = endDateString.split("\\-");
            // Parts are read as month, day and year; fewer than three parts or non-numeric text
            // throws.
            int startMonth = Integer.parseInt(startDateParts[0]);
            int startDay = Integer.parseInt(startDateParts[1]);
            int startYear = Integer.parseInt(startDateParts[2]);
            int endMonth = Integer.parseInt(endDateParts[0]);
            int endDay = Integer.parseInt(endDateParts[1]);
            int endYear = Integer.parseInt(endDateParts[2]);

            // Calendar months start at 0, hence the minus one. Start and end both keep the current
            // time of day, so their difference is whole days apart from daylight-saving shifts.
            start.set(Calendar.MONTH,startMonth - 1);
            start.set(Calendar.DAY_OF_MONTH, startDay);
            start.set(Calendar.YEAR,startYear);
            end.set(Calendar.MONTH, endMonth - 1);
            end.set(Calendar.DAY_OF_MONTH,endDay);
            end.set(Calendar.YEAR,endYear);

            long msDiff = end.getTimeInMillis() - start.getTimeInMillis();
            // Integer division by the milliseconds in a day truncates, so a span one hour short of
            // 49 days counts as 48, which the check below still accepts.
            int daysPassed = (int)(msDiff / 86400000);
            // a span other than about seven weeks means month and day were stored the other way round
            if(daysPassed!=49 && daysPassed!=50 && daysPassed!=48){
                // Swaps month and day in both dates and recomputes the span, which is not checked
                // again. Example: parts 3-1 and 21-2 of one year read month-first give month 3 and
                // a lenient month 21, far more than 50 days apart; swapped, they become month 1
                // day 3 and month 2 day 21, 49 days apart.
                int startDayTemp = startDay;
                int endDayTemp = endDay;
                startDay = startMonth;
                startMonth = startDayTemp;
                endDay = endMonth;
                endMonth = endDayTemp;
                start.set(Calendar.MONTH, startMonth - 1);
                start.set(Calendar.DAY_OF_MONTH, startDay);
                start.set(Calendar.YEAR, startYear);
                end.set(Calendar.MONTH, endMonth - 1);
                end.set(Calendar.DAY_OF_MONTH, endDay);
                end.set(Calendar.YEAR, endYear);
                msDiff = end.getTimeInMillis() - start.getTimeInMillis();
                daysPassed = (int)(msDiff / 86400000);

            }
            // The final values, swapped or not, are set again with the time fixed at 12:00:00, so
            // both dates carry the same time of day.
            start.set(Calendar.MONTH,startMonth - 1);
            start.set(Calendar.DAY_OF_MONTH, startDay);
            start.set(Calendar.YEAR, startYear);
            start.set(Calendar.HOUR_OF_DAY,12);
            start.set(Calendar.MINUTE,0);
            start.set(Calendar.SECOND, 0);

            end.set(Calendar.MONTH, endMonth -1);
            end.set(Calendar.DAY_OF_MONTH,endDay);
            end.set(Calendar.YEAR,endYear);
            end.set(Calendar.HOUR_OF_DAY, 12);
            end.set(Calendar.MINUTE, 0);
            end.set(Calendar.SECOND,0);

            String iso8601Format = "yyyy-MM-dd HH:mm:ss";

            String startDateFormatted = new SimpleDateFormat(iso8601Format,Locale.getDefault()).format(start.getTime());
            String endDateFormatted = new SimpleDateFormat(iso8601Format,Locale.getDefault()).format(end.getTime());

            // The new strings are only set on the habit here; fixDates stores them through
            // updateHabit.
            habit.setStartDate(startDateFormatted);
            habit.setEndDate(endDateFormatted);

        }


        return habit;

    }

}
