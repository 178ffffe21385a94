/*
 * Shows the statistics of one habit as a vertical RecyclerView of three cards: current streak,
 * statistics and reasons. onCreate reads the habit id from the arguments, loads the habit through
 * the inherited mLiveDataManager, then derives the formatted dates, the card list and the days
 * passed. onCreateView binds the recycler view and installs the inner adapter. The adapter reads
 * mHabit, mDaysPassed and mReasonCount straight from the fragment. updateViews and onReasonAdded
 * reload mHabit from the local store, then ask the adapter to redraw.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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

public class HabitStatInfoFragmentFree extends SybeVoSupportFragment implements AddReasonListener {

    /**
     * Bundle key under which newInstance stores the habit id and onCreate reads it back.
     */
    private static final String ARG_HABIT_ID = "HabitStatInfoFragmentFree.HabitId";
    /**
     * Fragment manager tag used when showing the add-reason dialog.
     */
    private static final String DIALOG_ADD_REASON = "HabitStatInfoFragmentFree.dialogAddReason";

    /**
     * The three view types also serve as the entries of mWidgetArray, so their order there fixes
     * the card order.
     */
    private static final int TYPE_CURRENT_STREAK = 0;
    private static final int TYPE_STATISTICS = 1;
    private static final int TYPE_REASONS = 2;


    private int mHabitId;
    /**
     * Computed only in onCreate, so onResume does not refresh it.
     */
    private int mDaysPassed;
    /**
     * Maps adapter position to view type; its length is the item count.
     */
    private int[] mWidgetArray;
    /**
     * The formatted date strings are assigned only when the matching parsed Date is non-null.
     */
    private String mStartDateSimple;
    private String mEndDateSimple;
    /**
     * Set while binding the reasons card, raised by onReasonAdded, and handed to the add-reason
     * dialog.
     */
    private int mReasonCount;

    private Habit mHabit;
    private Date mStartDate;
    private Date mEndDate;

    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreateView.
     */
    @Bind(R.id.fragment_statinfo_recyclerview)
    protected RecyclerView mRecyclerView;

    private StatInfoRecyclerAdapter mStatInfoRecyclerAdapter;

    public HabitStatInfoFragmentFree() {
        // Required empty public constructor
    }

    /**
     * The id goes in the arguments bundle, which the framework keeps when it recreates the
     * fragment, rather than in a field.
     */
    public static HabitStatInfoFragmentFree newInstance(int habitId) {
        Bundle args = new Bundle();
        args.putInt(ARG_HABIT_ID, habitId);
        HabitStatInfoFragmentFree fragment = new HabitStatInfoFragmentFree();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the card list, which has the same three entries every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWidgetArray = setupWidgetArray();
    }

    /**
     * Order matters: setupDates reads mHabit, and calculateDaysPassed reads the mStartDate that
     * setupDates sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHabitId = getArguments().getInt(ARG_HABIT_ID);
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        setupDates();
        mWidgetArray = setupWidgetArray();
        mDaysPassed = calculateDaysPassed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_statinfo, container, false);
        // Must run before mRecyclerView is used, because it assigns that field.
        ButterKnife.bind(this, view);

        // The adapter holds no data of its own and reads the fragment's fields at bind time.
        mStatInfoRecyclerAdapter = new StatInfoRecyclerAdapter();
        mRecyclerView.setAdapter(mStatInfoRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    /**
     * Needs onCreateView to have run first, because it uses the adapter that onCreateView creates;
     * every card is rebound from the reloaded habit.
     */
    public void updateViews() {
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        mStatInfoRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Callback from AddReasonDialogFragment; it reloads the habit so the new reason text is
     * visible to the adapter.
     */
    @Override
    public void onReasonAdded() {
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        mReasonCount++;
        // The reasons card is the last entry of mWidgetArray, so only that position is rebound,
        // and the rebind recomputes mReasonCount from the habit.
        mStatInfoRecyclerAdapter.notifyItemChanged(mWidgetArray.length - 1);
    }

    /**
     * Parses both stored date strings, then formats each with the user's dateFormat preference,
     * falling back to "M-d-yyyy" and the default locale.
     */
    private void setupDates() {
        mStartDate = SybeVoUtils.convertDateFromString(mHabit.getStartDate());
        mEndDate = SybeVoUtils.convertDateFromString(mHabit.getEndDate());

        if (mStartDate != null) {
            mStartDateSimple = new SimpleDateFormat(mSharedPreferences.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(mStartDate);
        }
        if (mEndDate != null) {
            mEndDateSimple = new SimpleDateFormat(mSharedPreferences.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(mEndDate);
        }
    }

    /**
     * Subtracts one from the day count between the start date and now, so a getDaysBetween result
     * of 10 gives 9.
     */
    private int calculateDaysPassed() {
        return SybeVoUtils.getDaysBetween(mStartDate, Calendar.getInstance().getTime()) - 1;
    }

    /**
     * Card order on screen: streak first, statistics second, reasons last.
     */
    private int[] setupWidgetArray() {
        return new int[] {
                TYPE_CURRENT_STREAK,
                TYPE_STATISTICS,
                TYPE_REASONS,
        };
    }

    /**
     * One holder class serves all three layouts, but the constructor looks up only the views for
     * its viewType, and the others stay null. mHolderViewType tells onBindViewHolder which set
     * exists.
     */
    private class StatInfoViewHolder extends RecyclerView.ViewHolder {
        private CardView mCardView;

        int mHolderViewType;

        public TextView mCurrentStreakTextView;

        public TextView mStartedDateTextView;
        public TextView mCompleteDateTextView;
        public TextView mDaysCompleteTextView;
        public TextView mPercentCompleteTextView;

        public LinearLayout mReason1LinearLayout;
        public TextView mReason1TextView;
        public LinearLayout mReason2LinearLayout;
        public TextView mReason2TextView;
        public LinearLayout mReason3LinearLayout;
        public TextView mReason3TextView;
        public Button mAddReasonButton;

        public StatInfoViewHolder(View itemView, int viewType) {
            super(itemView);
            mCardView = (CardView) itemView;
            // The card background follows the theme: white in the light theme, the alternate gray
            // otherwise.
            mCardView.setRadius(2.0f);
            if (isLightTheme()) {
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            } else {
                mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
            }

            if (viewType == TYPE_CURRENT_STREAK) {
                mCurrentStreakTextView = (TextView) itemView.findViewById(R.id.view_current_streak_text);
                mHolderViewType = TYPE_CURRENT_STREAK;
            } else if (viewType == TYPE_STATISTICS) {
                mStartedDateTextView = (TextView) itemView.findViewById(R.id.include_statistics_free_start_date);
                mCompleteDateTextView = (TextView) itemView.findViewById(R.id.include_statistics_free_complete_date);
                mDaysCompleteTextView = (TextView) itemView.findViewById(R.id.include_statistics_free_days_complete);
                mPercentCompleteTextView = (TextView) itemView.findViewById(R.id.include_statistics_free_percent_complete);
                mHolderViewType = TYPE_STATISTICS;
            } else if (viewType == TYPE_REASONS) {
                mReason1LinearLayout = (LinearLayout) itemView.findViewById(R.id.include_reasons_reason_1_layout);
                mReason1TextView = (TextView) itemView.findViewById(R.id.include_reasons_reason_1_text);
                mReason2LinearLayout = (LinearLayout) itemView.findViewById(R.id.include_reasons_reason_2_layout);
                mReason2TextView = (TextView) itemView.findViewById(R.id.include_reasons_reason_2_text);
                mReason3LinearLayout = (LinearLayout) itemView.findViewById(R.id.include_reasons_reason_3_layout);
                mReason3TextView = (TextView) itemView.findViewById(R.id.include_reasons_reason_3_text);
                mAddReasonButton = (Button) itemView.findViewById(R.id.view_reasons_add_reason_button);
                mHolderViewType = TYPE_REASONS;
            }
        }
    }

    private class StatInfoRecyclerAdapter extends RecyclerView.Adapter<StatInfoViewHolder> {


        /**
         * Each view type inflates its own card layout without attaching it, and the holder
         * remembers the type.
         */
        @Override
        public StatInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            StatInfoViewHolder viewHolder = null;

            if (viewType == TYPE_CURRENT_STREAK) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_current_streak, parent, false);
                viewHolder = new StatInfoViewHolder(view, viewType);
            } else if (viewType == TYPE_STATISTICS) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_statistics_free, parent, false);
                viewHolder = new StatInfoViewHolder(view, viewType);
            } else if (viewType == TYPE_REASONS) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_reasons, parent, false);
                viewHolder = new StatInfoViewHolder(view, viewType);
            }

            return viewHolder;
        }

        /**
         * Branches on the type stored in the holder rather than on position, and reads every value
         * from the current mHabit.
         */
        @Override
        public void onBindViewHolder(StatInfoViewHolder holder, int position) {

            if (holder.mHolderViewType == TYPE_CURRENT_STREAK) {

                // A result of 0 uses the plain plural, 1 the exclaimed singular, -1 the completion
                // message with no number, and any other value the exclaimed plural.
                int currentStreak = SybeVoUtils.calculateStreak(
                        SybeVoUtils.toIntArray(mHabit.getDayArrayString()),
                        mDaysPassed
                );

                if (currentStreak == 0) {
                    holder.mCurrentStreakTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_plural));
                } else if (currentStreak == 1) {
                    holder.mCurrentStreakTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_singular_exclaimed));
                } else if (currentStreak == -1) {
                    holder.mCurrentStreakTextView.setText(getString(R.string.single_habit_current_streak_complete));
                } else {
                    holder.mCurrentStreakTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_plural_exclaimed));
                }
            } else if (holder.mHolderViewType == TYPE_STATISTICS) {

                // In the types below, this array only sets how many 7-day steps the loops take.
                int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());

                int missedDays = 0;
                int extraDays = 0;
                int weeksCompleted = 0;

                // Re-parses the dates on every bind, so a reloaded habit or a changed date format
                // preference shows up.
                setupDates();

                holder.mStartedDateTextView.setText(getString(R.string.single_habit_date_started) + " " + mStartDateSimple);
                holder.mCompleteDateTextView.setText(getString(R.string.single_habit_date_complete) + " " + mEndDateSimple);

                // Habit types 0, 1 and 2 each fill the two lower text views differently, and any
                // other type leaves them as they were.
                switch (mHabit.getHabitType()) {
                    case 0:
                        // Completed days as a share of all tracked days, rounded; for example 7 of
                        // 30 gives 23.33, shown as 23%.
                        int completedDays = SybeVoUtils.getCompletedDays(mHabit);
                        double percentageDouble = (double) completedDays / (double) SybeVoUtils.toIntArray(mHabit.getDayArrayString()).length * 100.0;
                        int percentage = (int) Math.round(percentageDouble);

                        holder.mDaysCompleteTextView.setText(getString(R.string.single_habit_days_complete) + " " + SybeVoUtils.getCompletedDays(mHabit));
                        holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_percent_complete) + " " + percentage + "%");

                        break;
                    // Type 1 tracks selected weekdays, with selectedDayArray holding 1 for each
                    // chosen weekday of seven.
                    case 1:
                        int[] selectedDayArray;

                        missedDays = 0;
                        weeksCompleted = 0;

                        // An empty selection string is treated as no weekdays chosen, so every
                        // completed day counts as extra.
                        if (mHabit.getSelectedDaysArrayString().equals("")) {
                            selectedDayArray = new int[] {0, 0, 0, 0, 0, 0, 0};
                        } else {
                            selectedDayArray = SybeVoUtils.toIntArray(mHabit.getSelectedDaysArrayString());
                        }

                        // Walks the day array one week at a time. getCurrentWeek supplies seven
                        // codes, read here as 1 completed, 2 missed and 3 excluded.
                        for (int i = 0; i < dayArray.length; i += 7) {
                            int[] weekArray = SybeVoUtils.getCurrentWeek(i, mHabit.getStartDate(), mHabit.getDayArrayString());
                            int daysCompleted = 0;
                            int numDaysWeek = 0;

                            // The week's target counts only the selected weekdays not coded 3.
                            for (int j = 0; j < selectedDayArray.length; j++) {
                                if (selectedDayArray[j] == 1 && weekArray[j] != 3) {
                                    numDaysWeek++;
                                }
                            }

                            // A completed day counts toward the week if selected, otherwise as an extra day
                            if (weekArray[0] == 1) {
                                if (selectedDayArray[0] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[0] == 2) {
                                if (selectedDayArray[0] == 1) {
                                    missedDays++;
                                }
                            }

                            // The same rule repeats for each weekday index through 6. A missed day
                            // is counted only when that weekday is selected.
                            if (weekArray[1] == 1) {
                                if (selectedDayArray[1] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[1] == 2) {
                                if (selectedDayArray[1] == 1) {
                                    missedDays++;
                                }
                            }

                            if (weekArray[2] == 1) {
                                if (selectedDayArray[2] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[2] == 2) {
                                if (selectedDayArray[2] == 1) {
                                    missedDays++;
                                }
                            }

                            if (weekArray[3] == 1) {
                                if (selectedDayArray[3] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[3] == 2) {
                                if (selectedDayArray[3] == 1) {
                                    missedDays++;
                                }
                            }

                            if (weekArray[4] == 1) {
                                if (selectedDayArray[4] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[4] == 2) {
                                if (selectedDayArray[4] == 1) {
                                    missedDays++;
                                }
                            }

                            if (weekArray[5] == 1) {
                                if (selectedDayArray[5] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[5] == 2) {
                                if (selectedDayArray[5] == 1) {
                                    missedDays++;
                                }
                            }

                            if (weekArray[6] == 1) {
                                if (selectedDayArray[6] == 1) {
                                    daysCompleted++;
                                } else {
                                    extraDays++;
                                }
                            } else if (weekArray[6] == 2) {
                                if (selectedDayArray[6] == 1) {
                                    missedDays++;
                                }
                            }

                            // Example: Mon, Wed and Fri are selected and Wed is coded 3, so the
                            // target is 2, and completing Mon and Fri counts the week.
                            if (daysCompleted >= numDaysWeek) {
                                weeksCompleted++;
                            }
                        }

                        // The streak horizon is widened by the inactive days; for example 9 days
                        // passed plus 2 inactive gives 11.
                        int daysSinceInactive = SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());
                        int currentStreak = SybeVoUtils.calculateStreak(
                                SybeVoUtils.toIntArray(mHabit.getDayArrayString()),
                                mDaysPassed + (daysSinceInactive)
                        );

                        // For this type, the days view shows extra days and the percent view shows
                        // the streak.
                        holder.mDaysCompleteTextView.setText(getString(R.string.single_habit_extra_days) + " " + extraDays);

                        if (currentStreak == 0) {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_plural));
                        } else if (currentStreak == 1) {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_singular_exclaimed));
                        } else if (currentStreak == -1) {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak_complete));
                        } else {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_plural_exclaimed));
                        }

                        break;
                    // Type 2 has a weekly count goal from getNumDaysPerWeek with no fixed
                    // weekdays.
                    case 2:
                        int adjustedWeeklyGoal = 0;
                        int completedCurrentWeek = 0;
                        int inactiveCurrentWeek = 0;

                        weeksCompleted = 0;
                        missedDays = 0;
                        extraDays = 0;

                        // Counted over the whole day array once, and used only for the streak
                        // horizon below.
                        int inactiveDays = SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());

                        for (int i = 0; i < dayArray.length; i += 7) {
                            int[] weekArray = SybeVoUtils.getCurrentWeek(i, mHabit.getStartDate(), mHabit.getDayArrayString());

                            completedCurrentWeek = 0;
                            inactiveCurrentWeek = 0;

                            // Tallies the week's codes: 1 adds to completed, 2 adds to the running
                            // missed total, and 3 adds to inactive.
                            for (int j = 0; j < weekArray.length; j++) {
                                if (weekArray[j] == 1) {
                                    completedCurrentWeek++;
                                } else if (weekArray[j] == 2) {
                                    missedDays++;
                                } else if (weekArray[j] == 3) {
                                    inactiveCurrentWeek++;
                                }
                            }

                            // Caps the goal at the active days left in the week; for example a
                            // goal of 5 with 3 inactive days gives 8 > 7, so the goal becomes 4.
                            if (mHabit.getNumDaysPerWeek() + inactiveCurrentWeek <= 7) {
                                adjustedWeeklyGoal = mHabit.getNumDaysPerWeek();
                            } else {
                                adjustedWeeklyGoal = 7 - inactiveCurrentWeek;
                            }

                            // Only weeks that reach the goal add their surplus; for example 6
                            // completed against a goal of 4 adds 2 extra days.
                            if (completedCurrentWeek >= adjustedWeeklyGoal) {
                                weeksCompleted++;
                                extraDays += (completedCurrentWeek - adjustedWeeklyGoal);
                            }
                        }

                        // Same streak call as type 1, with the horizon widened by the inactive
                        // days.
                        currentStreak = SybeVoUtils.calculateStreak(
                                SybeVoUtils.toIntArray(mHabit.getDayArrayString()),
                                mDaysPassed + inactiveDays
                        );

                        holder.mDaysCompleteTextView.setText(getString(R.string.single_habit_extra_days) + " " + extraDays);

                        if (currentStreak == 0) {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_plural));
                        } else if (currentStreak == 1) {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_singular_exclaimed));
                        } else if (currentStreak == -1) {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak_complete));
                        } else {
                            holder.mPercentCompleteTextView.setText(getString(R.string.single_habit_current_streak) + " " + currentStreak + " " + getString(R.string.miscellaneous_days_plural_exclaimed));
                        }

                        break;
                    default:
                        break;

                }
            } else if (holder.mHolderViewType == TYPE_REASONS) {
                // All three rows are made visible first, because a recycled holder may still have
                // rows hidden from an earlier bind.
                holder.mReason1TextView.setText(mHabit.getReasonOne());
                holder.mReason2TextView.setText(mHabit.getReasonTwo());
                holder.mReason3TextView.setText(mHabit.getReasonThree());

                holder.mReason3LinearLayout.setVisibility(View.VISIBLE);
                holder.mReason2LinearLayout.setVisibility(View.VISIBLE);
                holder.mReason1LinearLayout.setVisibility(View.VISIBLE);

                // Hides the unused rows and records the filled count. Any pattern not listed,
                // including gaps such as only the second reason being filled, falls to the last
                // branch, which counts 3 and hides the add button.
                if (mHabit.getReasonOne().length() == 0 && mHabit.getReasonTwo().length() == 0 && mHabit.getReasonThree().length() == 0) {
                    holder.mReason3LinearLayout.setVisibility(View.GONE);
                    holder.mReason2LinearLayout.setVisibility(View.GONE);
                    holder.mReason1LinearLayout.setVisibility(View.GONE);
                    mReasonCount = 0;
                } else if (mHabit.getReasonOne().length() > 0 && mHabit.getReasonTwo().length() == 0 && mHabit.getReasonThree().length() == 0) {
                    holder.mReason3LinearLayout.setVisibility(View.GONE);
                    holder.mReason2LinearLayout.setVisibility(View.GONE);
                    mReasonCount = 1;
                } else if (mHabit.getReasonOne().length() > 0 && mHabit.getReasonTwo().length() > 0 && mHabit.getReasonThree().length() == 0) {
                    holder.mReason3LinearLayout.setVisibility(View.GONE);
                    mReasonCount = 2;
                } else {
                    holder.mAddReasonButton.setVisibility(View.GONE);
                    mReasonCount = 3;
                }

                // Opens the add-reason dialog with the habit id, the current count and this
                // fragment as listener, so a saved reason comes back through onReasonAdded.
                holder.mAddReasonButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddReasonDialogFragment notesDialogFragment = AddReasonDialogFragment.newInstance(mHabitId, mReasonCount, HabitStatInfoFragmentFree.this);
                        android.support.v4.app.FragmentManager fm = getActivity().getSupportFragmentManager();
                        notesDialogFragment.show(fm, DIALOG_ADD_REASON);
                    }
                });
            }
        }

        /**
         * Always 3, because setupWidgetArray returns three entries.
         */
        @Override
        public int getItemCount() {
            return mWidgetArray.length;
        }

        /**
         * The position indexes mWidgetArray directly, so the view type follows the card order set
         * in setupWidgetArray.
         */
        @Override
        public int getItemViewType(int position) {
            return mWidgetArray[position];
        }
    }
}
