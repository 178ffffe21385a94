/*
 * Shows one page of a habit's day grid. The factory packs the habit id, start index, this page's
 * day states and the position into arguments; onCreate reads them back and loads the habit;
 * onCreateView attaches an adapter that draws one box per day state. updateGrid re-reads the
 * habit's full day string, cuts out this page's window again, redraws it and asks the stats
 * callback to refresh. Only the instance that the factory returns holds the two callbacks.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.Grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateDataCallback;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateStatInfo;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.Arrays;
import java.util.Calendar;

/**
 * One page of the habit grid in HabitMainFragment_Prem: up to 49 days of the habit, seven to a
 * row, starting at day startIndex. Each box shows the day of month and the day's state (0 none,
 * 1 missed, 2 complete).
 */
public class GridHolderFragment extends SybeVoSupportFragment {
    private static final String ARG_HABIT_ID = "GridHolderFragment.HabitId";
    private static final String ARG_START_INDEX = "GridHolderFragment.StartIndex";
    private static final String ARG_DAY_INTS = "GridHolderFragment.DayInts";
    private static final String ARG_POSITION = "GridHolderFragment.Position";

    private int mHabitId;
    private int mStartIndex;
    /**
     * Day states for this page only: index 0 is habit day mStartIndex. The array can be shorter
     * than 49 on the last page.
     */
    private int[] mDayInts;
    private int mPosition;
    private Habit mHabit;
    private GridBoxAdapter mGridBoxAdapter;
    // The callbacks are not kept in the arguments, so a recreated page has none.
    private UpdateDataCallback mUpdateDataCallback;
    private UpdateStatInfo mUpdateStatInfo;

    public static GridHolderFragment newInstance(int habitId, int startIndex, int[] dayInts, int position,
                                                 UpdateDataCallback updateDataCallback, UpdateStatInfo updateStatInfo) {
        Bundle args = new Bundle();
        args.putInt(ARG_HABIT_ID, habitId);
        args.putInt(ARG_START_INDEX, startIndex);
        args.putIntArray(ARG_DAY_INTS, dayInts);
        args.putInt(ARG_POSITION, position);

        GridHolderFragment fragment = new GridHolderFragment();
        fragment.setArguments(args);
        fragment.mUpdateDataCallback = updateDataCallback;
        fragment.mUpdateStatInfo = updateStatInfo;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHabitId = getArguments().getInt(ARG_HABIT_ID);
        mStartIndex = getArguments().getInt(ARG_START_INDEX);
        mDayInts = getArguments().getIntArray(ARG_DAY_INTS);
        mPosition = getArguments().getInt(ARG_POSITION);
        // Uses the data manager that super.onCreate injects, so this must run after that call.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_grid_holder, container, false);
        mGridBoxAdapter = new GridBoxAdapter();
        gridView.setAdapter(mGridBoxAdapter);
        return gridView;
    }

    /**
     * Reloads this page's days from the database (after a note or a day changed) and tells the
     * host to recompute its statistics.
     */
    public void updateGrid() {
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
        // Takes the window from mStartIndex up to mStartIndex+49, clipped to the array's end: with
        // 60 days and a start of 49, copyOfRange(arr, 49, 60) gives 11 days. mStartIndex must not
        // exceed the array length, or copyOfRange throws.
        mDayInts = Arrays.copyOfRange(dayArray, mStartIndex, Math.min(dayArray.length, mStartIndex + 49));
        // The adapter exists only once onCreateView has run; an update before that just refreshes
        // mDayInts, and the adapter reads it later.
        if (mGridBoxAdapter != null) {
            mGridBoxAdapter.notifyDataSetChanged();
        }
        // Skipped when no stats callback was given, and the host's statistics then stay as they
        // were.
        if (mUpdateStatInfo != null) {
            mUpdateStatInfo.updateStats();
        }
    }

    private class GridBoxAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDayInts.length;
        }

        @Override
        public Object getItem(int position) {
            return mDayInts[position];
        }

        @Override
        public long getItemId(int position) {
            // The id is the absolute day index in the habit: box 3 on the page that starts at 49
            // has id 52.
            return mStartIndex + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled box when the grid offers one; both the image and the date are
            // set below, so nothing from the old day remains.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.square_box_layout, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.sbl_imageview);
            TextView dateText = (TextView) view.findViewById(R.id.sbl_date);

            // Any state other than 1 or 2, including unexpected values, shows the empty overlay.
            if (mDayInts[position] == 1) {
                imageView.setImageResource(R.drawable.x_overlay);
            } else if (mDayInts[position] == 2) {
                imageView.setImageResource(R.drawable.o_overlay);
            } else {
                imageView.setImageResource(R.drawable.no_overlay);
            }

            // Box date = habit start date + mStartIndex + position days, and Calendar.add rolls
            // over month and year ends: for a start on day 30 of a 31-day month with mStartIndex
            // 0, box 2 falls on day 1 of the next month and shows "1".
            Calendar cal = Calendar.getInstance();
            cal.setTime(SybeVoUtils.convertDateFromString(mHabit.getStartDate()));
            cal.add(Calendar.DAY_OF_YEAR, mStartIndex + position);
            dateText.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            return view;
        }
    }
}
