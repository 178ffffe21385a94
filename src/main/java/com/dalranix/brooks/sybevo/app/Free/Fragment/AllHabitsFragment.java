/*
 * Shows every habit from the local database as a card in a RecyclerView, with today's check mark,
 * completed-day count, start date and a progress bar. The list is loaded in onCreate and reloaded
 * in onResume. The adapter and view holders read the fragment's mHabitList field directly, so
 * replacing that field plus notifyDataSetChanged is enough to refresh them. Row taps go to the
 * listener supplied to newInstance. The options menu and the floating button open the about, sort,
 * success and create-habit screens.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Free.Activities.AboutActivityFree;
import com.dalranix.brooks.sybevo.app.Free.Activities.ActivitySevenSuccessFree;
import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;
import com.dalranix.brooks.sybevo.app.Free.Callbacks.AllHabitsRecyclerViewClickListener;
import com.dalranix.brooks.sybevo.app.Premium.Activities.DragSortActivity;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoAppFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllHabitsFragment extends SybeVoAppFragment {

    @Bind(R.id.fragment_all_habits_recyclerview)
    protected RecyclerView mRecyclerView;

    @Bind(R.id.fragment_all_habits_fab)
    protected FloatingActionButton mFloatingActionButton;

    /**
     * Replaced as a whole in onResume, and read by the adapter at every bind and count call.
     */
    private List<Habit> mHabitList;
    private HabitRecyclerAdapter mHabitRecyclerAdapter;
    private AllHabitsRecyclerViewClickListener mAllHabitsRecyclerViewClickListener;
    /**
     * Overwritten on each bind and used only within that same bind call.
     */
    private String startDateSimple;

    public AllHabitsFragment() {
    }

    /**
     * The listener is kept in a field, not in arguments, so an instance recreated through the
     * empty constructor has a null listener and row taps do nothing.
     */
    public static AllHabitsFragment newInstance(AllHabitsRecyclerViewClickListener allHabitsRecyclerViewClickListener) {
        AllHabitsFragment allHabitsFragment = new AllHabitsFragment();
        allHabitsFragment.mAllHabitsRecyclerViewClickListener = allHabitsRecyclerViewClickListener;
        return allHabitsFragment;
    }

    @Override
    public void onResume() {
        // Relies on onCreateView having already created mHabitRecyclerAdapter, because the reload
        // is announced through it.
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
        mHabitRecyclerAdapter.notifyDataSetChanged();

        // An empty list hides the RecyclerView and shows the empty-state view, and the next
        // non-empty load reverses this.
        if (mHabitList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            getView().findViewById(R.id.fragment_all_habits_empty_view).setVisibility(View.VISIBLE);

        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.fragment_all_habits_empty_view).setVisibility(View.GONE);
        }

        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Loaded here so mHabitList is not null when the adapter first asks for its item count.
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_habits, container, false);
        ButterKnife.bind(this, view);

        // The fragment root gets the light or dark background itself, based on the theme check.
        if (isLightTheme()) {
            view.setBackgroundColor(getResources().getColor(R.color.dark_white));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
        }

        // The toolbar belongs to the hosting activity's layout, so this assumes that activity
        // contains maf_toolbar.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.maf_toolbar);
        toolbar.setTitle(null);
        toolbar.setLogo(R.drawable.ic_seven_logo_no_bg);

        mHabitRecyclerAdapter = new AllHabitsFragment.HabitRecyclerAdapter();
        mRecyclerView.setAdapter(mHabitRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = CreateHabitActivityFree.newIntent(getActivity());
                // Started through the activity, with request code 1, so the result arrives in the
                // activity's onActivityResult rather than the fragment's.
                getActivity().startActivityForResult(i, 1);
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_about:
                Intent aboutIntent = new Intent(getActivity(), AboutActivityFree.class);
                startActivity(aboutIntent);
                break;
            case R.id.action_sort_habits:
                Intent intent = DragSortActivity.newIntent(getActivity());
                startActivity(intent);
                break;
            case R.id.action_seven_success:
                Intent successIntent = new Intent(getActivity(), ActivitySevenSuccessFree.class);
                startActivity(successIntent);
                break;
            default:
                // Returning false for other items lets the activity or other fragments handle
                // them.
                handled = false;
                break;
        }
        return handled;
    }

    private class HabitRecyclerAdapter extends RecyclerView.Adapter<AllHabitsFragment.HabitViewHolder> {

        @Override
        public AllHabitsFragment.HabitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_habit_item_free, parent, false);

            return new AllHabitsFragment.HabitViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AllHabitsFragment.HabitViewHolder holder, int position) {

            // The day array holds one status per day, and values 1 and 2 count as a checked day
            // below.
            int[] dayArray = SybeVoUtils.toIntArray(mHabitList.get(position).getDayArrayString());
            Date startDate = SybeVoUtils.convertDateFromString(mHabitList.get(position).getStartDate());
            // Uses the user's "dateFormat" preference, falling back to "M-d-yyyy".
            startDateSimple = new SimpleDateFormat(mSharedPreferences.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(startDate);

            // Subtracting 1 makes a day count of 1 index entry 0, and a count of 49 index entry
            // 48.
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1;

            // A habit spans 49 days; outside that range the habit is shown as finished
            if (daysPassed < 49 && daysPassed >= 0) {
                holder.mCheckIcon.setText(holder.mCheckIconText);
                if (dayArray[daysPassed] == 1 || dayArray[daysPassed] == 2) {
                    holder.mCheckIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the row layout from shifting.
                    holder.mCheckIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.mCheckIcon.setVisibility(View.VISIBLE);
                holder.mCheckIcon.setText(getString(R.string.mi_complete_star));
            }

            double totalDays = SybeVoUtils.getCompletedDays(mHabitList.get(position));
            // Progress is the completed share of 49 days, for example 20 days giving 40.816, which
            // rounds to 41, and 49 days giving 100.
            double percentageDouble = (totalDays / 49.0) * 100;
            int percentageInt = (int) Math.round(percentageDouble);

            holder.mHabitNameText.setText(mHabitList.get(position).getName());
            holder.mDaysCompletedText.setText(getString(R.string.all_habits_days_complete) + " " + Math.round(totalDays));
            holder.mStartDateText.setText(getString(R.string.all_habits_started) + " " + startDateSimple);
            holder.mHabitProgressBar.setProgress(percentageInt);
        }

        @Override
        public int getItemCount() {
            return mHabitList.size();
        }
    }

    private class HabitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mHabitNameText;
        public TextView mDaysCompletedText;
        public TextView mStartDateText;
        public TextView mCheckIcon;
        /**
         * Captured from the inflated layout so the original check glyph can be put back after the
         * star replaced it.
         */
        private CharSequence mCheckIconText;
        public ProgressBar mHabitProgressBar;
        public CardView mCardView;

        public HabitViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            mCardView = (CardView) itemView.findViewById(R.id.adapter_habit_item_card_view);
            mCheckIcon = (TextView) itemView.findViewById(R.id.adapter_habit_item_day_complete_check);
            mCheckIconText = mCheckIcon.getText();
            mHabitNameText = (TextView) itemView.findViewById(R.id.adapter_habit_item_habit_name);
            mDaysCompletedText = (TextView) itemView.findViewById(R.id.adapter_habit_item_days_complete);
            mStartDateText = (TextView) itemView.findViewById(R.id.adapter_habit_item_start_date);
            mHabitProgressBar = (ProgressBar) itemView.findViewById(R.id.adapter_habit_item_progress_bar);

            // On Lollipop and later the card gets a ripple background and an elevation of 8.
            if (isLollipop()) {
                mCardView.setBackground(getActivity().getDrawable(R.drawable.card_background_ripple));
                mCardView.setElevation(8);
            }
        }

        @Override
        public void onClick(View view) {
            if (mAllHabitsRecyclerViewClickListener != null) {
                // getLayoutPosition reports where the row currently sits in the laid-out list.
                mAllHabitsRecyclerViewClickListener.onClick(getLayoutPosition());
            }
        }
    }
}
