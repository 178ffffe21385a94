/*
 * Lets the user change a habit's schedule type and its details, writing each change straight into
 * the habit object held by the host EditHabitActivityPrem. A spinner picks the type (0, 1 or 2),
 * and the type selects an array of row kinds that the inner RecyclerView adapter uses both for its
 * item count and for each row's view type, so swapping the array and calling notifyDataSetChanged
 * rebuilds the list. The rows edit the week count (and with it the end date), the weekday toggles,
 * or the number of days per week. When the type moves from 0 to 1 or 2 or back, the habit's day
 * array string is padded with, or stripped of, leading 3 entries. mOriginalHabitTypeValue
 * remembers the last applied type, so each change of type is converted only once.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.dalranix.brooks.sybevo.app.Premium.Activities.EditHabitActivityPrem;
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

import net.steamcrafted.materialiconlib.MaterialIconView;

public class EditHabitDetailsFragment extends SybeVoSupportFragment {

    private static final String TAG = EditHabitDetailsFragment.class.getSimpleName();

    @Bind(R.id.fragment_edit_habit_details_recyclerview) protected RecyclerView mRecyclerView;
    @Bind(R.id.fragment_edit_habit_details_habit_type_selector_spinner) protected Spinner mHabitTypeSpinner;
    @Bind(R.id.fragment_edit_habit_details_habit_type_selector_layout) protected CardView mHabitTypeSelectorCardView;

    /**
     * Host activity, filled lazily by checkEditActivityNull; its habit object is the shared state
     * that every row reads and writes.
     */
    private EditHabitActivityPrem mEditHabitActivity;
    private EditHabitDetailsRecyclerAdapter mEditHabitDetailsRecyclerAdapter;

    /**
     * Row kinds; each value is used as a RecyclerView view type and also picks the row layout in
     * onCreateViewHolder.
     */
    private static final int TYPE_SELECT_NUM_WEEKS = 0;
    private static final int TYPE_SELECT_CERTAIN_DAYS = 1;
    private static final int TYPE_SELECT_NUM_DAYS = 2;

    /**
     * Row lists per habit type: type 0 shows only the weeks row, while types 1 and 2 add the
     * weekday toggles or the days-per-week counter below it.
     */
    private static final int[] VIEW_ARRAY_HABIT_TYPE_EVERYDAY = { TYPE_SELECT_NUM_WEEKS };
    private static final int[] VIEW_ARRAY_HABIT_TYPE_CERTAIN_DAYS = { TYPE_SELECT_NUM_WEEKS, TYPE_SELECT_CERTAIN_DAYS };
    private static final int[] VIEW_ARRAY_HABIT_TYPE_NUMBER_OF_DAYS = { TYPE_SELECT_NUM_WEEKS, TYPE_SELECT_NUM_DAYS };

    /**
     * Type value taken from the spinner's selected HabitType.
     */
    private int mHabitTypeValue;
    /**
     * Type already applied to the day array; it is compared with the new selection to decide
     * whether to convert.
     */
    private int mOriginalHabitTypeValue;
    /**
     * Current row list; the adapter reads its length and entries, so it must be set before the
     * RecyclerView lays out.
     */
    private int[] mHabitTypeViewArray;
    private List<HabitType> mHabitTypeList;
    /**
     * Weekday flags indexed Sunday = 0 through Saturday = 6, kept in step with the habit's
     * selected days string.
     */
    private int[] mWeeksArray;

    public static EditHabitDetailsFragment newInstance() {
        EditHabitDetailsFragment fragment = new EditHabitDetailsFragment();
        return fragment;
    }

    public EditHabitDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is cast to EditHabitActivityPrem here, so this fragment works only inside that
        // activity.
        checkEditActivityNull();

        mHabitTypeList = SybeVoUtils.generateHabitTypeList(getActivity());
        // Starts equal to the habit's stored type, so the first spinner callback for the stored
        // position triggers no conversion.
        mOriginalHabitTypeValue = mEditHabitActivity.getHabit().getHabitType();

        // Any type value other than 1 or 2 falls back to the everyday row list.
        switch(mEditHabitActivity.getHabit().getHabitType()) {
            case 0:
                mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;
                break;
            case 1:
                mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_CERTAIN_DAYS;
                break;
            case 2:
                mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_NUMBER_OF_DAYS;
                break;
            default:
                mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        checkEditActivityNull();

        // Rebuilds the spinner's list if it has been lost or emptied since onCreate.
        if (mHabitTypeList == null || mHabitTypeList.isEmpty()) {
            mHabitTypeList = SybeVoUtils.generateHabitTypeList(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_habit_details, container, false);

        // Binding must come first, because the card, spinner and recycler fields stay null until
        // bind runs.
        ButterKnife.bind(this, view);

        // Both themes use the same corner radius and differ only in the card colour: white for
        // light, main_gray_alternate for dark.
        if (isLightTheme()) {
            mHabitTypeSelectorCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            mHabitTypeSelectorCardView.setRadius(2.0f);
        } else {
            mHabitTypeSelectorCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            mHabitTypeSelectorCardView.setRadius(2.0f);
        }

        ArrayAdapter<HabitType> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                mHabitTypeList
        );
        mHabitTypeSpinner.setAdapter(spinnerArrayAdapter);
        //Set the spinner selection
        int habitType = mEditHabitActivity.getHabit().getHabitType();
        // The stored type value is used directly as the spinner position, so the list from
        // generateHabitTypeList must hold the types in value order.
        mHabitTypeSpinner.setSelection(habitType);

        // The adapter is created after the spinner is set up, but it is in place before the
        // spinner's first selection callback, which calls notifyDataSetChanged on it.
        mEditHabitDetailsRecyclerAdapter = new EditHabitDetailsRecyclerAdapter();
        mRecyclerView.setAdapter(mEditHabitDetailsRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    /**
     * Also runs for the initial setSelection made in onCreateView; there the new value equals
     * mOriginalHabitTypeValue, so only the rows are refreshed.
     */
    @OnItemSelected(R.id.fragment_edit_habit_details_habit_type_selector_spinner)
    public void onHabitTypeSpinnerItemSelected(int position) {
        HabitType habitType = mHabitTypeList.get(position);
        mHabitTypeValue = habitType.getTypeValue();
        // The new type is written to the habit at once, before any day array conversion.
        mEditHabitActivity.getHabit().setHabitType(mHabitTypeValue);

        // Values outside 0–2 keep the previous row list and trigger no refresh.
        if (mHabitTypeValue == 0) {
            mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;
            mEditHabitDetailsRecyclerAdapter.notifyDataSetChanged();
        } else if (mHabitTypeValue == 1) {
            mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_CERTAIN_DAYS;
            mEditHabitDetailsRecyclerAdapter.notifyDataSetChanged();
        } else if (mHabitTypeValue == 2) {
            mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_NUMBER_OF_DAYS;
            mEditHabitDetailsRecyclerAdapter.notifyDataSetChanged();
        }

        //Convert the day array between the everyday and the week-based layouts
        if (mHabitTypeValue != mOriginalHabitTypeValue) {
            // Only changes to or from type 0 convert the array; a switch between 1 and 2 keeps the
            // padded array as it is.
            if ((mOriginalHabitTypeValue == 0 && mHabitTypeValue == 1)
                    || (mOriginalHabitTypeValue == 0 && mHabitTypeValue == 2)) {
                calculateEverydayToCertainDays();
            } else if ((mOriginalHabitTypeValue == 1 && mHabitTypeValue == 0)
                    || (mOriginalHabitTypeValue == 2 && mHabitTypeValue == 0)) {
                calculateCertainDaysToEveryday();
            }
        }

        // Recording the applied type means that selecting the same type again does not pad or
        // strip a second time.
        mOriginalHabitTypeValue = mHabitTypeValue;
    }

    /**
     * Lazy lookup, so that both onCreate and onResume can call it safely in any order.
     */
    private void checkEditActivityNull() {
        if (mEditHabitActivity == null) {
            mEditHabitActivity = (EditHabitActivityPrem) getActivity();
        }
    }

    //Pads the front of the day array with 3's for the days of the week before the start date
    private void calculateEverydayToCertainDays () {
        // Example: start on a Wednesday with day array [1,0,1]; DAY_OF_WEEK is WEDNESDAY, so three
        // 3s go in front, giving [3,3,3,1,0,1], which aligns day one to its weekday in a
        // Sunday-first week.
        Calendar cal = Calendar.getInstance();

        Date startDate = SybeVoUtils.convertDateFromString(mEditHabitActivity.getHabit().getStartDate());
        cal.setTime(startDate);

        int[] dayArray = SybeVoUtils.toIntArray(mEditHabitActivity.getHabit().getDayArrayString());

        // Calendar numbers Sunday as 1 and Saturday as 7, and each case pads by (DAY_OF_WEEK - 1)
        // entries; a Sunday start matches no case and leaves the array as it is.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.MONDAY:
                int newArraySize = dayArray.length + 1;
                int[] newArray = new int[newArraySize];
                newArray[0] = 3;
                for (int i = 1; i < newArraySize; i++) {
                    newArray[i] = dayArray[i - 1];
                }
                // Arrays.toString writes the "[a, b, c]" form that SybeVoUtils.toIntArray reads
                // back.
                mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
                break;

            case Calendar.TUESDAY:
                newArraySize = dayArray.length + 2;
                newArray = new int[newArraySize];
                newArray[0] = 3;
                newArray[1] = 3;
                for (int i = 2; i < newArraySize; i++) {
                    newArray[i] = dayArray[i - 2];
                }
                mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
                break;

            case Calendar.WEDNESDAY:
                newArraySize = dayArray.length + 3;
                newArray = new int[newArraySize];
                newArray[0] = 3;
                newArray[1] = 3;
                newArray[2] = 3;
                for (int i = 3; i < newArraySize; i++) {
                    newArray[i] = dayArray[i - 3];
                }
                mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
                break;

            case Calendar.THURSDAY:
                newArraySize = dayArray.length + 4;
                newArray = new int[newArraySize];
                newArray[0] = 3;
                newArray[1] = 3;
                newArray[2] = 3;
                newArray[3] = 3;
                for (int i = 4; i < newArraySize; i++) {
                    newArray[i] = dayArray[i - 4];
                }
                mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
                break;

            case Calendar.FRIDAY:
                newArraySize = dayArray.length + 5;
                newArray = new int[newArraySize];
                newArray[0] = 3;
                newArray[1] = 3;
                newArray[2] = 3;
                newArray[3] = 3;
                newArray[4] = 3;
                for (int i = 5; i < newArraySize; i++) {
                    newArray[i] = dayArray[i - 5];
                }
                mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
                break;

            case Calendar.SATURDAY:
                newArraySize = dayArray.length + 6;
                newArray = new int[newArraySize];
                newArray[0] = 3;
                newArray[1] = 3;
                newArray[2] = 3;
                newArray[3] = 3;
                newArray[4] = 3;
                newArray[5] = 3;
                for (int i = 6; i < newArraySize; i++) {
                    newArray[i] = dayArray[i - 6];
                }
                mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
                break;
        }
    }

    //Strips the leading 3's from the day array
    private void calculateCertainDaysToEveryday () {
        // Example: [3,3,1,0,1] loses one leading 3 per pass and becomes [1,0,1]; 3 entries after
        // the first non-3 value are kept.
        int[] dayArray = SybeVoUtils.toIntArray(mEditHabitActivity.getHabit().getDayArrayString());
        int[] newArray = Arrays.copyOf(dayArray, dayArray.length);

        while (newArray[0] == 3) {
            newArray = Arrays.copyOfRange(newArray, 1, newArray.length);
        }

        mEditHabitActivity.getHabit().setDayArrayString(Arrays.toString(newArray));
    }

    /**
     * Each row position maps to mHabitTypeViewArray[position], and binding reads and writes the
     * habit directly, so a row redraws from the model each time it is notified.
     */
    private class EditHabitDetailsRecyclerAdapter extends RecyclerView.Adapter<EditHabitDetailsViewHolder> {

        @Override
        public EditHabitDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            EditHabitDetailsViewHolder editHabitDetailsViewHolder = null;

            // Each row kind inflates its own layout, and the holder looks up only the views of
            // that kind.
            if (viewType == 0) {
                itemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_weeks_number, parent, false);
                editHabitDetailsViewHolder = new EditHabitDetailsViewHolder(itemView, viewType);
            } else if (viewType == 1) {
                itemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_select_days, parent, false);
                editHabitDetailsViewHolder = new EditHabitDetailsViewHolder(itemView, viewType);
            } else if (viewType == 2) {
                itemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_days_number, parent, false);
                editHabitDetailsViewHolder = new EditHabitDetailsViewHolder(itemView, viewType);
            }

            return editHabitDetailsViewHolder;
        }

        @Override
        public void onBindViewHolder(final EditHabitDetailsViewHolder holder, int position) {

            // The holder's stored type is used to pick the binding, which matches getItemViewType
            // because holders are created per view type.
            switch (holder.mViewType) {
                case TYPE_SELECT_NUM_WEEKS:
                    final int[] dayArray = SybeVoUtils.toIntArray(mEditHabitActivity.getHabit().getDayArrayString());

                    // Whole weeks are shown through integer division: a 24-entry array shows 3.
                    holder.mWeeksNumberTextView.setText(Integer.toString((int)Math.floor(dayArray.length / 7)));

                    holder.mWeeksNumberIncreaseWeeksButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // addWeekToDayArray builds the new string from the habit, and
                            // notifyItemChanged rebinds this row, so the week count, end date and
                            // captured dayArray are all refreshed.
                            mEditHabitActivity.getHabit().setDayArrayString(SybeVoUtils.addWeekToDayArray(mEditHabitActivity.getHabit()));
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    });
                    holder.mWeeksNumberDecreaseWeeksButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // dayArray is the array read at bind time; a length of 20 or less
                            // shows a toast instead of removing a week.
                            if (dayArray.length <= 20) {
                                toast(R.string.dialog_below_two_weeks_alternate);
                            } else {
                                mEditHabitActivity.getHabit().setDayArrayString(SybeVoUtils.removeWeekFromDayArray(mEditHabitActivity.getHabit()));
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }
                    });

                    //Update the Future Date textview
                    Calendar futureDateCalendar = Calendar.getInstance();
                    futureDateCalendar.setTime(SybeVoUtils.convertDateFromString(mEditHabitActivity.getHabit().getStartDate()));
                    // End date = start + (length - 1) days minus the count from getInactiveDays.
                    // Example: 21 entries with 3 inactive gives start + 17 days.
                    futureDateCalendar.add(Calendar.DAY_OF_YEAR, (dayArray.length - 1) - SybeVoUtils.getInactiveDays(mEditHabitActivity.getHabit().getDayArrayString()));

                    // The end date is stored in a fixed US-locale timestamp format, while the
                    // label uses the device locale's long date.
                    String newEndDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(futureDateCalendar.getTime());
                    String futureDateString = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(futureDateCalendar.getTime());
                    mEditHabitActivity.getHabit().setEndDate(newEndDateString);
                    holder.mWeeksNumberFutureDate.setText(futureDateString + "!");
                    break;

                case TYPE_SELECT_CERTAIN_DAYS:
                    // An empty selection string is replaced by seven zeros and saved, so later
                    // indexing of mWeeksArray always has seven slots.
                    if (mEditHabitActivity.getHabit().getSelectedDaysArrayString().equals("")) {
                        mWeeksArray = new int[]{0, 0, 0, 0, 0, 0, 0};
                        mEditHabitActivity.getHabit().setSelectedDaysArrayString(Arrays.toString(mWeeksArray));
                    } else {
                        mWeeksArray = SybeVoUtils.toIntArray(mEditHabitActivity.getHabit().getSelectedDaysArrayString());
                    }

                    // Checked states are restored before this bind's listener is attached; each
                    // toggle maps to its weekday index, with Sunday at slot 0.
                    holder.mSelectCertainDaysMonToggle.setChecked(mWeeksArray[1] == 1);
                    holder.mSelectCertainDaysTuesToggle.setChecked(mWeeksArray[2] == 1);
                    holder.mSelectCertainDaysWedToggle.setChecked(mWeeksArray[3] == 1);
                    holder.mSelectCertainDaysThursToggle.setChecked(mWeeksArray[4] == 1);
                    holder.mSelectCertainDaysFriToggle.setChecked(mWeeksArray[5] == 1);
                    holder.mSelectCertainDaysSatToggle.setChecked(mWeeksArray[6] == 1);
                    holder.mSelectCertainDaysSunToggle.setChecked(mWeeksArray[0] == 1);

                    //Listener that changes the selectedDaysIntArrayString of the model object
                    CompoundButton.OnCheckedChangeListener dayToggleListener = new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            //Check for the boolean value on the day that was just toggled
                            switch (buttonView.getId()) {
                                case R.id.view_select_days_mon_toggle:
                                    mWeeksArray[1] = isChecked ? 1 : 0;
                                    break;
                                case R.id.view_select_days_tues_toggle:
                                    mWeeksArray[2] = isChecked ? 1 : 0;
                                    break;
                                case R.id.view_select_days_wed_toggle:
                                    mWeeksArray[3] = isChecked ? 1 : 0;
                                    break;
                                case R.id.view_select_days_thurs_toggle:
                                    mWeeksArray[4] = isChecked ? 1 : 0;
                                    break;
                                case R.id.view_select_days_fri_toggle:
                                    mWeeksArray[5] = isChecked ? 1 : 0;
                                    break;
                                case R.id.view_select_days_sat_toggle:
                                    mWeeksArray[6] = isChecked ? 1 : 0;
                                    break;
                                case R.id.view_select_days_sun_toggle:
                                    mWeeksArray[0] = isChecked ? 1 : 0;
                                    break;
                                default:
                                    return;
                            }
                            // The whole seven-slot array is saved after every toggle; ids that do
                            // not match any weekday return early without saving.
                            mEditHabitActivity.getHabit().setSelectedDaysArrayString(Arrays.toString(mWeeksArray));
                        }
                    };

                    //Set the listener on all of the toggles
                    holder.mSelectCertainDaysMonToggle.setOnCheckedChangeListener(dayToggleListener);
                    // One shared listener serves all seven toggles and tells them apart by view
                    // id.
                    holder.mSelectCertainDaysTuesToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysWedToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysThursToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysFriToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysSatToggle.setOnCheckedChangeListener(dayToggleListener);
                    holder.mSelectCertainDaysSunToggle.setOnCheckedChangeListener(dayToggleListener);
                    break;

                case TYPE_SELECT_NUM_DAYS:
                    // Days per week is read fresh from the habit on each bind, so
                    // notifyItemChanged is enough to update the label.
                    holder.mDaysNumberTextView.setText(Integer.toString(mEditHabitActivity.getHabit().getNumDaysPerWeek()));

                    holder.mDaysNumberIncreaseDaysButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Going from 6 to 7 days asks to switch to the everyday type instead
                            // of storing 7; the count is never raised to 7 here.
                            if ((mEditHabitActivity.getHabit().getNumDaysPerWeek() + 1) == 7) {
                                AlertDialog.Builder dialogEveryDayPrompt = new AlertDialog.Builder(getActivity());
                                dialogEveryDayPrompt.setTitle(getString(R.string.dialog_set_everyday_title));
                                dialogEveryDayPrompt.setMessage(getString(R.string.dialog_set_everyday_message));
                                dialogEveryDayPrompt.setPositiveButton(getString(R.string.dialog_set), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The row list is switched to everyday directly and the
                                        // type is saved as 0 before the spinner is moved.
                                        mHabitTypeViewArray = VIEW_ARRAY_HABIT_TYPE_EVERYDAY;
                                        mEditHabitActivity.getHabit().setHabitType(0);
                                        // Moving the spinner to position 0 also makes its
                                        // item-selected listener run
                                        // onHabitTypeSpinnerItemSelected, which handles the day
                                        // array change from type 2.
                                        mHabitTypeSpinner.setSelection(0);
                                        notifyDataSetChanged();
                                    }
                                });
                                dialogEveryDayPrompt.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                dialogEveryDayPrompt.show();
                            } else {
                                mEditHabitActivity.getHabit().setNumDaysPerWeek(mEditHabitActivity.getHabit().getNumDaysPerWeek() + 1);
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }
                    });
                    holder.mDaysNumberDecreaseDaysButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Lowering from 1 to 0 is refused with a toast, so the count stays at
                            // 1 or above.
                            if ((mEditHabitActivity.getHabit().getNumDaysPerWeek() - 1) == 0) {
                                toast(R.string.new_habit_too_low_days_message);
                            } else {
                                mEditHabitActivity.getHabit().setNumDaysPerWeek(mEditHabitActivity.getHabit().getNumDaysPerWeek() - 1);
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }
                    });
                    break;
            }
        }

        /**
         * Returns the row kind (0, 1 or 2) stored at this position in the current row list.
         */
        @Override
        public int getItemViewType(int position) {
            return mHabitTypeViewArray[position];
        }

        /**
         * Two rows for types 1 and 2, and one row for everyday.
         */
        @Override
        public int getItemCount() {
            return mHabitTypeViewArray.length;
        }
    }

    /**
     * Holds the views of one row kind; fields for the other kinds stay null.
     */
    private class EditHabitDetailsViewHolder extends RecyclerView.ViewHolder {

        private int mViewType;
        private CardView mCardView;
        public TextView mWeeksNumberTextView;
        public TextView mWeeksNumberFutureDate;
        public MaterialIconView mWeeksNumberIncreaseWeeksButton;
        public MaterialIconView mWeeksNumberDecreaseWeeksButton;
        public ToggleButton mSelectCertainDaysMonToggle;
        public ToggleButton mSelectCertainDaysTuesToggle;
        public ToggleButton mSelectCertainDaysWedToggle;
        public ToggleButton mSelectCertainDaysThursToggle;
        public ToggleButton mSelectCertainDaysFriToggle;
        public ToggleButton mSelectCertainDaysSatToggle;
        public ToggleButton mSelectCertainDaysSunToggle;
        public MaterialIconView mDaysNumberDecreaseDaysButton;
        public MaterialIconView mDaysNumberIncreaseDaysButton;
        public TextView mDaysNumberTextView;

        public EditHabitDetailsViewHolder(View itemView, int viewType) {
            super(itemView);
            mViewType = viewType;

            // Every row layout's root is cast to CardView, and it gets the same theme colour and
            // radius as the type selector card.
            mCardView = (CardView) itemView;
            mCardView.setRadius(2.0f);
            if (isLightTheme()) {
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            } else {
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            }

            // Lookups depend on the row kind, so a holder only exposes the controls its layout
            // contains.
            if (viewType == TYPE_SELECT_NUM_WEEKS) {
                mWeeksNumberIncreaseWeeksButton = (MaterialIconView) itemView.findViewById(R.id.view_weeks_number_increase_weeks_button);
                mWeeksNumberDecreaseWeeksButton = (MaterialIconView) itemView.findViewById(R.id.view_weeks_number_decrease_weeks_button);
                mWeeksNumberTextView = (TextView) itemView.findViewById(R.id.view_weeks_number_weeks_number_textview);
                mWeeksNumberFutureDate = (TextView) itemView.findViewById(R.id.view_weeks_number_future_date_text);
            } else if (viewType == TYPE_SELECT_CERTAIN_DAYS){
                mSelectCertainDaysMonToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_mon_toggle);
                mSelectCertainDaysTuesToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_tues_toggle);
                mSelectCertainDaysWedToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_wed_toggle);
                mSelectCertainDaysThursToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_thurs_toggle);
                mSelectCertainDaysFriToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_fri_toggle);
                mSelectCertainDaysSatToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_sat_toggle);
                mSelectCertainDaysSunToggle = (ToggleButton) itemView.findViewById(R.id.view_select_days_sun_toggle);
            } else if (viewType == TYPE_SELECT_NUM_DAYS) {
                mDaysNumberDecreaseDaysButton = (MaterialIconView) itemView.findViewById(R.id.view_days_number_decrease_days_button);
                mDaysNumberIncreaseDaysButton = (MaterialIconView) itemView.findViewById(R.id.view_days_number_increase_days_button);
                mDaysNumberTextView = (TextView) itemView.findViewById(R.id.view_days_number_days_number_textview);
            }
        }
    }
}
