/*
 * Runs a three-step pager that builds a new habit. The steps are an info page, a type page and a
 * reminders page, and NewHabitSwipeAdapter supplies them as fragments. The activity owns the draft
 * Habit, the pending alarm list and a weeks count, and the fragments read and replace these
 * through the public getters and setters. onCreate builds the draft and the pager. The page-change
 * listener then rewires the shared bottom previous/next buttons for each page. On the last page,
 * "next" validates the draft, stores the alarms and then the habit, links each alarm to the new
 * habit id, schedules it, returns the id as the result and finishes.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitInfoFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitReminderFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitTypeFragmentPrem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoActivity;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import github.chenupt.springindicator.SpringIndicator;
import github.chenupt.springindicator.viewpager.ScrollerViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * mLiveDataManager, toast and setActivityBackgroundColorDarker are used below but not declared
 * here, so they come from SybeVoActivity or one of its parents.
 */
public class CreateHabitActivityPrem extends SybeVoActivity {
    private static final String HABIT_ITEM = "HABIT_ITEM";
    /**
     * Stays null until onCreate assigns it, and onResume uses that null to detect a pager that was
     * never set up.
     */
    private NewHabitSwipeAdapter mNewHabitSwipeAdapter;
    /**
     * Marks "no value" in the draft's text fields and in the alarm id string. The save path
     * compares the alarm string with it to choose between the no-alarm path and the alarm-linking
     * path.
     */
    private static final String EMPTY_STRING = "";

    @Bind(R.id.activity_create_habit_premium_toolbar)
    protected Toolbar toolbar;

    // spring indicator view pagers
    @Bind(R.id.activity_create_habit_premium_view_pager)
    protected ScrollerViewPager scrollerViewPager;
    @Bind(R.id.activity_create_habit_premium_indicator)
    protected SpringIndicator springIndicator;

    // spring indicator bottom buttons
    @Bind(R.id.activity_create_habit_premium_previous_button)
    protected RelativeLayout previousLayout;
    @Bind(R.id.activity_create_habit_premium_next_button)
    protected RelativeLayout nextLayout;
    @Bind(R.id.activity_create_habit_premium_next_arrow)
    protected ImageView mNextImage;
    @Bind(R.id.activity_create_habit_premium_previous_arrow)
    protected ImageView mPreviousImage;
    @Bind(R.id.activity_create_habit_premium_previous_text)
    protected TextView backText;
    @Bind(R.id.activity_create_habit_premium_next_text)
    protected TextView nextText;

    /**
     * The draft the wizard pages fill in. The final click reads it for validation and then inserts
     * it into the local database.
     */
    private Habit mHabit;

    // used in fragments
    private ArrayList<Alarm> mAlarmList;
    /**
     * Starting value for mWeeksCount. This class only stores the count for the fragments and does
     * not read it when saving.
     */
    private static final int INITIAL_WEEKS_COUNT = 7;
    private int mWeeksCount;

    // go back to the main screen if the pager was lost, and make sure a habit exists
    @Override
    public void onResume() {
        super.onResume();

        // onCreate assigns the adapter before the first resume, so this branch runs only if the
        // adapter is still null here. It then opens the main screen with the arguments -1 and 0
        // and finishes this activity.
        if(mNewHabitSwipeAdapter == null){
            Intent errorIntent = MainActivityPrem.newIntent(this, -1, 0);
            startActivity(errorIntent);
            finish();
        }

        // An existing draft is kept, so values entered before a pause are still there on resume.
        if(mHabit == null){
            mHabit = setupInitialHabit();
        }

    }

    /**
     * setHabit replaces the whole object. The save click therefore validates and stores whichever
     * Habit was set last, not necessarily the one built in onCreate.
     */
    public Habit getHabit(){
        return mHabit;
    }
    public void setHabit(Habit habit){
        mHabit = habit;
    }
    public ArrayList<Alarm> getAlarmList(){ return mAlarmList; }
    public void setAlarmList(ArrayList<Alarm> alarmList){ mAlarmList = alarmList; }
    public int getWeeksCount(){ return mWeeksCount; }
    public void setWeeksCount(int weeksCount){ mWeeksCount = weeksCount; }

    // initialize fragments and background
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView, so the style chosen from the colour
        // preference applies to every view the layout inflates.
        setTheme(PreferenceUtils.getStyleFromColorPref(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_habit_prem);
        // Must follow setContentView: the binder looks the views up in the inflated layout, and
        // every @Bind field is null until this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setActivityBackgroundColorDarker();

        // setup member variables
        mAlarmList = new ArrayList<Alarm>();
        // The draft state is created before the adapter is attached, so the fragments the pager
        // creates can read a non-null habit and alarm list.
        mHabit = setupInitialHabit();
        mWeeksCount = INITIAL_WEEKS_COUNT;

        // The limit counts pages kept on each side of the current one. With three pages and a
        // limit of 3, all pages stay alive, so moving from page 0 to page 2 does not destroy the
        // fragments.
        scrollerViewPager.setOffscreenPageLimit(3);

        mNewHabitSwipeAdapter = new NewHabitSwipeAdapter();
        scrollerViewPager.setAdapter(mNewHabitSwipeAdapter);
        scrollerViewPager.fixScrollSpeed();

        springIndicator.setViewPager(scrollerViewPager);

        // Sets the same state as the page-0 branch below, because the listener is not called for
        // the page shown first.
        previousLayout.setVisibility(View.INVISIBLE);
        nextText.setText(getString(R.string.new_habit_set_type_navigation));
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollerViewPager.setCurrentItem(1);
            }
        });

        springIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {}

            @Override
            public void onPageSelected(int i) {
                // The buttons, texts and icons are shared by all pages, so every branch resets
                // visibility, labels, icons and click listeners in full. For example, page 2
                // switches the next icon to a check mark, and the branches for pages 0 and 1 set
                // the forward arrow again.
                if(i == 0){ // first page: hide the back button and point next to the type page
                    previousLayout.setVisibility(View.INVISIBLE);
                    nextText.setText(getString(R.string.new_habit_set_type_navigation));
                    mNextImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_forward));
                    nextLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollerViewPager.setCurrentItem(1);
                        }
                    });

                } else if (i == 1){

                    // The keyboard is hidden on entering pages 1 and 2, not on page 0.
                    hideKeyboard();
                    previousLayout.setVisibility(View.VISIBLE);
                    backText.setText(getString(R.string.new_habit_habit_info_navigation));
                    nextText.setText(getString(R.string.new_habit_set_reminders_navigation));
                    mNextImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_forward));
                    mPreviousImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_back));
                    nextLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollerViewPager.setCurrentItem(2);
                        }
                    });
                    previousLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollerViewPager.setCurrentItem(0);
                        }
                    });

                } else if (i == 2) {
                    hideKeyboard();
                    previousLayout.setVisibility(View.VISIBLE);
                    backText.setText(getString(R.string.new_habit_set_type_navigation));
                    nextText.setText(getString(R.string.new_habit_get_started_prompt));
                    mNextImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                    mPreviousImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_back));
                    // The checks run in this order: name first, then the day rules for the habit
                    // type, then storage. Each failure jumps to the page holding the bad value and
                    // stops before anything is written.
                    nextLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // no empty name
                            if (TextUtils.isEmpty(mHabit.getName())) {
                                scrollerViewPager.setCurrentItem(0);
                                toast(getString(R.string.dialog_no_name_message));

                            } else {

                                // at least one selected day
                                if (mHabit.getHabitType() == 1) {
                                    int[] selectedDays = SybeVoUtils.toIntArray(mHabit.getSelectedDaysArrayString());

                                    boolean monSelected = false;
                                    boolean tueSelected = false;
                                    boolean wedSelected = false;
                                    boolean thurSelected = false;
                                    boolean friSelected = false;
                                    boolean satSelected = false;
                                    boolean sunSelected = false;

                                    if (selectedDays[0] == 1) {
                                        monSelected = true;
                                    }
                                    if (selectedDays[1] == 1) {
                                        tueSelected = true;
                                    }
                                    if (selectedDays[2] == 1) {
                                        wedSelected = true;
                                    }
                                    if (selectedDays[3] == 1) {
                                        thurSelected = true;
                                    }
                                    if (selectedDays[4] == 1) {
                                        friSelected = true;
                                    }
                                    if (selectedDays[5] == 1) {
                                        satSelected = true;
                                    }
                                    if (selectedDays[6] == 1) {
                                        sunSelected = true;
                                    }
                                    // The early return leaves before anything is written to the
                                    // database.
                                    if (!monSelected && !tueSelected && !wedSelected && !thurSelected && !friSelected && !satSelected && !sunSelected) {
                                        scrollerViewPager.setCurrentItem(1);
                                        toast(getString(R.string.toast_select_at_least_1_day_message));
                                        return;
                                    }

                                } else if (mHabit.getHabitType() == 2) {

                                    // days per week must be between 1 and 7
                                    if (mHabit.getNumDaysPerWeek() > 7){
                                        scrollerViewPager.setCurrentItem(1);
                                        toast(R.string.toast_too_many_days_per_week);
                                        return;
                                    } else if (mHabit.getNumDaysPerWeek() <= 0){
                                        scrollerViewPager.setCurrentItem(1);
                                        toast(R.string.toast_select_at_least_1_day_message);
                                        return;
                                    }
                                }

                                // If addAlarmsToDB throws, this stays "", so the habit is stored
                                // with no alarm ids and takes the no-alarm path below.
                                String alarmWeeklyArrayString = "";

                                try {
                                    // Alarms are inserted before the habit because the habit
                                    // stores their ids. The habit's own id does not exist yet, so
                                    // each alarm gets it in a later update.
                                    alarmWeeklyArrayString = addAlarmsToDB(mAlarmList);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                mHabit.setAlarmArrayStr(alarmWeeklyArrayString);
                                // The returned row id is cast to int both for the "habitId" extra
                                // and for the alarms' habit link.
                                long id = mLiveDataManager.addHabitToLocalDb(mHabit);

                                // return the new habit id to the caller
                                if (mHabit.getAlarmArrayStr().equals(EMPTY_STRING)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("habitId", (int) id);
                                    setResult(Activity.RESULT_OK, intent);
                                    SybeVoUtils.updateWidgets(CreateHabitActivityPrem.this);
                                    finish();

                                    // link the alarms to the habit and schedule them
                                } else {
                                    // The alarms are reloaded by their stored ids. For example,
                                    // "[5, 6]" gives rows 5 and 6 with their database ids,
                                    // replacing the unsaved list. Each alarm is given the habit id
                                    // and updated before it is scheduled, so the scheduled alarm
                                    // already carries that id.
                                    mAlarmList = mLiveDataManager.getAlarmsFromLocalDbByIds(SybeVoUtils.toIntArray(mHabit.getAlarmArrayStr()));
                                    for (int i = 0; i < mAlarmList.size(); i++) {
                                        mAlarmList.get(i).setAlarmHabitId((int) id);
                                        mLiveDataManager.updateAlarmInLocalDb(mAlarmList.get(i));
                                        SybeVoUtils.setAlarm(CreateHabitActivityPrem.this, mAlarmList.get(i));
                                    }

                                    Intent intent = new Intent();
                                    intent.putExtra("habitId", (int) id);
                                    setResult(Activity.RESULT_OK, intent);
                                    SybeVoUtils.updateWidgets(CreateHabitActivityPrem.this);
                                    finish();
                                }
                            }
                        }
                    });

                    // On page 2, back goes to the type page.
                    previousLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollerViewPager.setCurrentItem(1);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    // add each alarm to the db and return their ids as an array string
    private String addAlarmsToDB(ArrayList<Alarm> alarmList) throws ParseException {
        // An empty list returns "", the no-alarm marker checked in the save click. Otherwise each
        // alarm is inserted in list order and its row id collected. For example, ids 5 and 6 give
        // "[5, 6]", which SybeVoUtils.toIntArray turns back into ids in the save path.
        String alarmWeeklyArrayString;
        if(alarmList.isEmpty()){
            alarmWeeklyArrayString = EMPTY_STRING;
        }else{
            int[] weeklyAlarmIdArray = new int[alarmList.size()];
            for(int i = 0; i < alarmList.size(); i++) {
                long id = mLiveDataManager.addAlarmToLocalDb(alarmList.get(i));
                int alarmId = (int) id;
                weeklyAlarmIdArray[i] = alarmId;
            }
            // convert array to string with weeklyAlarmIdArray
            String alarmArrayString = Arrays.toString(weeklyAlarmIdArray);
            alarmWeeklyArrayString = alarmArrayString;
        }

        return alarmWeeklyArrayString;
    }

    // setup initial habit and return it
    private Habit setupInitialHabit(){
        // The same Calendar holds both dates, so the start must be formatted before add moves it.
        // The end is 48 days later at the same time of day, which makes start through end 49
        // calendar days, the length of the day array.
        Calendar tempStart = Calendar.getInstance();
        Habit tempHabit = new Habit();
        tempHabit.setName(EMPTY_STRING);
        tempHabit.setHabitDescription(EMPTY_STRING);
        tempHabit.setReasonOne(EMPTY_STRING);
        tempHabit.setReasonTwo(EMPTY_STRING);
        tempHabit.setReasonThree(EMPTY_STRING);
        tempHabit.setDayCount(0);
        tempHabit.setSkipCount(0);
        tempHabit.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(tempStart.getTime()));
        tempStart.add(Calendar.DAY_OF_YEAR, 48);
        tempHabit.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(tempStart.getTime()));
        tempHabit.setDayArrayString(generateInitialEmptyDayArray());
        tempHabit.setAlarmArrayStr(EMPTY_STRING);
        // With these defaults, type 0 passes saving without day checks. A count of 1 already meets
        // the type-2 range, and the all-selected days meet the type-1 rule.
        tempHabit.setHabitType(0);
        tempHabit.setNumDaysPerWeek(1);
        tempHabit.setSelectedDaysArrayString(generateInitialSelectedDayArray());

        return tempHabit;

    }

    // each selectedDay type button is checked to start
    private String generateInitialSelectedDayArray() {
        // Gives "[1, 1, 1, 1, 1, 1, 1]", one flag per weekday, in the format read back by
        // SybeVoUtils.toIntArray.
        int[] selectedDayArray = new int[7];
        for(int i = 0; i < selectedDayArray.length; i++){
            selectedDayArray[i] = 1;
        }
        return Arrays.toString(selectedDayArray);
    }

    // inital empty day array is clear
    private String generateInitialEmptyDayArray() {
        // Gives "[0, 0, ..., 0]" with 49 entries in the same bracketed text format as the other
        // array strings.
        int[] dayArray = new int[49];
        for(int i = 0; i < dayArray.length; i++){
            dayArray[i] = 0;
        }
        return Arrays.toString(dayArray);
    }

    // The pager adapter, which provides the pages to the view pager widget.
    private class NewHabitSwipeAdapter extends FragmentStatePagerAdapter {
        public NewHabitSwipeAdapter() {
            // As an inner class it uses the enclosing activity's support fragment manager, so it
            // can only be created inside this activity.
            super(getSupportFragmentManager());
        }

        @Override
        public android.support.v4.app.Fragment getItem(int i) {
            android.support.v4.app.Fragment fragment =
                    i == 0 ? NewHabitInfoFragmentPrem.newInstance() :
                            i == 1 ? NewHabitTypeFragmentPrem.newInstance() :
                                    i == 2 ? NewHabitReminderFragmentPrem.newInstance() : null;
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position){
                case 0:
                    title = "1";
                    break;
                case 1:
                    title = "2";
                    break;
                case 2:
                    title = "3";
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Uses the pager's window token, so it closes the soft keyboard for this window whichever view
     * has focus. It asks the input method service directly and passes no flags.
     */
    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(scrollerViewPager.getWindowToken(), 0);
    }
}
