/*
 * Runs the premium main screen: a toolbar, a navigation drawer and one fragment container whose
 * content comes from the launch intent, drawer choices, list clicks and results from the habit
 * creation screen. newIntent packs a destination flag and an optional habit id, onCreate turns
 * that flag into a fragment, and setFragment swaps the container and records each swap on the back
 * stack under its position. onCreate also runs alarm migrations until their shared preference
 * flags are set, and schedules a repeating daily broadcast to MidnightReceiver. mHabitList maps
 * drawer and list positions to habit ids.
 */
package com.dalranix.brooks.sybevo.app;

import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Alarm.MidnightReceiver;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.AllHabitsFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.DrawerFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.PreferenceFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.SingleHabitFragmentPrem;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import fr.nicolaspomepuy.discreetapprate.AppRate;
import fr.nicolaspomepuy.discreetapprate.AppRateTheme;
import fr.nicolaspomepuy.discreetapprate.RetryPolicy;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.RecyclerViewItemClickListener;

public class MainActivityPrem extends SybeVoActivity implements DrawerFragmentPrem.FragmentDrawerListener, RecyclerViewItemClickListener {

    private static String TAG = MainActivityPrem.class.getSimpleName();
    /**
     * Tag given to whatever fragment setFragment places in the container.
     */
    private static final String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";
    private static final String LAST_FRAGMENT = "LAST_FRAGMENT";
    /**
     * Intent extra key whose value is one of the *_FLAG destinations below.
     */
    public static final String FRAGMENT_INTENT_FLAG = "fragmentFlag";
    public static final String HABIT_ID_FLAG = "habitId";

    /**
     * Request code for the habit creation screen; onActivityResult only reacts to results carrying
     * it.
     */
    public static final int NEW_HABIT_REQUEST_CODE = 1;
    /**
     * Destination values stored under FRAGMENT_INTENT_FLAG; onCreate maps each one to a fragment.
     */
    public static final int MAIN_FLAG = 0;
    public static final int SETTINGS_FLAG = 1;
    public static final int NEW_HABIT_FLAG = 2;
    public static final int HABIT_FLAG = 3;

    /**
     * Habits in local database order, used to turn a drawer or list position into a habit id. It
     * is filled in onResume.
     */
    private List<Habit> mHabitList;

    private DrawerFragmentPrem mDrawerFragment;

    //     -- Butter Knife Binding --
    @Bind(R.id.map_toolbar)
    protected Toolbar mToolbar;
    // -------------------------

    public static Intent newIntent(Context context, int habitId, int intentFlag) {
        // Normalizes the flag so onCreate always gets one of the four known values. Unknown flags
        // become MAIN_FLAG, and HABIT_FLAG with habitId -1 also becomes MAIN_FLAG with no id
        // extra. For example, newIntent(ctx, 7, HABIT_FLAG) carries flag 3 and habitId 7.
        Intent intent = new Intent(context, MainActivityPrem.class);
        switch (intentFlag) {
            case MAIN_FLAG:
                intent.putExtra(FRAGMENT_INTENT_FLAG, MAIN_FLAG);
                break;
            case SETTINGS_FLAG:
                intent.putExtra(FRAGMENT_INTENT_FLAG, SETTINGS_FLAG);
                break;
            case NEW_HABIT_FLAG:
                intent.putExtra(FRAGMENT_INTENT_FLAG, NEW_HABIT_FLAG);
                break;
            case HABIT_FLAG:
                if (habitId == -1) {
                    intent.putExtra(FRAGMENT_INTENT_FLAG, MAIN_FLAG);
                } else {
                    intent.putExtra(FRAGMENT_INTENT_FLAG, HABIT_FLAG);
                    intent.putExtra(HABIT_ID_FLAG, habitId);
                }
                break;
            default:
                intent.putExtra(FRAGMENT_INTENT_FLAG, MAIN_FLAG);
                break;
        }
        return intent;
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloads the list so habits added or removed elsewhere line up with drawer positions
        // before the next selection.
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate and setContentView, so the inflated views use the style chosen
        // from the color preference.
        setTheme(PreferenceUtils.getStyleFromColorPref(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_premium);
        ButterKnife.bind(this);
        // Reads mSharedPreferences through isLightTheme, which the base class injects during
        // super.onCreate.
        setActivityBackgroundColorDarker();

        // The AppRate library decides whether to show the rating prompt. The launch count of 6,
        // the exponential retry policy and the delay only tune when it appears.
        AppRate.with(this)
                .initialLaunchCount(6)
                .retryPolicy(RetryPolicy.EXPONENTIAL)
                .text("Love 7 Weeks? Rate it!")
                .delay(1000)
                .theme(AppRateTheme.DARK)
                .checkAndShow();

        // -- Set Toolbar --
        setSupportActionBar(mToolbar);
        // The title is hidden and the logo stands in for it; onBackPressed restores this same
        // state after a pop.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setLogo(R.drawable.ic_launcher_seven_plus);
        // ------------------

        // --- Fix Alarms with updated code ---
        boolean alarmsFixedIndicator = mSharedPreferences.getBoolean(getString(R.string.alarmsFixedPrefName), false);
        // fixAlarms sets the flag when it finishes, so on later launches this is skipped. An unset
        // preference reads as false, so it runs on first launch.
        if (!alarmsFixedIndicator) {
            fixAlarms();
        }
        boolean alarmIdFixedIndicator = mSharedPreferences.getBoolean(getString(R.string.alarmIdFixedPrefName), false);
        // Order matters: old registrations are cancelled first, then each alarm gets its habit id,
        // and only then is each alarm updated. Only fixAlarmIds sets the flag that guards this
        // block.
        if (!alarmIdFixedIndicator) {
            cancelLegacyAlarms();
            fixAlarmIds();
            fixAlarmsUpdated();
        }

        // Schedule the daily midnight widget refresh
        setWidgetMidnightRefresh();
        // ------------------------

        // -- Set Drawer --
        mDrawerFragment = (DrawerFragmentPrem) getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // Pass the activity's Drawer Layout and Toolbar
        mDrawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.am_drawer_layout), mToolbar);
        // Drawer selections arrive in onDrawerItemSelected.
        mDrawerFragment.setDrawerListener(this);
        // ------------------

        Intent i = getIntent();

        // A recreated activity keeps its restored back stack, so the launch intent is handled once.
        if (i != null && savedInstanceState == null) {

            // A missing extra is treated as MAIN_FLAG.
            int intentFlag = i.getIntExtra(FRAGMENT_INTENT_FLAG, MAIN_FLAG);

            switch (intentFlag) {

                case MAIN_FLAG:
                    setFragment(1, AllHabitsFragmentPrem.newInstance(this));
                    break;

                case SETTINGS_FLAG:
                    setFragment(3, new PreferenceFragmentPrem());
                    break;

                case NEW_HABIT_FLAG:
                    // If nothing is on the back stack, the habit list is put underneath first.
                    // Leaving the creation screen without a result then still shows a screen.
                    if (getFragmentManager().getBackStackEntryCount() < 1) {
                        setFragment(1, AllHabitsFragmentPrem.newInstance(this));
                    }
                    Intent intent = new Intent(this, CreateHabitActivityPrem.class);
                    startActivityForResult(intent, NEW_HABIT_REQUEST_CODE);
                    break;

                case HABIT_FLAG: // Current habit updated, route to habit
                    // Integer.MAX_VALUE marks a missing extra; both it and -1 fall back to the
                    // habit list.
                    int habitId = i.getIntExtra(HABIT_ID_FLAG, Integer.MAX_VALUE);
                    if (habitId == Integer.MAX_VALUE || habitId == -1) {
                        setFragment(1, AllHabitsFragmentPrem.newInstance(this));
                    } else {
                        SingleHabitFragmentPrem singleHabitFragment = SingleHabitFragmentPrem.newInstance(habitId);
                        setFragment(1, singleHabitFragment);
                    }
                    break;

                default:
                    setFragment(1, AllHabitsFragmentPrem.newInstance(this));
                    break;
            }
        }
    }

    @Override public void onBackPressed() {
        // With one entry or none, the activity finishes instead of popping, so the container is
        // never left empty.
        if (getFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getFragmentManager().popBackStack();
            // Re-applies the toolbar look that onCreate set up.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setLogo(R.drawable.ic_launcher_seven_plus);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Opens the new habit only for an OK result with this request code that carries a habit
        // id. MAX_VALUE is the marker for a missing id, so the -1 default on the next line is
        // never used.
        if (resultCode == RESULT_OK && requestCode == NEW_HABIT_REQUEST_CODE && data.getIntExtra(HABIT_ID_FLAG, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            setFragment(1, SingleHabitFragmentPrem.newInstance(data.getIntExtra(HABIT_ID_FLAG, -1)));
        }
    }

    /**
     * Fixed rows: 0 and 4 are headers and do nothing, 1 is the habit list, 2 opens the creation
     * screen, 3 is settings. Rows from 5 on are habits; for example, position 6 opens
     * mHabitList.get(1).
     */
    @Override public void onDrawerItemSelected(View view, int position) {

        if (position == 0) {
            // Headers position

        } else if (position == 1) {
            setFragment(position, AllHabitsFragmentPrem.newInstance(this));

        } else if (position == 2) {
            Intent i = new Intent(this, CreateHabitActivityPrem.class);
            startActivityForResult(i, NEW_HABIT_REQUEST_CODE);

        } else if (position == 3) {
            setFragment(3, new PreferenceFragmentPrem());

        } else if (position == 4) {
            // Headers position

        } else if (position >= 5) {
            // Habit entries start after the five fixed drawer rows
            SingleHabitFragmentPrem singleHabitFragmentPrem = SingleHabitFragmentPrem.newInstance(mHabitList.get(position - 5).getId());
            setFragment(position, singleHabitFragmentPrem);
        }
    }

    /**
     * Replaces the container's content and pushes a back stack entry named after the position. For
     * AllHabitsFragmentPrem, the whole back stack is popped first. That pop is queued before this
     * commit, so the list ends up as the only entry, and Back from it finishes the activity.
     */
    public void setFragment(int position, Fragment fragmentClass) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        int listPosition = position;

        fragmentTransaction.replace(R.id.am_fragment_container, fragmentClass, CURRENT_FRAGMENT)
                .addToBackStack(Integer.toString(listPosition));

        if (fragmentClass.getClass() == AllHabitsFragmentPrem.class) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        fragmentTransaction.commit();
    }

    /**
     * Gives fragments access to the drawer.
     */
    public DrawerFragmentPrem getDrawerFragment() {
        return mDrawerFragment;
    }

    /**
     * Cancels and then re-sets every stored alarm. If cancelling throws a ParseException, it is
     * printed and setAlarm still runs for that alarm. The flag is set even when there are no
     * alarms.
     */
    private void fixAlarms() {
        List<Alarm> alarmList = mLiveDataManager.getAllAlarmsFromLocalDb();
        if (alarmList.isEmpty()) {
            mSharedPreferences.edit().putBoolean(getString(R.string.alarmsFixedPrefName), true).apply();
            return;
        }
        for (int i = 0; i < alarmList.size(); i++) {
            try {
                SybeVoUtils.cancelAlarm(this, alarmList.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SybeVoUtils.setAlarm(this, alarmList.get(i));
        }
        mSharedPreferences.edit().putBoolean(getString(R.string.alarmsFixedPrefName), true).apply();
    }

    /**
     * Cancels each stored alarm's old-style registration. It sets no flag of its own; onCreate
     * relies on fixAlarmIds for that.
     */
    private void cancelLegacyAlarms() {
        List<Alarm> alarmList = mLiveDataManager.getAllAlarmsFromLocalDb();
        if (alarmList.isEmpty()) {
            return;
        }
        for (int i = 0; i < alarmList.size(); i++) {
            SybeVoUtils.cancelAlarmLegacy(this, alarmList.get(i));
        }
    }

    /**
     * Calls updateAlarm for each stored alarm. onCreate runs this only after fixAlarmIds has
     * stored the habit ids.
     */
    private void fixAlarmsUpdated() {
        List<Alarm> alarmList = mLiveDataManager.getAllAlarmsFromLocalDb();
        if (alarmList.isEmpty()) {
            return;
        }
        for (int i = 0; i < alarmList.size(); i++) {
            SybeVoUtils.updateAlarm(this, alarmList.get(i));
        }
    }

    /**
     * Links alarms to habits. For each alarm, it scans every habit's alarm id list, parsed from
     * its string form, and on a match stores that habit's id on the alarm and saves it. If two
     * habits list the same alarm, the last one scanned wins. Alarms with no match are left
     * unchanged.
     */
    private void fixAlarmIds() {
        List<Alarm> alarmList = mLiveDataManager.getAllAlarmsFromLocalDb();
        List<Habit> habitList = mLiveDataManager.getAllHabitsFromLocalDb();
        if (alarmList.isEmpty()) {
            mSharedPreferences.edit().putBoolean(getString(R.string.alarmIdFixedPrefName), true).apply();
            return;
        }
        for (int i = 0; i < alarmList.size(); i++) {
            for (int j = 0; j < habitList.size(); j++) {
                int[] alarmId = SybeVoUtils.toIntArray(habitList.get(j).getAlarmArrayStr());
                for (int k = 0; k < alarmId.length; k++) {
                    if (alarmId[k] == alarmList.get(i).getId()) {
                        alarmList.get(i).setAlarmHabitId(habitList.get(j).getId());
                        mLiveDataManager.updateAlarmInLocalDb(alarmList.get(i));
                    }
                }
            }
        }
        mSharedPreferences.edit().putBoolean(getString(R.string.alarmIdFixedPrefName), true).apply();
    }


    @Override public void onRecyclerItemClickListener(int position) {
        // Reloads first so the clicked position indexes the current database contents. The
        // position is also used as the back stack entry name.
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
        setFragment(position, SingleHabitFragmentPrem.newInstance(mHabitList.get(position).getId()));
    }

    /**
     * Finds the next midnight: setting second, minute, HOUR and AM_PM to zero gives 00:00 today,
     * and adding a day moves it forward. For example, 15:42:10 becomes 00:00:00 the next day, with
     * milliseconds kept from now. Request code 1212 with FLAG_UPDATE_CURRENT reuses the same
     * PendingIntent, so each launch replaces the earlier repeating RTC alarm instead of adding
     * another.
     */
    private void setWidgetMidnightRefresh() { // Set a midnight tick
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, 0);
        calendar.add(Calendar.DATE, 1);

        Intent alarmIntent = new Intent(this, MidnightReceiver.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1212, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
