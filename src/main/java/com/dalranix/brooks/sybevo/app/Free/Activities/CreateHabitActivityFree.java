/*
 * Creates a new habit. onCreate builds a blank Habit with default counts, dates and arrays, keeps
 * it in mHabit, and shows CreateHabitFragment in the container. getHabit exposes that same object,
 * so whatever it holds when save is clicked is what gets stored. On save, a habit with a name is
 * added to the local database and its new id is returned to the caller under HABIT_ID.
 */
package com.dalranix.brooks.sybevo.app.Free.Activities;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalranix.brooks.sybevo.app.Free.Fragment.CreateHabitFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoActivity;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class CreateHabitActivityFree extends SybeVoActivity {
    /**
     * Extra key under which the caller finds the new habit's id in the result intent.
     */
    public static final String HABIT_ID = "HABIT_ID";
    private static final String CREATE_HABIT_FRAGMENT_ID = "CREATE_HABIT_FRAGMENT";
    private static final String EMPTY_STRING = "";

    @Bind(R.id.toolbar)
    protected Toolbar mToolbar;

    private Habit mHabit;

    public Habit getHabit() {
        return mHabit;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CreateHabitActivityFree.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(PreferenceUtils.getStyleFromColorPref(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_habit);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setActivityBackgroundColorDarker();

        // Built before the fragment is added, so getHabit returns a habit by the time the fragment
        // is attached.
        mHabit = setupInitialHabit();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_create_habit_fragment_container, CreateHabitFragment
                        .newInstance(),
                CREATE_HABIT_FRAGMENT_ID).commit();
    }

    @OnClick(R.id.activity_create_habit_save_button)
    public void onSaveButtonClicked() {
        // TextUtils.isEmpty treats null and "" alike, so a habit still holding its initial empty
        // name is not saved and the screen stays open.
        if (TextUtils.isEmpty(mHabit.getName())) {
            toast(getString(R.string.dialog_no_name_message));
        } else {
            // The id returned by the database add is narrowed to int before it goes into the
            // extra.
            int returnId = (int) mLiveDataManager.addHabitToLocalDb(mHabit);
            Intent intent = new Intent();
            intent.putExtra(HABIT_ID, returnId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private Habit setupInitialHabit() {
        Calendar calendar = Calendar.getInstance();

        Habit habit = new Habit();
        habit.setName(EMPTY_STRING);
        habit.setHabitDescription(EMPTY_STRING);
        habit.setReasonOne(EMPTY_STRING);
        habit.setReasonTwo(EMPTY_STRING);
        habit.setReasonThree(EMPTY_STRING);
        habit.setDayCount(0);
        habit.setSkipCount(0);

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        habit.setStartDate(simpleDate.format(calendar.getTime()));

        // add carries over into the next month or year as needed. Start plus 48 days spans 49 days
        // counting both ends, which matches the 49 entries of the day array. Example: a start on
        // day 10 of the year gives an end on day 58.
        calendar.add(Calendar.DAY_OF_YEAR, 48);

        habit.setEndDate(simpleDate.format(calendar.getTime()));
        // Arrays.toString gives a bracketed, comma-separated list, such as "[0, 0, 0]" for three
        // entries; here it holds 49 zeros.
        habit.setDayArrayString(generateInitialEmptyDayArray());
        habit.setAlarmArrayStr(EMPTY_STRING);
        habit.setHabitType(0);

        habit.setNumDaysPerWeek(1);
        // Seven zeros, one per weekday, so no day starts out selected even though numDaysPerWeek
        // is 1.
        habit.setSelectedDaysArrayString(generateInitialSelectedDayArray());

        return habit;
    }

    private String generateInitialEmptyDayArray() {
        int[] emptyDayArray = new int[49];

        for (int i = 0; i < emptyDayArray.length; i++) {
            emptyDayArray[i] = 0;
        }

        return Arrays.toString(emptyDayArray);
    }

    private String generateInitialSelectedDayArray() {
        int[] selectedDayArray = new int[7];

        for (int i = 0; i < selectedDayArray.length; i++) {
            selectedDayArray[i] = 0;
        }

        return Arrays.toString(selectedDayArray);
    }
}
