/*
 * Shows one habit's statistics as a vertical list of cards, for the habit whose id newInstance
 * stores in the fragment arguments. onCreate loads the habit from the local database, formats its
 * start and end dates and builds mWidgetArray, the ordered list of card types. The inner adapter
 * takes its item count and view types from that array, StatInfoViewHolder looks up only the child
 * views of its own card type, and onBindViewHolder fills each card from mHabit using SybeVoUtils
 * for streaks, weeks and day counts. The reasons card opens AddReasonDialogFragment with this
 * fragment as its AddReasonListener, and onReasonAdded reloads the habit and redraws that card.
 * onResume rebuilds the card list, while updateViews only reloads the habit and redraws the
 * existing cards.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalWeekRecyclerAdapter;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.AddReasonListener;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.AddReasonDialogFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HabitStatInfoFragmentPrem extends SybeVoSupportFragment
        implements AddReasonListener {

    /**
     * Bundle key under which newInstance stores the habit id and onCreate reads it back.
     */
    private static final String KEY_HABIT_ID = "HabitStatInfoFragmentPrem.habitId";

    /**
     * Fragment-manager tag used when showing the add-reason dialog from the reasons card.
     */
    private static final String DIALOG_ADD_REASON = "HabitStatInfoFragmentPrem.dialogAddReason";

    /**
     * Habit being displayed; loaded in onCreate, reloaded in onReasonAdded and updateViews, and
     * read by every branch of onBindViewHolder.
     */
    private Habit mHabit;
    private int mHabitId;

    /**
     * Parsed from the habit's date strings by setupDates; either may be null, and then the
     * matching formatted string is not updated.
     */
    private Date mStartDate, mEndDate;

    /**
     * Start and end dates formatted with the user's dateFormat preference for the statistics card.
     */
    private String mStartDateSimple, mEndDateSimple;

    private StatInfoRecyclerAdapter mStatInfoRecyclerAdapter;

    /**
     * Card types, used both as RecyclerView view types and as the entries of mWidgetArray; each
     * one maps to its own layout in onCreateViewHolder.
     */
    private static final int TYPE_CURRENT_STREAK = 0, TYPE_STATISTICS = 1, TYPE_REASONS = 2,
            TYPE_DESCRIPTION = 3, TYPE_WEEK_AT_A_GLANCE = 4, TYPE_WEEKLY_GOAL = 5;

    /**
     * Assigned by the ViewBinder when ButterKnife.bind runs in onCreateView.
     */
    @Bind(R.id.fragment_statinfo_recyclerview) protected RecyclerView mRecyclerView;

    /**
     * Ordered card types to display: its length is the adapter's item count and each entry is the
     * view type at that position. Built by setupWidgetArray in onCreate and rebuilt in onResume.
     */
    private int[] mWidgetArray;

    /**
     * Count of filled reasons as computed by the last bind of the reasons card; passed to the
     * add-reason dialog and incremented by onReasonAdded.
     */
    private int mReasonCount;

    /**
     * Computed once in onCreate and used by the current-streak card and the statistics streaks;
     * the week-at-a-glance and weekly-goal cards call calculateDaysPassed afresh instead.
     */
    private int mDaysPassed;

    /**
     * Public no-argument constructor so the framework can recreate the fragment; the habit id then
     * comes back from the restored arguments.
     */
    public HabitStatInfoFragmentPrem() {
    }

    /**
     * Creates the fragment with the habit id in its arguments, which onCreate reads
     * unconditionally, so instances should be made here.
     */
    public static HabitStatInfoFragmentPrem newInstance(int habitID) {
        Bundle args = new Bundle();
        args.putInt(KEY_HABIT_ID, habitID);

        HabitStatInfoFragmentPrem fragment = new HabitStatInfoFragmentPrem();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Rebuilds mWidgetArray from the current mHabit and redraws every card, so changes to the
     * description or reasons picked up by onReasonAdded or updateViews change which cards appear.
     * The adapter exists here because onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();

        mWidgetArray = setupWidgetArray();
        mStatInfoRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * The habit must be loaded first because setupDates, setupWidgetArray and calculateDaysPassed
     * all read mHabit, and calculateDaysPassed also needs mStartDate from setupDates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the arguments bundle set by newInstance.
        mHabitId = getArguments().getInt(KEY_HABIT_ID);
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);

        setupDates();

        mWidgetArray = setupWidgetArray();
        // Stored once here; later binds reuse this value rather than recomputing it.
        mDaysPassed = calculateDaysPassed();
    }

    /**
     * Inflates the layout without attaching it, binds mRecyclerView, then attaches a fresh adapter
     * and a vertical linear layout manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statinfo, container, false);
        // Has to run before the RecyclerView is touched, since it is what assigns mRecyclerView.
        ButterKnife.bind(this, view);

        mStatInfoRecyclerAdapter = new StatInfoRecyclerAdapter();
        mRecyclerView.setAdapter(mStatInfoRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    /*
    AddReasonListener Methods
     */

    @Override
    public void onReasonAdded() {
        // Reloads the habit so the new reason text is available to the next bind, and counts one
        // more reason for the next dialog.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        mReasonCount = mReasonCount + 1;

        // setupWidgetArray always puts the reasons card last when it is present, so only that
        // position is rebound; the bind then recomputes mReasonCount from the reloaded habit.
        mStatInfoRecyclerAdapter.notifyItemChanged(mWidgetArray.length - 1);
    }

    /**
     * Parses both habit date strings and formats each non-null result with the dateFormat
     * preference, falling back to the pattern M-d-yyyy. Runs in onCreate and again on every
     * statistics bind, so the shown dates follow the latest mHabit.
     */
    private void setupDates() {
        mStartDate = SybeVoUtils.convertDateFromString(mHabit.getStartDate());
        mEndDate = SybeVoUtils.convertDateFromString(mHabit.getEndDate());

        // A null parse leaves mStartDateSimple as it was before this call.
        if (mStartDate != null)
            mStartDateSimple = new SimpleDateFormat(mSharedPreferences.getString("dateFormat",
                    "M-d-yyyy"), Locale.getDefault()).format(mStartDate);

        if (mEndDate != null)
            mEndDateSimple = new SimpleDateFormat(mSharedPreferences.getString("dateFormat",
                    "M-d-yyyy"), Locale.getDefault()).format(mEndDate);
    }

    /**
     * Takes SybeVoUtils.getDaysBetween from the start date to now and subtracts one, so a result
     * of 5 gives 4. Relies on mStartDate having been set by setupDates.
     */
    private int calculateDaysPassed() {
        int daysPassed = SybeVoUtils.getDaysBetween(mStartDate, Calendar.getInstance().getTime()) - 1;

        return daysPassed;
    }

    /**
     * Chooses a message by comparing days done with the week's target, in order, so a target of 0
     * with 0 days done gets the completed message rather than the no-days one. With a target of 4:
     * 4 gives completed, 0 gives no days, 3 gives one more day, 2 gives "2 " plus days to go, 5
     * gives extra day, and 6 gives the extra-days start text, " 2 ", then the extra-days text.
     */
    private String getWeeklyGoalMessage(int daysCompleted, int numberDaysPerWeek) {
        String message = "";

        if (daysCompleted == numberDaysPerWeek) {
            message = getString(R.string
                    .single_habit_weekly_goal_message_completed);
        } else if (daysCompleted == 0) {
            message = getString(R.string
                    .single_habit_weekly_goal_no_days_complete);
        } else if (numberDaysPerWeek - daysCompleted == 1) {
            message = getString(R.string
                    .single_habit_weekly_goal_one_more_day);
        } else if (daysCompleted < numberDaysPerWeek) {
            message = (numberDaysPerWeek - daysCompleted) + " " + getString(R
                    .string.single_habit_weekly_goal_days_to_go);
        } else if (daysCompleted - numberDaysPerWeek == 1) {
            message = getString(R.string
                    .single_habit_weekly_goal_extra_day);
        } else if (daysCompleted > numberDaysPerWeek) {
            message = getString(R.string
                    .single_habit_weekly_goal_extra_days_start) + " " + (daysCompleted -
                    numberDaysPerWeek) + " " + getString(R.string
                    .single_habit_weekly_goal_extra_days);
        }

        return message;
    }

    /**
     * Reloads the habit and redraws all cards but keeps the current mWidgetArray, so the set of
     * cards changes only on the next onResume.
     */
    public void updateViews() {
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);

        mStatInfoRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the card order: a description card first when the trimmed description is non-empty,
     * then one card picked by habit type (0 current streak, 1 week at a glance, 2 weekly goal),
     * then statistics, then a reasons card last when any trimmed reason is non-empty. For example,
     * type 2 with a description and one reason gives description, weekly goal, statistics,
     * reasons. Whitespace-only text counts as empty because of the trim.
     */
    private int[] setupWidgetArray() {
        if (TextUtils.isEmpty(mHabit.getHabitDescription().trim())) {

            if (TextUtils.isEmpty(mHabit.getReasonOne().trim()) && TextUtils
                    .isEmpty(mHabit.getReasonTwo().trim()) && TextUtils.isEmpty(mHabit
                    .getReasonThree().trim())) {

                switch (mHabit.getHabitType()) {
                    case 0:
                        return new int[]{TYPE_CURRENT_STREAK, TYPE_STATISTICS};
                    case 1:
                        return new int[]{TYPE_WEEK_AT_A_GLANCE, TYPE_STATISTICS};
                    case 2:
                        return new int[]{TYPE_WEEKLY_GOAL, TYPE_STATISTICS};
                }

            } else {

                switch (mHabit.getHabitType()) {
                    case 0:
                        return new int[]{TYPE_CURRENT_STREAK, TYPE_STATISTICS, TYPE_REASONS};
                    case 1:
                        return new int[]{TYPE_WEEK_AT_A_GLANCE, TYPE_STATISTICS, TYPE_REASONS};
                    case 2:
                        return new int[]{TYPE_WEEKLY_GOAL, TYPE_STATISTICS, TYPE_REASONS};
                }

            }
        } else {

            if (TextUtils.isEmpty(mHabit.getReasonOne().trim()) && TextUtils
                    .isEmpty(mHabit.getReasonTwo().trim()) && TextUtils.isEmpty(mHabit
                    .getReasonThree().trim())) {

                switch (mHabit.getHabitType()) {
                    case 0:
                        return new int[]{TYPE_DESCRIPTION, TYPE_CURRENT_STREAK, TYPE_STATISTICS};
                    case 1:
                        return new int[]{TYPE_DESCRIPTION, TYPE_WEEK_AT_A_GLANCE, TYPE_STATISTICS};
                    case 2:
                        return new int[]{TYPE_DESCRIPTION, TYPE_WEEKLY_GOAL, TYPE_STATISTICS};
                }

            } else {

                switch (mHabit.getHabitType()) {
                    case 0:
                        return new int[]{TYPE_DESCRIPTION, TYPE_CURRENT_STREAK, TYPE_STATISTICS,
                                TYPE_REASONS};
                    case 1:
                        return new int[]{TYPE_DESCRIPTION, TYPE_WEEK_AT_A_GLANCE, TYPE_STATISTICS,
                                TYPE_REASONS};
                    case 2:
                        return new int[]{TYPE_DESCRIPTION, TYPE_WEEKLY_GOAL, TYPE_STATISTICS,
                                TYPE_REASONS};
                }

            }
        }

        // Reached only when the habit type is not 0, 1 or 2; the empty array makes getItemCount
        // return 0, so no cards are shown.
        return new int[]{};
    }

    /**
     * Holds one card. The root view must be a CardView because the constructor casts it, and only
     * the child views of the given type are looked up, leaving every other field null, which is
     * why binding dispatches on mHolderViewType.
     */
    private class StatInfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Card type this holder was built for; onBindViewHolder reads it to decide which fields to
         * fill.
         */
        int mHolderViewType;

        public TextView mDescriptionTextView;

        private CardView mCardView;

        public RecyclerView mWeekBoxRecyclerView;
        public View mMondayCircleview;
        public TextView mMondayTextView;
        public View mTuesdayCircleview;
        public TextView mTuesdayTextView;
        public View mWednesdayCircleview;
        public TextView mWednesdayTextView;
        public View mThursdayCircleview;
        public TextView mThursdayTextView;
        public View mFridayCircleview;
        public TextView mFridayTextView;
        public View mSaturdayCircleview;
        public TextView mSaturdayTextView;
        public View mSundayCircleview;
        public TextView mSundayTextView;

        public TextView mWeeklyGoalMessageTextView;
        public TextView mGoalDaysCompletedDaysTextView;

        public TextView mCurrentStreakTextView;

        public TextView mStartedDateTextView;
        public TextView mCompleteDateTextView;
        public TextView mDaysCompleteTextView;
        public TextView mWeeksCompleteTextView;
        public TextView mPercentCompleteTextView;
        public TextView mMissedDaysTextView;

        public LinearLayout mReason1LinearLayout;
        public TextView mReason1TextView;
        public LinearLayout mReason2LinearLayout;
        public TextView mReason2TextView;
        public LinearLayout mReason3LinearLayout;
        public TextView mReason3TextView;

        public Button mAddReasonButton;

        /**
         * Applies the shared card styling first, then fills only the fields matching viewType.
         */
        public StatInfoViewHolder(View itemView, int viewType) {
            super(itemView);

            // Every card gets the same corner radius and a background chosen by the current theme,
            // whatever its type.
            mCardView = (CardView) itemView;
            mCardView.setRadius(2f);
            if (isLightTheme())
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            else
                mCardView.setCardBackgroundColor(getResources().getColor(R.color
                        .main_gray_alternate));

            // These branches mirror the layouts inflated in onCreateViewHolder; each id has to
            // exist in its card's layout for the field to be usable when binding.
            if (viewType == TYPE_DESCRIPTION) {

                mDescriptionTextView = (TextView) itemView.findViewById(R.id
                        .view_habit_description_description_text);
                mHolderViewType = TYPE_DESCRIPTION;

            } else if (viewType == TYPE_WEEK_AT_A_GLANCE) {

                mWeekBoxRecyclerView = (RecyclerView) itemView.findViewById(R.id
                        .view_week_at_a_glance_box_recyclerview);

                // Each weekday has a circle behind its label; binding hides the circle and may
                // grey the label for days that are not selected.
                mMondayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_monday);
                mMondayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_monday);
                mTuesdayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_tuesday);
                mTuesdayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_tuesday);
                mWednesdayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_wednesday);
                mWednesdayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_wednesday);
                mThursdayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_thursday);
                mThursdayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_thursday);
                mFridayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_friday);
                mFridayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_friday);
                mSaturdayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_saturday);
                mSaturdayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_saturday);
                mSundayCircleview = itemView.findViewById(R.id
                        .view_day_indicator_circle_background_sunday);
                mSundayTextView = (TextView) itemView.findViewById(R.id
                        .view_day_indicator_textview_sunday);

                mHolderViewType = TYPE_WEEK_AT_A_GLANCE;

            } else if (viewType == TYPE_WEEKLY_GOAL) {

                mWeeklyGoalMessageTextView = (TextView) itemView.findViewById(R.id
                        .view_weekly_goal_message);
                mGoalDaysCompletedDaysTextView = (TextView) itemView.findViewById(R.id
                        .view_weekly_goal_days_complete);

                mHolderViewType = TYPE_WEEKLY_GOAL;

            } else if (viewType == TYPE_CURRENT_STREAK) {

                mCurrentStreakTextView = (TextView) itemView.findViewById(R.id
                        .view_current_streak_text);
                mHolderViewType = TYPE_CURRENT_STREAK;

            } else if (viewType == TYPE_STATISTICS) {

                mStartedDateTextView = (TextView) itemView.findViewById(R.id
                        .include_statistics_premium_start_date);
                mCompleteDateTextView = (TextView) itemView.findViewById(R.id
                        .include_statistics_premium_complete_date);
                mDaysCompleteTextView = (TextView) itemView.findViewById(R.id
                        .include_statistics_premium_days_complete);
                mWeeksCompleteTextView = (TextView) itemView.findViewById(R.id
                        .include_statistics_premium_weeks_complete);
                mPercentCompleteTextView = (TextView) itemView.findViewById(R.id
                        .include_statistics_premium_percent_complete);
                mMissedDaysTextView = (TextView) itemView.findViewById(R.id
                        .include_statistics_premium_missed_days);
                mHolderViewType = TYPE_STATISTICS;

            } else if (viewType == TYPE_REASONS) {

                mReason1LinearLayout = (LinearLayout) itemView.findViewById(R.id
                        .include_reasons_reason_1_layout);
                mReason1TextView = (TextView) itemView.findViewById(R.id
                        .include_reasons_reason_1_text);
                mReason2LinearLayout = (LinearLayout) itemView.findViewById(R.id
                        .include_reasons_reason_2_layout);
                mReason2TextView = (TextView) itemView.findViewById(R.id
                        .include_reasons_reason_2_text);
                mReason3LinearLayout = (LinearLayout) itemView.findViewById(R.id
                        .include_reasons_reason_3_layout);
                mReason3TextView = (TextView) itemView.findViewById(R.id
                        .include_reasons_reason_3_text);

                // Hidden during binding when the reasons are treated as all three filled.
                mAddReasonButton = (Button) itemView.findViewById(R.id
                        .view_reasons_add_reason_button);

                mHolderViewType = TYPE_REASONS;

            }
        }
    }

    /**
     * Adapter over mWidgetArray: its item count and view types come straight from that array, and
     * each bind reads the fragment's mHabit, so both should be current before any notify call.
     */
    private class StatInfoRecyclerAdapter extends RecyclerView.Adapter<StatInfoViewHolder> {

        /**
         * Inflates the layout for the view type without attaching it to parent, since RecyclerView
         * attaches item views itself, and wraps it in a holder of the same type.
         */
        @Override
        public StatInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            StatInfoViewHolder statInfoViewHolder = null;
            View statInfoView;

            if (viewType == TYPE_DESCRIPTION) {
                statInfoView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .view_habit_description, parent, false);
                statInfoViewHolder = new StatInfoViewHolder(statInfoView, viewType);
            } else if (viewType == TYPE_WEEK_AT_A_GLANCE) {
                statInfoView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .view_week_at_a_glance, parent, false);
                statInfoViewHolder = new StatInfoViewHolder(statInfoView, viewType);
            } else if (viewType == TYPE_WEEKLY_GOAL) {
                statInfoView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .view_weekly_goal, parent, false);
                statInfoViewHolder = new StatInfoViewHolder(statInfoView, viewType);
            } else if (viewType == TYPE_CURRENT_STREAK) {
                statInfoView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .view_current_streak, parent, false);
                statInfoViewHolder = new StatInfoViewHolder(statInfoView, viewType);
            } else if (viewType == TYPE_STATISTICS) {
                statInfoView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .view_statistics, parent, false);
                statInfoViewHolder = new StatInfoViewHolder(statInfoView, viewType);
            } else if (viewType == TYPE_REASONS) {
                statInfoView = LayoutInflater.from(getActivity()).inflate(R.layout
                        .view_reasons, parent, false);
                statInfoViewHolder = new StatInfoViewHolder(statInfoView, viewType);
            }

            return statInfoViewHolder;
        }

        /**
         * Fills the holder according to its card type, recomputing every value from mHabit on each
         * bind rather than caching it.
         */
        @Override
        public void onBindViewHolder(StatInfoViewHolder holder, int position) {

            if (holder.mHolderViewType == TYPE_DESCRIPTION) {

                holder.mDescriptionTextView.setText(mHabit.getHabitDescription());

            } else if (holder.mHolderViewType == TYPE_WEEK_AT_A_GLANCE) {

                // Resets every circle and label colour first because holders are reused; without
                // this, days hidden in an earlier bind would stay hidden.
                holder.mMondayCircleview.setVisibility(View.VISIBLE);
                holder.mTuesdayCircleview.setVisibility(View.VISIBLE);
                holder.mWednesdayCircleview.setVisibility(View.VISIBLE);
                holder.mThursdayCircleview.setVisibility(View.VISIBLE);
                holder.mFridayCircleview.setVisibility(View.VISIBLE);
                holder.mSaturdayCircleview.setVisibility(View.VISIBLE);
                holder.mSundayCircleview.setVisibility(View.VISIBLE);

                holder.mMondayTextView.setTextColor(getResources().getColor(R.color.white));
                holder.mTuesdayTextView.setTextColor(getResources().getColor(R.color.white));
                holder.mWednesdayTextView.setTextColor(getResources().getColor(R.color.white));
                holder.mThursdayTextView.setTextColor(getResources().getColor(R.color.white));
                holder.mFridayTextView.setTextColor(getResources().getColor(R.color.white));
                holder.mSaturdayTextView.setTextColor(getResources().getColor(R.color.white));
                holder.mSundayTextView.setTextColor(getResources().getColor(R.color.white));

                // Selected days are applied only for habit type 1; other types keep all seven
                // circles visible and white.
                if (mHabit.getHabitType() == 1) {

                    int[] selectedDaysArray;

                    // An empty string stands for no selected days, so every circle is hidden
                    // below.
                    if (mHabit.getSelectedDaysArrayString().equals("")) {
                        selectedDaysArray = new int[]{0, 0, 0, 0, 0, 0, 0};
                    } else {
                        selectedDaysArray = SybeVoUtils.toIntArray(mHabit.getSelectedDaysArrayString());
                    }

                    // Index 0 is Sunday and indexes 1 to 6 are Monday to Saturday, matching the
                    // views in these checks, so the array needs at least seven entries. A 0 hides
                    // that day's circle, and on the light theme the label also turns grey.
                    if (selectedDaysArray[1] == 0) {
                        holder.mMondayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mMondayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                    if (selectedDaysArray[2] == 0) {
                        holder.mTuesdayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mTuesdayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                    if (selectedDaysArray[3] == 0) {
                        holder.mWednesdayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mWednesdayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                    if (selectedDaysArray[4] == 0) {
                        holder.mThursdayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mThursdayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                    if (selectedDaysArray[5] == 0) {
                        holder.mFridayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mFridayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                    if (selectedDaysArray[6] == 0) {
                        holder.mSaturdayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mSaturdayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                    if (selectedDaysArray[0] == 0) {
                        holder.mSundayCircleview.setVisibility(View.INVISIBLE);
                        if (isLightTheme())
                            holder.mSundayTextView.setTextColor(getResources().getColor(R.color
                                    .main_gray));
                    }
                }

                // The screen width in pixels, divided by seven, sets the strip's minimum height;
                // for example 1080 gives 154 after integer division.
                WindowManager wm = (WindowManager) getActivity().getSystemService
                        (Context.WINDOW_SERVICE);
                Point point = new Point();
                wm.getDefaultDisplay().getSize(point);
                int width = point.x;

                // Days passed is recomputed here, so the strip reflects the day of this bind
                // rather than the day onCreate ran.
                HorizontalWeekRecyclerAdapter horizontalWeekRecyclerView = new
                        HorizontalWeekRecyclerAdapter(getActivity(), SybeVoUtils
                        .getCurrentWeek(calculateDaysPassed(), mHabit.getStartDate(), mHabit
                                .getDayArrayString()));

                holder.mWeekBoxRecyclerView.setAdapter(horizontalWeekRecyclerView);
                holder.mWeekBoxRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.HORIZONTAL, false));
                holder.mWeekBoxRecyclerView.setMinimumHeight(width / 7);

            } else if (holder.mHolderViewType == TYPE_WEEKLY_GOAL) {

                // Tallies the current week: entries of 1 count as completed and 3 as inactive, and
                // any other value is ignored here.
                int[] currentWeek = SybeVoUtils.getCurrentWeek(calculateDaysPassed(), mHabit
                        .getStartDate(), mHabit.getDayArrayString());

                int completedDaysWeek = 0;
                int inactiveDaysWeek = 0;
                int numberOfDaysInWeek;

                for (int i = 0; i < currentWeek.length; i++) {
                    if (currentWeek[i] == 1) {
                        completedDaysWeek++;
                    } else if (currentWeek[i] == 3) {
                        inactiveDaysWeek++;
                    }
                }

                // Caps the goal to fit the active days: with a goal of 5 and 3 inactive days, 5 +
                // 3 exceeds 7, so the target becomes 7 - 3 = 4 and the card shows, for example,
                // 2/4.
                if (mHabit.getNumDaysPerWeek() + inactiveDaysWeek <= 7) {
                    numberOfDaysInWeek = mHabit.getNumDaysPerWeek();
                } else {
                    numberOfDaysInWeek = 7 - inactiveDaysWeek;
                }

                holder.mGoalDaysCompletedDaysTextView.setText(completedDaysWeek + "/" +
                        numberOfDaysInWeek);
                holder.mWeeklyGoalMessageTextView.setText(getWeeklyGoalMessage(completedDaysWeek,
                        numberOfDaysInWeek));

            } else if (holder.mHolderViewType == TYPE_CURRENT_STREAK) {

                // Uses mDaysPassed from onCreate. A result of -1 selects the streak-complete text,
                // 0 the plural label, 1 the singular exclaimed label and anything else the
                // exclaimed plural.
                int currentStreak = SybeVoUtils.calculateStreak(SybeVoUtils.toIntArray(mHabit
                        .getDayArrayString()), mDaysPassed);

                if (currentStreak == 0) {
                    holder.mCurrentStreakTextView.setText(getString(R.string
                            .single_habit_current_streak) + " " + currentStreak + " " +
                            getString(R.string
                                    .miscellaneous_days_plural));
                } else if (currentStreak == 1) {
                    holder.mCurrentStreakTextView.setText(getString(R.string
                            .single_habit_current_streak) + " " + currentStreak + " " +
                            getString(R.string
                                    .miscellaneous_days_singular_exclaimed));
                } else if (currentStreak == -1) {
                    holder.mCurrentStreakTextView.setText(getString(R.string
                            .single_habit_current_streak_complete));
                } else {
                    holder.mCurrentStreakTextView.setText(getString(R.string
                            .single_habit_current_streak) + " " + currentStreak + " " +
                            getString(R.string
                                    .miscellaneous_days_plural_exclaimed));
                }

            } else if (holder.mHolderViewType == TYPE_STATISTICS) {

                // Used only for its length, which bounds the week-by-week loops of types 1 and 2.
                int[] habitDayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
                // Declared outside the switch so the type 1 and type 2 loops can share them; all
                // three start at zero on every bind.
                int missedDaysWeekly = 0;
                int extraDays = 0;
                int weeksCompleted = 0;

                int[] selectedDaysArray;

                // Refreshes the formatted dates from the current mHabit before they are shown.
                setupDates();

                holder.mStartedDateTextView.setText(getString(R.string
                        .single_habit_date_started) + " " + mStartDateSimple);
                holder.mCompleteDateTextView.setText(getString(R.string
                        .single_habit_date_complete) + " " + mEndDateSimple);

                // Each habit type fills the same four text views differently; for types 1 and 2
                // the percent view shows a streak and the days-complete view shows extra days.
                switch (mHabit.getHabitType()) {
                    case 0:
                        // The percentage is completed days over the length of the day array,
                        // rounded: 17 of 30 gives 56.67, shown as 57%.
                        int tempCompleteDays = SybeVoUtils.getCompletedDays(mHabit);
                        double completePercentageDouble = ((double) tempCompleteDays) /
                                ((double) SybeVoUtils.toIntArray(mHabit.getDayArrayString())
                                        .length) * 100;
                        int completePercent = (int) Math.round(completePercentageDouble);

                        holder.mDaysCompleteTextView.setText(getString(R.string
                                .single_habit_days_complete) + " " +
                                SybeVoUtils.getCompletedDays(mHabit));
                        // tempCompleteDays / 7 is integer division, so 17 completed days shows 2
                        // weeks.
                        holder.mWeeksCompleteTextView.setText(getString(R.string
                                .single_habit_completed_weeks) + " " + ((int) Math.floor
                                (tempCompleteDays / 7)));
                        holder.mPercentCompleteTextView.setText(getString(R.string
                                .single_habit_percent_complete) + " " + completePercent + "%");
                        holder.mMissedDaysTextView.setText(getString(R.string
                                .single_habit_days_missed) + " " + mHabit.getSkipCount());

                        break;
                    case 1:

                        // Same rule as the week card: an empty string means no days are selected.
                        if (mHabit.getSelectedDaysArrayString().equals("")) {
                            selectedDaysArray = new int[]{0, 0, 0, 0, 0, 0, 0};
                        } else {
                            selectedDaysArray = SybeVoUtils.toIntArray(mHabit.getSelectedDaysArrayString());
                        }

                        int weeklyMissedDays = 0;

                        // Walks the day array in steps of seven, asking getCurrentWeek for the
                        // week at each offset. The checks below read weekdayArray at indexes 0 to
                        // 6 alongside selectedDaysArray, so both need seven entries in the same
                        // day order.
                        for (int i = 0; i < habitDayArray.length; i = i + 7) {
                            int[] weekdayArray = SybeVoUtils.getCurrentWeek(i, mHabit
                                    .getStartDate(), mHabit.getDayArrayString());

                            int expectedWeeklyCompletedDays = 0;
                            int weeklyCompletedDays = 0;

                            // A week's target is the number of selected days not marked 3 in that
                            // week; if every selected day is 3, the target is 0 and the week
                            // counts as completed.
                            for (int j = 0; j < selectedDaysArray.length; j++) {
                                if (selectedDaysArray[j] == 1 && weekdayArray[j] != 3) {
                                    expectedWeeklyCompletedDays++;
                                }
                            }

                            // For each index: a 1 on a selected day counts toward the week, a 1 on
                            // an unselected day is an extra day, a 2 on a selected day is missed,
                            // and a 2 on an unselected day counts nothing. Example: with indexes
                            // 1, 3 and 5 selected, 1 at indexes 1, 2 and 5 and 2 at index 3 gives
                            // 2 completed, 1 extra and 1 missed, so with a target of 3 the week is
                            // not completed.
                            if (weekdayArray[0] == 1) {
                                if (selectedDaysArray[0] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[0] == 2 && selectedDaysArray[0] == 1) {
                                weeklyMissedDays++;
                            }

                            if (weekdayArray[1] == 1) {
                                if (selectedDaysArray[1] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[1] == 2 && selectedDaysArray[1] == 1) {
                                weeklyMissedDays++;
                            }

                            if (weekdayArray[2] == 1) {
                                if (selectedDaysArray[2] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[2] == 2 && selectedDaysArray[2] == 1) {
                                weeklyMissedDays++;
                            }

                            if (weekdayArray[3] == 1) {
                                if (selectedDaysArray[3] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[3] == 2 && selectedDaysArray[3] == 1) {
                                weeklyMissedDays++;
                            }

                            if (weekdayArray[4] == 1) {
                                if (selectedDaysArray[4] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[4] == 2 && selectedDaysArray[4] == 1) {
                                weeklyMissedDays++;
                            }

                            if (weekdayArray[5] == 1) {
                                if (selectedDaysArray[5] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[5] == 2 && selectedDaysArray[5] == 1) {
                                weeklyMissedDays++;
                            }

                            if (weekdayArray[6] == 1) {
                                if (selectedDaysArray[6] == 1) {
                                    weeklyCompletedDays++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekdayArray[6] == 2 && selectedDaysArray[6] == 1) {
                                weeklyMissedDays++;
                            }

                            // A week completes when it meets or exceeds its target; extra days on
                            // unselected days do not count toward it.
                            if (weeklyCompletedDays >= expectedWeeklyCompletedDays) {
                                ++weeksCompleted;
                            }
                        }

                        // The streak is measured over mDaysPassed plus the habit's inactive-day
                        // count, as in the type 2 branch.
                        int inactiveDays = SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());
                        int streakSpecific2 = SybeVoUtils.calculateStreak(SybeVoUtils.toIntArray(mHabit
                                .getDayArrayString()), mDaysPassed + inactiveDays);

                        // Extra days, completed weeks and missed active days reuse the
                        // days-complete, weeks and missed views.
                        holder.mDaysCompleteTextView.setText(getString(R.string
                                .single_habit_extra_days) + " " + extraDays);
                        holder.mWeeksCompleteTextView.setText(getString(R.string
                                .single_habit_completed_weeks) + " " + weeksCompleted);
                        holder.mMissedDaysTextView.setText(getString(R.string
                                .single_habit_days_missed_active) + " " + weeklyMissedDays);

                        // Same streak wording as the current-streak card, written into the percent
                        // view.
                        if (streakSpecific2 == 0) {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak) + " " +
                                    streakSpecific2 + " " +
                                    getString(R.string
                                            .miscellaneous_days_plural));
                        } else if (streakSpecific2 == 1) {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak) + " " +
                                    streakSpecific2 + " " +
                                    getString(R.string
                                            .miscellaneous_days_singular_exclaimed));
                        } else if (streakSpecific2 == -1) {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak_complete));
                        } else {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak) + " " +
                                    streakSpecific2 + " " +
                                    getString(R.string
                                            .miscellaneous_days_plural_exclaimed));
                        }

                        break;
                    case 2:
                        // For each week: 1 counts as completed, 2 adds to the running missed total
                        // across all weeks, and 3 counts as skipped for that week only.
                        int inactiveDaysFlexible = SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());

                        for (int i = 0; i < habitDayArray.length; i = i + 7) {
                            int[] weekdayArray = SybeVoUtils.getCurrentWeek(i, mHabit
                                    .getStartDate(), mHabit.getDayArrayString());

                            int completedDaysWeek = 0;
                            int skipped = 0;
                            int numberOfDaysInWeek;

                            for (int j = 0; j < weekdayArray.length; j++) {
                                if (weekdayArray[j] == 1) {
                                    completedDaysWeek++;
                                } else if (weekdayArray[j] == 2) {
                                    missedDaysWeekly++;
                                } else if (weekdayArray[j] == 3) {
                                    skipped++;
                                }
                            }

                            // Same cap as the weekly-goal card: the target is the goal unless the
                            // goal plus skipped days exceeds 7, in which case it is 7 minus the
                            // skipped days.
                            if (mHabit.getNumDaysPerWeek() + skipped <= 7) {
                                numberOfDaysInWeek = mHabit.getNumDaysPerWeek();
                            } else {
                                numberOfDaysInWeek = 7 - skipped;
                            }

                            // Only completed weeks add extra days. Example: a goal of 3 and a week
                            // with five 1s, one 2 and one 3 gives a target of 3, so the week
                            // completes with 2 extra days and adds 1 to missed.
                            if (completedDaysWeek >= numberOfDaysInWeek) {
                                weeksCompleted++;
                                extraDays += completedDaysWeek - numberOfDaysInWeek;
                            }
                        }

                        // The streak covers mDaysPassed plus all inactive days of the habit.
                        int streakFlexible = SybeVoUtils.calculateStreak(SybeVoUtils.toIntArray(mHabit
                                .getDayArrayString()), (mDaysPassed + inactiveDaysFlexible));

                        holder.mDaysCompleteTextView.setText(getString(R.string
                                .single_habit_extra_days) + " " + extraDays);
                        holder.mWeeksCompleteTextView.setText(getString(R.string
                                .single_habit_completed_weeks) + " " + weeksCompleted);
                        holder.mMissedDaysTextView.setText(getString(R.string
                                .single_habit_days_missed) + " " + missedDaysWeekly);

                        if (streakFlexible == 0) {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak) + " " +
                                    streakFlexible + " " +
                                    getString(R.string
                                            .miscellaneous_days_plural));
                        } else if (streakFlexible == 1) {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak) + " " +
                                    streakFlexible + " " +
                                    getString(R.string
                                            .miscellaneous_days_singular_exclaimed));
                        } else if (streakFlexible == -1) {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak_complete));
                        } else {
                            holder.mPercentCompleteTextView.setText(getString(R
                                    .string.single_habit_current_streak) + " " +
                                    streakFlexible + " " +
                                    getString(R.string
                                            .miscellaneous_days_plural_exclaimed));
                        }

                        break;

                }

            } else if (holder.mHolderViewType == TYPE_REASONS) {

                // The texts are set even for reasons that end up hidden below.
                holder.mReason1TextView.setText(mHabit.getReasonOne());
                holder.mReason2TextView.setText(mHabit.getReasonTwo());
                holder.mReason3TextView.setText(mHabit.getReasonThree());

                // Visibility is reset before hiding because a recycled holder may still carry GONE
                // from an earlier bind.
                holder.mReason3LinearLayout.setVisibility(View.VISIBLE);
                holder.mReason2LinearLayout.setVisibility(View.VISIBLE);
                holder.mReason1LinearLayout.setVisibility(View.VISIBLE);
                holder.mAddReasonButton.setVisibility(View.VISIBLE);

                // These checks use untrimmed lengths and recognise only reasons filled from the
                // first slot onward. Any other combination, such as only the second reason set,
                // reaches the last branch, which hides the add button and sets the count to 3.
                if (mHabit.getReasonOne().length() == 0 && mHabit.getReasonTwo().length() == 0
                        && mHabit.getReasonThree().length() == 0) {
                    //None are set
                    holder.mReason3LinearLayout.setVisibility(View.GONE);
                    holder.mReason2LinearLayout.setVisibility(View.GONE);
                    holder.mReason1LinearLayout.setVisibility(View.GONE);
                    mReasonCount = 0;
                } else if (mHabit.getReasonOne().length() > 0 && mHabit.getReasonTwo().length() ==
                        0 && mHabit.getReasonThree().length() == 0) {
                    //Only 1 is set.
                    holder.mReason3LinearLayout.setVisibility(View.GONE);
                    holder.mReason2LinearLayout.setVisibility(View.GONE);
                    mReasonCount = 1;
                } else if (mHabit.getReasonOne().length() > 0 && mHabit.getReasonTwo().length() >
                        0 && mHabit.getReasonThree().length() == 0) {
                    //2 are set.
                    holder.mReason3LinearLayout.setVisibility(View.GONE);
                    mReasonCount = 2;
                } else {
                    //All are filled out,
                    holder.mAddReasonButton.setVisibility(View.GONE);
                    mReasonCount = 3;
                }

                // Opens the add-reason dialog with the habit id, the reason count from this bind
                // and this fragment as its AddReasonListener, under the DIALOG_ADD_REASON tag.
                holder.mAddReasonButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        AddReasonDialogFragment notesDialogFragment =
                                AddReasonDialogFragment.newInstance(mHabitId, mReasonCount,
                                HabitStatInfoFragmentPrem.this);
                        notesDialogFragment.show(fm, DIALOG_ADD_REASON);
                    }
                });

            }

        }

        /**
         * The item count follows mWidgetArray, so rebuilding the array has to be followed by a
         * notify call, as onResume does.
         */
        @Override
        public int getItemCount() {
            return mWidgetArray.length;
        }

        /**
         * The view type at each position is the card constant stored at that index of
         * mWidgetArray.
         */
        @Override
        public int getItemViewType(int position) {
            return mWidgetArray[position];
        }
    }
}
