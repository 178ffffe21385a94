/*
 * Lets the user choose a habit's schedule type and edit the settings tied to it while the hosting
 * activity builds a habit. The activity's Habit object is the shared state that every handler
 * reads and writes. A spinner picks the type. Its selection sets mHabitTypeViewArray, the list of
 * card view types the RecyclerView shows, and may rework the habit's day array string. The inner
 * adapter binds each card (start date picker, weekday toggles, days-per-week counter, weeks
 * counter), and each card writes its changes straight back to the habit.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.HabitType;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NewHabitTypeFragmentPrem extends SybeVoSupportFragment {

    private static final String TAG = NewHabitTypeFragmentPrem.class.getSimpleName();

    /**
     * View type ids returned by getItemViewType. Each id picks one card layout in
     * onCreateViewHolder and one branch in onBindViewHolder.
     */
    private static final int TYPE_SELECT_DATE_COMPACT = 0;
    private static final int TYPE_SELECT_CERTAIN_DAYS = 1;
    private static final int TYPE_SELECT_NUM_DAYS = 2;
    private static final int TYPE_SELECT_NUM_WEEKS = 3;
    /**
     * Card orders per habit type, given as view type ids. Everyday shows the start date card and
     * the weeks card; the other two types put the weekday toggles or the days-per-week counter
     * between them.
     */
    private static final int[] VIEW_ARRAY_HABIT_TYPE_EVERYDAY = {0, 3};
    private static final int[] VIEW_ARRAY_HABIT_TYPE_CERTAIN_DAYS = {0, 1, 3};
    private static final int[] VIEW_ARRAY_HABIT_TYPE_NUMBER_OF_DAYS = {0, 2, 3};

    @Bind(R.id.fragment_new_habit_type_recyclerview)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.fragment_new_habit_type_habit_type_selector_spinner)
    protected Spinner mHabitTypeSpinner;
    @Bind(R.id.fragment_new_habit_type_habit_type_selector_layout)
    protected CardView mHabitTypeSelectorCardView;

    /**
     * Host activity, cast lazily by checkCreateHabitActivityNull. It owns the Habit being built
     * and the weeks count that the cards read.
     */
    private CreateHabitActivityPrem mCreateHabitActivityPrem;
    private NewHabitTypeRecyclerAdapter mNewHabitTypeRecyclerAdapter;
    /**
     * Start date in long month-name form for the date card. It is rebuilt whenever the picker
     * stores a new start date.
     */
    private String mStartDateString;
    private List<HabitType> mHabitTypeList;
    /**
     * Current card list. The adapter takes its count and its view types straight from this array,
     * so replacing it must be followed by notifyDataSetChanged.
     */
    private int[] mHabitTypeViewArray;
    /**
     * Type value of the latest spinner pick. onHabitTypeSpinnerItemSelected compares it with the
     * previous value to choose a day array conversion.
     */
    private int mHabitTypeValue;
    /**
     * Starts at 0, the everyday value, so a first pick of type 0 converts nothing. A first pick of
     * type 1 or 2 pads the array.
     */
    private int mOriginalHabitTypeValue;


    /**
     * Takes no arguments. All the state this fragment uses comes from the host activity in
     * onCreate.
     */
    public static NewHabitTypeFragmentPrem newInstance() {
        return new NewHabitTypeFragmentPrem();
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so the type list and the start date text
     * used there are ready in time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolves the host before the start date read below. getActivity must return a
        // CreateHabitActivityPrem, or the cast throws.
        checkCreateHabitActivityNull();

        // Default card order until the spinner reports its first selection.
        mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;

        // This list backs both the spinner entries and the position lookup in
        // onHabitTypeSpinnerItemSelected, so both see the same order.
        mHabitTypeList = SybeVoUtils.generateHabitTypeList(getActivity());

        // Load in the start date
        mStartDateString = new SimpleDateFormat("MMMM d, yyyy",
                Locale.getDefault()).format(SybeVoUtils
                        .convertDateFromString(mCreateHabitActivityPrem.getHabit().getStartDate())
                        .getTime());
    }

    /**
     * Restores the host reference and the type list if either is missing, so later spinner and
     * card callbacks can rely on both.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Only casts when the field is still null. A host cached earlier is kept.
        checkCreateHabitActivityNull();

        // Reload the habit type list if it is missing
        if (mHabitTypeList == null || mHabitTypeList.isEmpty()) {
            mHabitTypeList = SybeVoUtils.generateHabitTypeList(getActivity());
        }
    }

    /**
     * Inflates the layout, binds the fields, styles the type selector card, and attaches the
     * spinner and card adapters. The spinner shows each HabitType by its toString text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_habit_type, container, false);
        // Must come before any use of the bound fields below. It fills mRecyclerView,
        // mHabitTypeSpinner and mHabitTypeSelectorCardView.
        ButterKnife.bind(this, view);

        // Set up Cardview depending on theme
        if (isLightTheme()) {
            mHabitTypeSelectorCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            // Both themes get the same 2-unit corner radius. Only the background colour depends on
            // the theme.
            mHabitTypeSelectorCardView.setRadius(2.0F);
        } else {
            mHabitTypeSelectorCardView.setCardBackgroundColor(getResources().getColor
                    (R.color.main_gray_alternate));
            mHabitTypeSelectorCardView.setRadius(2.0F);
        }

        // Set up the habit type selector spinner
        mHabitTypeSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout
                .simple_spinner_dropdown_item, mHabitTypeList));

        // Set up recyclerview
        mNewHabitTypeRecyclerAdapter = new NewHabitTypeRecyclerAdapter();
        // The adapter reads mHabitTypeViewArray on every layout pass, so once notified the card
        // list follows later spinner picks.
        mRecyclerView.setAdapter(mNewHabitTypeRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    /**
     * Receives the spinner position. It stores the picked type on the habit, swaps the card list
     * for types 0, 1 and 2, and redraws it; any other value keeps the old cards. Then, only when
     * the type moves between everyday (0) and type 1 or 2, it converts the day array. Going from 0
     * to 1 or 2 pads the array, and going from 1 or 2 back to 0 strips the padding. A change
     * between 1 and 2 leaves the array as it is. Example: previous 0, pick 2, so
     * calculateEverydayToCertainDays runs.
     */
    @OnItemSelected(R.id.fragment_new_habit_type_habit_type_selector_spinner)
    public void onHabitTypeSpinnerItemSelected(int position) {
        // The position indexes mHabitTypeList directly, so the spinner must have been filled from
        // this same list in the same order.
        HabitType habitType = mHabitTypeList.get(position);
        mHabitTypeValue = habitType.getTypeValue();

        // The type is saved before the card list is chosen, so even a value outside 0 to 2 reaches
        // the habit.
        mCreateHabitActivityPrem.getHabit().setHabitType(mHabitTypeValue);

        // Each branch redraws the whole list, because both its length and its view types may
        // change.
        if (mHabitTypeValue == 0) {
            mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;
            mNewHabitTypeRecyclerAdapter.notifyDataSetChanged();
        } else if (mHabitTypeValue == 1) {
            mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_CERTAIN_DAYS;
            mNewHabitTypeRecyclerAdapter.notifyDataSetChanged();
        } else if (mHabitTypeValue == 2) {
            mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_NUMBER_OF_DAYS;
            mNewHabitTypeRecyclerAdapter.notifyDataSetChanged();
        }

        // Recalculate the day array when switching to or from Everyday
        if (mHabitTypeValue != mOriginalHabitTypeValue) {

            if ((mOriginalHabitTypeValue == 0
                    && mHabitTypeValue == 1)
                    || (mOriginalHabitTypeValue == 0
                    && mHabitTypeValue == 2)) {
                calculateEverydayToCertainDays();
            } else if ((mOriginalHabitTypeValue == 1
                    && mHabitTypeValue == 0)
                    || (mOriginalHabitTypeValue == 2
                    && mHabitTypeValue == 0)) {
                calculateCertainDaysToEveryday();
            }
        }

        // Recorded only after the comparison above, so the next pick is compared with this one.
        mOriginalHabitTypeValue = mHabitTypeValue;
    }

    // Pads the start of the day array with inactive days (3) up to the start day of the week
    private void calculateEverydayToCertainDays() {
        // The number of leading 3s equals the start weekday's offset from Sunday: Monday pads one
        // slot and Saturday pads six. Example: a Wednesday start with "[1, 0]" becomes "[3, 3, 3,
        // 1, 0]".
        Calendar cal = Calendar.getInstance();
        cal.setTime(SybeVoUtils.convertDateFromString(mCreateHabitActivityPrem.getHabit()
                .getStartDate()));
        // Parsed from the stored string. Only the habit's day array string is changed, by writing
        // a padded copy back.
        int[] dayArray = SybeVoUtils.toIntArray(
                mCreateHabitActivityPrem.getHabit().getDayArrayString());
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so the offset is this value
        // minus one.
        int day = cal.get(Calendar.DAY_OF_WEEK);

        // A Sunday start matches no case, so the array is stored unchanged.
        switch (day) {
            case Calendar.MONDAY:
                // The copy is one slot longer and shifted right by one, leaving slot 0 for the
                // inactive marker.
                int newArraySizeMonday = dayArray.length + 1;
                int[] newArrayMonday = new int[newArraySizeMonday];
                newArrayMonday[0] = 3;
                for (int i = 1; i < newArraySizeMonday; i++) {
                    newArrayMonday[i] = dayArray[i - 1];
                }
                // Stored in Arrays.toString form, for example "[3, 0, 1]", which
                // SybeVoUtils.toIntArray reads back.
                mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArrayMonday));
                break;
            case Calendar.TUESDAY:
                // Same pattern as Monday. Each later weekday adds one more inactive slot and
                // shifts the copy one further.
                int newArraySizeTuesday = dayArray.length + 2;
                int[] newArrayTuesday = new int[newArraySizeTuesday];
                newArrayTuesday[0] = 3;
                newArrayTuesday[1] = 3;
                for (int i = 2; i < newArraySizeTuesday; i++) {
                    newArrayTuesday[i] = dayArray[i - 2];
                }
                mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArrayTuesday));
                break;
            case Calendar.WEDNESDAY:
                int newArraySizeWednesday = dayArray.length + 3;
                int[] newArrayWednesday = new int[newArraySizeWednesday];
                newArrayWednesday[0] = 3;
                newArrayWednesday[1] = 3;
                newArrayWednesday[2] = 3;
                for (int i = 3; i < newArraySizeWednesday; i++) {
                    newArrayWednesday[i] = dayArray[i - 3];
                }
                mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArrayWednesday));
                break;
            case Calendar.THURSDAY:
                int newArraySizeThursday = dayArray.length + 4;
                int[] newArrayThursday = new int[newArraySizeThursday];
                newArrayThursday[0] = 3;
                newArrayThursday[1] = 3;
                newArrayThursday[2] = 3;
                newArrayThursday[3] = 3;
                for (int i = 4; i < newArraySizeThursday; i++) {
                    newArrayThursday[i] = dayArray[i - 4];
                }
                mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArrayThursday));
                break;
            case Calendar.FRIDAY:
                int newArraySizeFriday = dayArray.length + 5;
                int[] newArrayFriday = new int[newArraySizeFriday];
                newArrayFriday[0] = 3;
                newArrayFriday[1] = 3;
                newArrayFriday[2] = 3;
                newArrayFriday[3] = 3;
                newArrayFriday[4] = 3;
                for (int i = 5; i < newArraySizeFriday; i++) {
                    newArrayFriday[i] = dayArray[i - 5];
                }
                mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArrayFriday));
                break;
            case Calendar.SATURDAY:
                int newArraySizeSaturday = dayArray.length + 6;
                int[] newArraySaturday = new int[newArraySizeSaturday];
                newArraySaturday[0] = 3;
                newArraySaturday[1] = 3;
                newArraySaturday[2] = 3;
                newArraySaturday[3] = 3;
                newArraySaturday[4] = 3;
                newArraySaturday[5] = 3;
                for (int i = 6; i < newArraySizeSaturday; i++) {
                    newArraySaturday[i] = dayArray[i - 6];
                }
                mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArraySaturday));
                break;
        }
    }

    // Strips the leading inactive days (3) from the day array
    private void calculateCertainDaysToEveryday() {
        // Reverses calculateEverydayToCertainDays. Example: "[3, 3, 3, 1, 0]" returns to "[1, 0]".
        int[] dayArray = SybeVoUtils.toIntArray(
                mCreateHabitActivityPrem.getHabit().getDayArrayString());

        int[] newArray = Arrays.copyOf(dayArray, dayArray.length);

        // Each pass drops index 0 while it holds 3. Only leading 3s go; a 3 after the first other
        // value stays.
        while (newArray[0] == 3) {
            newArray = Arrays.copyOfRange(newArray, 1, newArray.length);
        }

        // Written back in the same bracketed form it was read in.
        mCreateHabitActivityPrem.getHabit().setDayArrayString(Arrays.toString(newArray));
    }

    /**
     * Returns the whole days from the habit's start to now, truncated by integer division. A start
     * at or after now gives 0. Example: a start 50 hours ago gives 180000000 / 86400000 = 2.
     */
    private int getDayCount() {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(SybeVoUtils
                .convertDateFromString(mCreateHabitActivityPrem.getHabit().getStartDate()));
        // currentCal holds the current time of day as well, so the count can change with the hour
        // and not only with the date.
        Calendar currentCal = Calendar.getInstance();
        int dayCount = 0;
        if (startCal.getTime().before(currentCal.getTime())) {
            // 86400000 is the number of milliseconds in one day.
            long days = ((currentCal.getTimeInMillis() - startCal.getTimeInMillis()) /
                    86400000L);
            dayCount = (int) days;
        }

        return dayCount;
    }

    /**
     * Builds a fresh, unpadded day array with weeks count times seven entries. Days already past
     * since the start are 1 and the rest are 0. Example: 2 weeks with a start 3 days ago gives 14
     * entries, of which the first three are 1. If more days have passed than the array holds,
     * every entry is 1.
     */
    private String generateNewDayArray() {
        int[] dayArrayInt = new int[mCreateHabitActivityPrem.getWeeksCount() *
                7];
        int dayCount = getDayCount();
        int zeroIndexedDayCount = mCreateHabitActivityPrem.getWeeksCount() *
                7 - 1;

        // zeroIndexedDayCount is the last index, so the loop covers exactly the array length.
        for (int i = 0; i <= zeroIndexedDayCount; i++) {
            if (i < dayCount) {
                dayArrayInt[i] = 1;
            } else {
                dayArrayInt[i] = 0;
            }
        }

        return Arrays.toString(dayArrayInt);
    }

    /**
     * Caches the host on the first call. Later calls return without touching it.
     */
    private void checkCreateHabitActivityNull() {
        if (mCreateHabitActivityPrem == null) {
            mCreateHabitActivityPrem = (CreateHabitActivityPrem) getActivity();
        }
    }


    /**
     * One holder class serves every card type. Only the child views of its own type are looked up
     * and the rest stay null, so binding must branch on mViewType.
     */
    private class NewHabitTypeViewHolder extends RecyclerView.ViewHolder {

        private CardView mCardView;
        /**
         * Kept from creation so onBindViewHolder can branch on the holder's own type.
         */
        private int mViewType;

        // View holder type 0
        public TextView mSelectDayCompactStartDateTextView;
        public Button mSelectDayCompactStartDateButton;

        // View holder type 1
        public ToggleButton mSelectCertainDaysMonToggle;
        public ToggleButton mSelectCertainDaysTuesToggle;
        public ToggleButton mSelectCertainDaysWedToggle;
        public ToggleButton mSelectCertainDaysThursToggle;
        public ToggleButton mSelectCertainDaysFriToggle;
        public ToggleButton mSelectCertainDaysSatToggle;
        public ToggleButton mSelectCertainDaysSunToggle;

        // View holder type 2
        public MaterialIconView mDaysNumberDecreaseDaysButton;
        public MaterialIconView mDaysNumberIncreaseDaysButton;
        public TextView mDaysNumberTextView;

        // View holder type 3
        public MaterialIconView mWeeksNumberDecreaseWeeksButton;
        public MaterialIconView mWeeksNumberIncreaseWeeksButton;
        public TextView mWeeksNumberTextView;
        public TextView mWeeksNumberFutureDate;

        /**
         * viewType comes from onCreateViewHolder and decides which child views are looked up
         * below.
         */
        public NewHabitTypeViewHolder(View itemView, int viewType) {
            super(itemView);

            mViewType = viewType;

            // The root of every card layout must be a CardView, or this cast throws.
            mCardView = (CardView) itemView;
            mCardView.setRadius(2.0F);

            // Same colours as the type selector card in onCreateView, so all cards match the
            // theme.
            if (isLightTheme()) {
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            } else {
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            }

            // Only this type's views are found. For example, a type 3 holder leaves every toggle
            // and the day counter null.
            if (viewType == TYPE_SELECT_DATE_COMPACT) {
                mSelectDayCompactStartDateTextView = (TextView) itemView
                        .findViewById(R.id.view_select_date_compact_future_date_textview);
                mSelectDayCompactStartDateButton = (Button) itemView
                        .findViewById(R.id.view_select_date_compact_date_button);
            } else if (viewType == TYPE_SELECT_CERTAIN_DAYS) {
                mSelectCertainDaysMonToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_mon_toggle);
                mSelectCertainDaysTuesToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_tues_toggle);
                mSelectCertainDaysWedToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_wed_toggle);
                mSelectCertainDaysThursToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_thurs_toggle);
                mSelectCertainDaysFriToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_fri_toggle);
                mSelectCertainDaysSatToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_sat_toggle);
                mSelectCertainDaysSunToggle = (ToggleButton) itemView
                        .findViewById(R.id.view_select_days_sun_toggle);
            } else if (viewType == TYPE_SELECT_NUM_WEEKS) {
                mWeeksNumberDecreaseWeeksButton = (MaterialIconView) itemView
                        .findViewById(R.id.view_weeks_number_decrease_weeks_button);
                mWeeksNumberIncreaseWeeksButton = (MaterialIconView) itemView
                        .findViewById(R.id.view_weeks_number_increase_weeks_button);
                mWeeksNumberTextView = (TextView) itemView
                        .findViewById(R.id.view_weeks_number_weeks_number_textview);
                mWeeksNumberFutureDate = (TextView) itemView
                        .findViewById(R.id.view_weeks_number_future_date_text);
            } else if (viewType == TYPE_SELECT_NUM_DAYS) {
                mDaysNumberDecreaseDaysButton = (MaterialIconView) itemView
                        .findViewById(R.id.view_days_number_decrease_days_button);
                mDaysNumberIncreaseDaysButton = (MaterialIconView) itemView
                        .findViewById(R.id.view_days_number_increase_days_button);
                mDaysNumberTextView = (TextView) itemView
                        .findViewById(R.id.view_days_number_days_number_textview);
            }

        }
    }

    /**
     * Takes its item count and view types from mHabitTypeViewArray. Each position's view type
     * picks both its layout and its binding branch.
     */
    private class NewHabitTypeRecyclerAdapter extends RecyclerView.Adapter<NewHabitTypeViewHolder> {

        @Override
        public NewHabitTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
            View view;
            // Stays null only for a view type outside 0 to 3, and the three card arrays hold none.
            NewHabitTypeViewHolder holder = null;

            // Each view type inflates its own card layout, and the holder then finds that layout's
            // children.
            if (viewType == TYPE_SELECT_DATE_COMPACT) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.view_select_date_compact,
                        viewGroup, false);
                holder = new NewHabitTypeViewHolder(view, viewType);
            } else if (viewType == TYPE_SELECT_CERTAIN_DAYS) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.view_select_days,
                        viewGroup, false);
                holder = new NewHabitTypeViewHolder(view, viewType);
            } else if (viewType == TYPE_SELECT_NUM_DAYS) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.view_days_number,
                        viewGroup, false);
                holder = new NewHabitTypeViewHolder(view, viewType);
            } else if (viewType == TYPE_SELECT_NUM_WEEKS) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.view_weeks_number,
                        viewGroup, false);
                holder = new NewHabitTypeViewHolder(view, viewType);
            }

            return holder;
        }

        /**
         * Binds by the holder's type, not by its position. Every bind attaches fresh listeners
         * that capture this holder, and the values shown are read from the host's Habit at bind
         * time.
         */
        @Override
        public void onBindViewHolder(final NewHabitTypeViewHolder holder, int position) {
            // Switching on the stored holder type keeps binding correct when the card list is
            // replaced.
            switch (holder.mViewType) {
                case TYPE_SELECT_DATE_COMPACT:
                    holder.mSelectDayCompactStartDateTextView.setText(mStartDateString);
                    holder.mSelectDayCompactStartDateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker opens on the habit's current start date.
                            Date startDate = SybeVoUtils.convertDateFromString(
                                    mCreateHabitActivityPrem.getHabit().getStartDate());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(startDate);
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

                            DatePickerDialog startDatePickerDialog = new DatePickerDialog(
                                    getActivity(), new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker parent, int selectedYear,
                                                      int selectedMonth, int selectedDay) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.set(Calendar.YEAR, selectedYear);
                                    cal.set(Calendar.MONTH, selectedMonth);
                                    cal.set(Calendar.DAY_OF_MONTH, selectedDay);

                                    // Accepts a date only if its gap from now, truncated to whole
                                    // days by TimeUnit.convert, lies between -6 and 6. The picked
                                    // date keeps the current time of day, because only year, month
                                    // and day are set.
                                    if (TimeUnit.DAYS.convert(cal.getTime().getTime()
                                                    - Calendar.getInstance().getTime().getTime(),
                                            TimeUnit.MILLISECONDS)
                                            < -6L) {
                                        toast(R.string.toast_date_too_far_past);
                                    } else if (TimeUnit.DAYS.convert(cal.getTime().getTime()
                                                    - Calendar.getInstance().getTime().getTime(),
                                            TimeUnit.MILLISECONDS)
                                            > 6L) {
                                        toast(R.string.toast_date_too_far_future);
                                    } else {
                                        String newStartDateString = new SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()).format(cal.getTime());

                                        // The end date is the start plus the current day array
                                        // length in days. It is taken before the array is reworked
                                        // below.
                                        cal.add(Calendar.DAY_OF_YEAR, SybeVoUtils.toIntArray(
                                                mCreateHabitActivityPrem.getHabit().getDayArrayString()).length);

                                        String newEndDateString = new SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()).format(cal.getTime());


                                        // Both dates are saved first, and the display text is then
                                        // rebuilt from the stored start.
                                        mCreateHabitActivityPrem.getHabit().setStartDate(newStartDateString);
                                        mCreateHabitActivityPrem.getHabit().setEndDate(newEndDateString);
                                        mStartDateString = new SimpleDateFormat("MMMM d, yyyy",
                                                Locale.getDefault()).format(SybeVoUtils
                                                .convertDateFromString(mCreateHabitActivityPrem
                                                        .getHabit().getStartDate()).getTime());

                                        holder.mSelectDayCompactStartDateTextView.setText(mStartDateString);

                                        // The weeks card is last in every card list, so this
                                        // rebinds it and recomputes its end date from the new
                                        // start.
                                        notifyItemChanged(getItemCount() - 1);

                                        // Rework the day array for the new start date
                                        if (mCreateHabitActivityPrem.getHabit().getHabitType() == 0) {
                                            // Strips any padding, then rebuilds the array from the
                                            // days elapsed since the new start.
                                            calculateCertainDaysToEveryday();
                                            mCreateHabitActivityPrem.getHabit().setDayArrayString(generateNewDayArray());
                                        } else if (mCreateHabitActivityPrem.getHabit().getHabitType() == 1
                                                || mCreateHabitActivityPrem.getHabit().getHabitType() == 2) {
                                            calculateCertainDaysToEveryday();
                                            mCreateHabitActivityPrem.getHabit().setDayArrayString(generateNewDayArray());
                                            // Types 1 and 2 then pad the rebuilt array for the new
                                            // start weekday.
                                            calculateEverydayToCertainDays();
                                        }
                                    }
                                }
                            }, year, month, day_of_month);
                            startDatePickerDialog.setTitle(getString(R.string.new_habit_date_prompt));
                            startDatePickerDialog.show();
                        }
                    });
                    break;
                case TYPE_SELECT_CERTAIN_DAYS:
                    // Index 0 is Sunday, 1 to 6 are Monday to Saturday; 1 marks a selected day
                    final int[] weeksArray = SybeVoUtils.toIntArray(mCreateHabitActivityPrem
                            .getHabit().getSelectedDaysArrayString());

                    holder.mSelectCertainDaysMonToggle.setChecked(
                            weeksArray[1] == 1);
                    holder.mSelectCertainDaysTuesToggle.setChecked(
                            weeksArray[2] == 1);
                    holder.mSelectCertainDaysWedToggle.setChecked(
                            weeksArray[3] == 1);
                    holder.mSelectCertainDaysThursToggle.setChecked(
                            weeksArray[4] == 1);
                    holder.mSelectCertainDaysFriToggle.setChecked(
                            weeksArray[5] == 1);
                    holder.mSelectCertainDaysSatToggle.setChecked(
                            weeksArray[6] == 1);
                    holder.mSelectCertainDaysSunToggle.setChecked(
                            weeksArray[0] == 1 ? true : false);

                    // One listener serves all seven toggles and switches on the view id. It edits
                    // the array captured at this bind and writes the whole array back on every
                    // change.
                    CompoundButton.OnCheckedChangeListener dayToggleListener =
                            new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    switch (buttonView.getId()) {
                                        case R.id.view_select_days_mon_toggle:
                                            weeksArray[1] = isChecked ? 1 : 0;
                                            break;
                                        case R.id.view_select_days_tues_toggle:
                                            weeksArray[2] = isChecked ? 1 : 0;
                                            break;
                                        case R.id.view_select_days_wed_toggle:
                                            weeksArray[3] = isChecked ? 1 : 0;
                                            break;
                                        case R.id.view_select_days_thurs_toggle:
                                            weeksArray[4] = isChecked ? 1 : 0;
                                            break;
                                        case R.id.view_select_days_fri_toggle:
                                            weeksArray[5] = isChecked ? 1 : 0;
                                            break;
                                        case R.id.view_select_days_sat_toggle:
                                            weeksArray[6] = isChecked ? 1 : 0;
                                            break;
                                        case R.id.view_select_days_sun_toggle:
                                            weeksArray[0] = isChecked ? 1 : 0;
                                            break;
                                        // Any other id leaves the habit untouched.
                                        default:
                                            return;
                                    }
                                    mCreateHabitActivityPrem.getHabit().setSelectedDaysArrayString(
                                            Arrays.toString(weeksArray));
                                }
                            };

                    holder.mSelectCertainDaysMonToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysTuesToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysWedToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysThursToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysFriToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysSatToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysSunToggle.setOnCheckedChangeListener(dayToggleListener);
                    break;
                // Shows the habit's days per week. Both buttons change the habit first and then
                // rebind this card to show the new value.
                case TYPE_SELECT_NUM_DAYS:
                    holder.mDaysNumberTextView.setText(Integer.toString(mCreateHabitActivityPrem
                            .getHabit().getNumDaysPerWeek()));

                    holder.mDaysNumberIncreaseDaysButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This button never stores 7. The count stays as it is unless the user
                            // accepts the switch to everyday.
                            if (mCreateHabitActivityPrem.getHabit().getNumDaysPerWeek() + 1
                                    == 7) {
                                // Show an alertdialog asking if the user wants to make the habit
                                // an Every Day habit since they are doing it every day of the week.
                                AlertDialog.Builder dialogEveryDayPrompt = new AlertDialog
                                        .Builder(getActivity());
                                dialogEveryDayPrompt.setTitle(getString(R.string.dialog_set_everyday_title));
                                dialogEveryDayPrompt.setMessage(getString(R.string.dialog_set_everyday_message));
                                dialogEveryDayPrompt.setPositiveButton(getString(R.string.dialog_set),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Sets the everyday cards and habit type directly,
                                                // then moves the spinner to its first entry so the
                                                // selector matches.
                                                mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;
                                                mCreateHabitActivityPrem.getHabit().setHabitType(0);
                                                mHabitTypeSpinner.setSelection(0);
                                                notifyDataSetChanged();
                                            }
                                        });
                                dialogEveryDayPrompt.setNegativeButton(getString(R.string.dialog_cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                dialogEveryDayPrompt.show();
                            } else {
                                mCreateHabitActivityPrem.getHabit().setNumDaysPerWeek(
                                        mCreateHabitActivityPrem.getHabit().getNumDaysPerWeek() + 1);
                                // Rebinds only this card. getAdapterPosition gives its current
                                // slot even after the list changed.
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }
                    });

                    holder.mDaysNumberDecreaseDaysButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The lowest allowed count is 1, so stepping down to 0 shows a toast
                            // instead.
                            if (mCreateHabitActivityPrem.getHabit().getNumDaysPerWeek() - 1
                                    == 0) {
                                toast(R.string.new_habit_too_low_days_message);
                            } else {
                                mCreateHabitActivityPrem.getHabit().setNumDaysPerWeek(
                                        mCreateHabitActivityPrem.getHabit().getNumDaysPerWeek() - 1);
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }
                    });
                    break;
                case TYPE_SELECT_NUM_WEEKS:
                    // Shows the host's weeks count. The buttons below keep this count in step with
                    // the day array length.
                    holder.mWeeksNumberTextView.setText(Integer.toString(mCreateHabitActivityPrem.getWeeksCount()));

                    holder.mWeeksNumberIncreaseWeeksButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The weeks count and the day array change together. addWeekToDayArray
                            // builds the new string from the habit after the count is raised.
                            mCreateHabitActivityPrem.setWeeksCount(mCreateHabitActivityPrem.getWeeksCount() + 1);
                            mCreateHabitActivityPrem.getHabit().setDayArrayString(
                                    SybeVoUtils.addWeekToDayArray(mCreateHabitActivityPrem.getHabit()));
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    });

                    holder.mWeeksNumberDecreaseWeeksButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Two weeks is the floor. At or below it, the decrease is refused with
                            // a toast.
                            if (mCreateHabitActivityPrem.getWeeksCount() <= 2) {
                                toast(R.string.dialog_below_two_weeks_alternate);
                            } else {
                                mCreateHabitActivityPrem.setWeeksCount(mCreateHabitActivityPrem.getWeeksCount() - 1);
                                mCreateHabitActivityPrem.getHabit().setDayArrayString(
                                        SybeVoUtils.removeWeekFromDayArray(mCreateHabitActivityPrem.getHabit()));
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }
                    });

                    // The end date is recomputed on every bind of this card as the start plus
                    // (array length - 1 - getInactiveDays) days, so padding slots do not push it
                    // later. Example: a 14-entry array for which getInactiveDays returns 3 gives
                    // the start plus 10 days.
                    Calendar futureDateCalendar = Calendar.getInstance();
                    futureDateCalendar.setTime(SybeVoUtils.convertDateFromString(
                            mCreateHabitActivityPrem.getHabit().getStartDate()));
                    futureDateCalendar.add(Calendar.DAY_OF_YEAR,
                            SybeVoUtils.toIntArray(
                                    mCreateHabitActivityPrem.getHabit().getDayArrayString()).length - 1
                                    - SybeVoUtils.getInactiveDays(mCreateHabitActivityPrem.getHabit().getDayArrayString()));

                    // Formatted with Locale.US so the stored digits do not depend on the device
                    // locale. The displayed copy below uses the default locale.
                    String newEndDateString = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.US).format(futureDateCalendar.getTime());
                    String futureDateString = new SimpleDateFormat(
                            "MMMM d, yyyy",
                            Locale.getDefault()).format(futureDateCalendar.getTime());
                    // Saving here keeps the habit's end date in step after any start date or weeks
                    // change that rebinds this card.
                    mCreateHabitActivityPrem.getHabit().setEndDate(newEndDateString);

                    holder.mWeeksNumberFutureDate.setText(futureDateString + "!");
                    break;
            }
        }

        /**
         * The position maps straight into the current card list. getItemCount returns the same
         * array's length, so every requested position is in range.
         */
        @Override
        public int getItemViewType(int position) {
            return mHabitTypeViewArray[position];
        }

        /**
         * Two cards for everyday and three for the other types.
         */
        @Override
        public int getItemCount() {
            return mHabitTypeViewArray.length;
        }
    }
}
