/*
 * Hosts the free main screen: a toolbar, a navigation drawer and one fragment container whose
 * content setFragment swaps for drawer taps, list clicks, launch intents built by newIntent and
 * results from the habit-creation screen. mHabitList is shared state, reloaded from the local
 * database on create, on resume and on box-item callbacks, and drawer rows and list clicks resolve
 * against its indexes. onCreate first counts launches for an upgrade prompt, rewrites habit date
 * strings once and cancels two alarms, then picks the first fragment. A receiver registered for
 * the activity's lifetime finishes it on ACTION_CLEAR.
 */
package com.dalranix.brooks.sybevo.app;

import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;
import com.dalranix.brooks.sybevo.app.Free.Alarm.EveningAlarmReceiver;
import com.dalranix.brooks.sybevo.app.Free.Alarm.MorningAlarmReceiver;
import com.dalranix.brooks.sybevo.app.Free.Callbacks.AllHabitsRecyclerViewClickListener;
import com.dalranix.brooks.sybevo.app.Free.Fragment.AllHabitsFragment;
import com.dalranix.brooks.sybevo.app.Free.Fragment.DrawerFragmentFree;
import com.dalranix.brooks.sybevo.app.Free.Fragment.PreferenceFragment;
import com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.SingleHabitFragmentFree;
import com.dalranix.brooks.sybevo.app.Premium.ClickListeners.BoxItemClickListenerParentFragment;
import com.dalranix.brooks.sybevo.app.Universal.CustomDialogFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import fr.nicolaspomepuy.discreetapprate.AppRate;
import fr.nicolaspomepuy.discreetapprate.AppRateTheme;
import fr.nicolaspomepuy.discreetapprate.RetryPolicy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MainActivityFree extends SybeVoActivity
        implements AllHabitsRecyclerViewClickListener,
        BoxItemClickListenerParentFragment,
        DrawerFragmentFree.FragmentDrawerListener {

    /**
     * Intent extra key holding one of the *_FLAG values below; newIntent always writes it and
     * onCreate reads it to pick the first screen.
     */
    public static final String FRAGMENT_INTENT_FLAG = "fragmentFlag";
    public static final String ACTION_CLEAR = "MainActivityFree.UpgradeClearActivity";
    /**
     * Request code for the habit-creation activity; onActivityResult acts only on results carrying
     * it.
     */
    public static final int NEW_HABIT_REQUEST_CODE = 1;
    public static final int MAIN_FLAG = 0;
    public static final int SETTINGS_FLAG = 1;
    public static final int NEW_HABIT_FLAG = 2;
    public static final int HABIT_FLAG = 3;
    private static final String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";
    private static final String DIALOG_PROMPT_UPGRADE = "PROMPT_UPGRADE";
    private static final String LAST_FRAGMENT = "LAST_FRAGMENT";
    private static final String HABIT_ITEM = "HABIT_ITEM";
    private static String TAG = MainActivityFree.class.getSimpleName();
    /**
     * Set in onCreate and handed to the morning and evening notify helpers; it is null until the
     * first onCreate runs.
     */
    public static Context applicationContext;
    private DrawerFragmentFree mDrawerFragment;
    private FragmentManager mFragmentManager;
    private UpgradeClearReceiver upgradeClearReceiver;
    @Bind(R.id.maf_toolbar)
    protected Toolbar mToolbar;
    /**
     * Habits in database order; drawer rows from 5 up and list clicks index into this list, so it
     * must be reloaded whenever habits change or positions stop matching.
     */
    private List<Habit> mHabitList;

    @Override
    protected void onResume() {
        super.onResume();
        // Reload on every resume so habits added or removed in other screens line up with drawer
        // and list positions.
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The colour-preference theme must be applied before super.onCreate and setContentView, or
        // the inflated views keep the manifest theme.
        setTheme(PreferenceUtils.getStyleFromColorPref(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_free);
        // The generated binder looks up maf_toolbar, so this needs the content view set first.
        ButterKnife.bind(this);

        setActivityBackgroundColorDarker();

        // Counts this creation toward the upgrade prompt and may show it.
        checkUpgradePromptDialogShown();
        applicationContext = getApplicationContext();
        upgradeClearReceiver = new UpgradeClearReceiver();
        // Paired with unregisterReceiver in onDestroy so the receiver lives exactly as long as the
        // activity.
        registerReceiver(upgradeClearReceiver, new IntentFilter(ACTION_CLEAR));

        // Rating prompt settings: a launch count of 6, exponential retry and a 1000 ms delay
        // before it appears.
        AppRate.with(this)
                .initialLaunchCount(6)
                .retryPolicy(RetryPolicy.EXPONENTIAL)
                .text("Love 7 Weeks? Rate it!")
                .delay(1000)
                .theme(AppRateTheme.DARK)
                .checkAndShow();

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mToolbar.setLogo(R.drawable.ic_launcher_seven_plus);

        // Date rewriting runs once: fixDates sets this flag to true whether or not there were
        // habits, so later launches skip it.
        boolean sortedIndicator = mSharedPreferences.getBoolean(getResources().getString(R.string.datesFixedPrefName), false);
        if (!sortedIndicator) {
            fixDates();
        }

        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();

        cancelDeprecatedAlarm();

        SybeVoUtils.morningNotify(applicationContext);
        SybeVoUtils.eveningNotify(applicationContext);

        mDrawerFragment = (DrawerFragmentFree) getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer_free);
        mDrawerFragment.setUp(R.id.fragment_navigation_drawer_free, (DrawerLayout) findViewById(R.id.amf_drawer_layout), mToolbar);
        mDrawerFragment.setDrawerListener(this);

        Intent i = getIntent();
        // On recreation the fragment manager restores the existing back stack, so a first fragment
        // is chosen only on a fresh start; getIntExtra's default 0 makes a missing flag act as
        // MAIN_FLAG.
        if (i != null && savedInstanceState == null) {
            int intentFlag = i.getIntExtra(FRAGMENT_INTENT_FLAG, 0);
            switch (intentFlag) {
                case MAIN_FLAG:
                    setFragment(1, AllHabitsFragment.newInstance(this));
                    break;
                case SETTINGS_FLAG:
                    setFragment(3, new PreferenceFragment());
                    break;
                case NEW_HABIT_FLAG:
                    // No fragment is added here; the container stays empty until the creation
                    // screen returns a habit id to onActivityResult.
                    Intent intent = new Intent(this, CreateHabitActivityFree.class);
                    startActivityForResult(intent, NEW_HABIT_REQUEST_CODE);
                    break;
                case HABIT_FLAG:
                    // A HABIT_FLAG intent without a habit extra falls back to the full list.
                    if (i.getSerializableExtra(HABIT_ITEM) != null) {
                        setFragment(1, SingleHabitFragmentFree.newInstance(((Habit) i.getSerializableExtra(HABIT_ITEM)).getId()));
                    } else {
                        setFragment(1, AllHabitsFragment.newInstance(this));
                    }
                    break;
                default:
                    setFragment(1, AllHabitsFragment.newInstance(this));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // One entry left means the current fragment is the bottom of the stack, so back leaves the
        // activity rather than showing an empty container; setFragment clears the stack whenever
        // AllHabitsFragment is shown, making it the usual bottom entry.
        if (getFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getFragmentManager().popBackStack();
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setLogo(R.drawable.ic_seven_logo_no_bg);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            if (requestCode == NEW_HABIT_REQUEST_CODE) {
                // -1 marks a missing extra; any other id opens that habit's screen.
                int habitId = data.getIntExtra("HABIT_ID", -1);
                if (habitId != -1) {
                    setFragment(1, SingleHabitFragmentFree.newInstance(habitId));
                }
            }
        }
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        // Rows 0 to 3 are fixed entries and rows 5 and up are habits; row 4 and any other position
        // do nothing.
        if (position == 0) {
            Intent i = new Intent().setClassName(this, "com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity");
            startActivity(i);
        } else if (position == 1) {
            setFragment(1, AllHabitsFragment.newInstance(this));
        } else if (position == 2) {
            Intent i = new Intent(this, CreateHabitActivityFree.class);
            startActivityForResult(i, NEW_HABIT_REQUEST_CODE);
        } else if (position == 3) {
            // The back-stack name here is HABIT_FLAG's value 3, the same number the settings
            // launch path in onCreate passes.
            setFragment(HABIT_FLAG, new PreferenceFragment());
        } else if (position >= 5) {
            // Habit rows start at drawer position 5, so row 5 maps to mHabitList index 0 and row 7
            // to index 2; the full position, not the index, becomes the back-stack name.
            int habitPosition = position - 5;
            setFragment(position, SingleHabitFragmentFree.newInstance(mHabitList.get(habitPosition).getId()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(upgradeClearReceiver);
    }

    /**
     * Reads a creation counter, shows the upgrade dialog when the stored value is 5, 10, 15 or 20,
     * then stores the value plus one. The counter starts at 0, so the first launch stores 1 and
     * the sixth onCreate reads 5 and shows the dialog; it also shows on the 11th, 16th and 21st,
     * and never after that.
     */
    private void checkUpgradePromptDialogShown() {
        int timesOpened = mSharedPreferences.getInt("upgrade_prompt_times_opened", 0);

        if (timesOpened == 5 || timesOpened == 10 || timesOpened == 15 || timesOpened == 20) {
            //Show Dialog
            CustomDialogFragment upgradePromptDialog = CustomDialogFragment.newInstance(
                    getResources().getDrawable(R.drawable.seven_plus_logo_red),
                    getString(R.string.dialog_upgrade_prompt_message),
                    getString(R.string.upgrade_activity_label),
                    getString(R.string.dialog_maybe_later),
                    new CustomDialogFragment.OnPositiveButtonClicked() {
                        @Override
                        public void onPositiveButtonClicked(DialogInterface dialog) {
                            // Opens the same screen as drawer row 0, addressed by class name.
                            Intent i = new Intent().setClassName(MainActivityFree.this, "com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity");
                            startActivity(i);
                            dialog.dismiss();
                        }
                    }, new CustomDialogFragment.OnNegativeButtonClicked() {
                        @Override
                        public void onNegativeButtonClicked(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
            upgradePromptDialog.show(getSupportFragmentManager(), DIALOG_PROMPT_UPGRADE);
        }

        // The increment runs whether or not the dialog showed, so every onCreate, including one
        // after a configuration change, advances the count.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        timesOpened += 1;
        editor.putInt("upgrade_prompt_times_opened", timesOpened).apply();

    }
    /**
     * Replaces the container's fragment, tagging it CURRENT_FRAGMENT and naming the back-stack
     * entry with position as text, so 5 becomes "5".
     */
    public void setFragment(int position, Fragment fragment) {
        mFragmentManager = getFragmentManager();

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.amf_fragment_container, fragment, CURRENT_FRAGMENT)
                .addToBackStack(Integer.toString(position));
        // The full-stack pop is queued before this commit, so it runs first and the
        // AllHabitsFragment transaction ends up as the only entry, which onBackPressed then treats
        // as the last screen.
        if (fragment.getClass() == AllHabitsFragment.class) {
            mFragmentManager.popBackStack(null ,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentTransaction.commit();
    }

    public DrawerFragmentFree getDrawerFragment() {
        return mDrawerFragment;
    }

    @Override
    public void onBoxItemClickListenerParentFragment() {
        // Habits may have changed, so the list is reloaded before the drawer redraws its rows from
        // it.
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
        mDrawerFragment.updateDrawer();
    }

    @Override
    public void onClick(int position) {
        // position is used directly as the mHabitList index and as the back-stack name, unlike
        // drawer rows, which are offset by 5.
        setFragment(position, SingleHabitFragmentFree.newInstance(mHabitList.get(position).getId()));
    }

    /**
     * Builds the launch intent for onCreate's switch: known flags are copied as is, HABIT_FLAG
     * needs a non-null habit or becomes MAIN_FLAG, and any other value becomes MAIN_FLAG.
     */
    public static Intent newIntent(Context context, Habit habit, int intentFlag) {
        Intent intent = new Intent(context, MainActivityFree.class);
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
                if (habit == null) {
                    intent.putExtra(FRAGMENT_INTENT_FLAG, MAIN_FLAG);
                } else {
                    intent.putExtra(FRAGMENT_INTENT_FLAG, HABIT_FLAG);
                    // Read back in onCreate with getSerializableExtra and cast to Habit.
                    intent.putExtra(HABIT_ITEM, habit);
                }
                break;
            default:
                intent.putExtra(FRAGMENT_INTENT_FLAG, MAIN_FLAG);
                break;
        }

        return intent;
    }

    /**
     * Each PendingIntent uses request code 0 and an explicit receiver class, and cancel removes
     * any alarm whose PendingIntent matches that pair; without FLAG_NO_CREATE, getBroadcast
     * returns one even if no alarm was set, so cancel always gets a target.
     */
    private void cancelDeprecatedAlarm() {

        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        //Cancel morning alarm
        Intent alarmIntent = new Intent(this, MorningAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pendingIntent);

        //Cancel evening alarm
        Intent eveningAlarmIntent = new Intent(this, EveningAlarmReceiver.class);
        PendingIntent eveningIntent = PendingIntent.getBroadcast(this, 0, eveningAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(eveningIntent);
    }

    /**
     * Rewrites every stored habit through fixHabit and saves it, then marks the fix done; an empty
     * list only sets the flag.
     */
    private void fixDates() {
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();

        if (mHabitList.isEmpty()) {
            mSharedPreferences.edit().putBoolean(getResources().getString(R.string.datesFixedPrefName), true).apply();
        } else {
            for (Habit habit : mHabitList) {
                mLiveDataManager.updateHabitFromLocalDb(fixHabit(habit));
            }

            mSharedPreferences.edit().putBoolean(getResources().getString(R.string.datesFixedPrefName), true).apply();
        }
    }

    /**
     * Converts dash-separated month-day-year strings to the database pattern yyyy-MM-dd HH:mm:ss,
     * swapping month and day when the span between start and end does not fit.
     */
    private Habit fixHabit(Habit habit) {
        String startDate = habit.getStartDate();
        String endDate = habit.getEndDate();

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // Strings longer than 10 characters, such as the 19-character database pattern, count as
        // already converted, but the habit is returned untouched only when both are.
        if (startDate.length() > 10 && endDate.length() > 10) {
            return habit;
        }

        int startYear, startMonth, startDay, endYear, endMonth, endDay;
        SimpleDateFormat databaseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String startDateString = habit.getStartDate();
        String endDateString = habit.getEndDate();

        // Expects three numeric parts; anything else throws from the array index or parseInt.
        String[] startDateParts = startDateString.split("\\-");
        String[] endDateParts = endDateString.split("\\-");

        startMonth = Integer.parseInt(startDateParts[0]);
        startDay = Integer.parseInt(startDateParts[1]);
        startYear = Integer.parseInt(startDateParts[2]);

        endMonth = Integer.parseInt(endDateParts[0]);
        endDay = Integer.parseInt(endDateParts[1]);
        endYear = Integer.parseInt(endDateParts[2]);

        // Calendar months are zero-based, hence the minus one; both calendars still carry the
        // current time of day from getInstance.
        start.set(Calendar.MONTH, startMonth - 1);
        start.set(Calendar.DAY_OF_MONTH, startDay);
        start.set(Calendar.YEAR, startYear);

        end.set(Calendar.MONTH, endMonth - 1);
        end.set(Calendar.DAY_OF_MONTH, endDay);
        end.set(Calendar.YEAR, endYear);

        // Milliseconds divided by 86,400,000 and truncated, so a span of 49 days plus a few hours
        // gives 49.
        int daysPassed = (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / (1000 * 60 * 60 * 24));

        // Spans of 48 to 50 days are taken as month-first; any other span re-reads the first two
        // parts swapped, so month 3 day 4 becomes month 4 day 3.
        if (daysPassed != 49 && daysPassed != 50 && daysPassed != 48) {
            // Days look wrong, so swap days and months
            int startDayTemp, endDayTemp;
            startDayTemp = startMonth;
            endDayTemp = endMonth;
            startMonth = startDay;
            endMonth = endDay;
            startDay = startDayTemp;
            endDay = endDayTemp;

            start.set(Calendar.MONTH, startMonth - 1);
            start.set(Calendar.DAY_OF_MONTH, startDay);
            start.set(Calendar.YEAR, startYear);

            end.set(Calendar.MONTH, endMonth - 1);
            end.set(Calendar.DAY_OF_MONTH, endDay);
            end.set(Calendar.YEAR, endYear);

            daysPassed = (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / (1000 * 60 * 60 * 24));
        }

        //The "start" and "end" objects are re-used here, so reset them
        //with the startDay, startMonth and startYear from above.
        start.set(Calendar.MONTH, startMonth - 1);
        start.set(Calendar.DAY_OF_MONTH, startDay);
        start.set(Calendar.YEAR, startYear);
        // Pinning both to 12:00:00 keeps the stored time independent of when the fix ran;
        // milliseconds are left set, but the pattern does not print them.
        start.set(Calendar.HOUR_OF_DAY, 12);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);

        end.set(Calendar.MONTH, endMonth - 1);
        end.set(Calendar.DAY_OF_MONTH, endDay);
        end.set(Calendar.YEAR, endYear);
        end.set(Calendar.HOUR_OF_DAY, 12);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);

        String startDateFormatted = databaseFormat.format(start.getTime());
        String endDateFormatted = databaseFormat.format(end.getTime());

        // Only the in-memory habit changes here; fixDates writes it back to the database.
        habit.setStartDate(startDateFormatted);
        habit.setEndDate(endDateFormatted);

        return habit;

    }

    /**
     * Finishes this activity when an ACTION_CLEAR broadcast arrives; it is registered only for
     * that action, and the equals check repeats the filter.
     */
    private final class UpgradeClearReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_CLEAR)) {
                finish();
            }
        }
    }
}
