/*
 * Shows every habit from the local database as an expanding list, with menu actions and a button
 * that starts habit creation. Each time the view is built and each time the fragment resumes,
 * displayData reloads the habits, builds one parent row per habit and installs a fresh adapter.
 * onResume then shows either the list or an empty view, depending on the habit count. The click
 * listener handed to newInstance is passed to every adapter built this way.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.Activities.AboutActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.ActivitySevenSuccessPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.DragSortActivity;
import com.dalranix.brooks.sybevo.app.Premium.Adapters.CustomExpandingRecyclerViewAdapter;
import com.dalranix.brooks.sybevo.app.Premium.Models.CustomChildObject;
import com.dalranix.brooks.sybevo.app.Premium.Models.CustomParentObject;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoAppFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;

import java.util.ArrayList;
import java.util.List;

import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.RecyclerViewItemClickListener;
import sybevo.ryanbrooks.expandingrecyclerview.Model.ExpandingObject;

public class AllHabitsFragmentPrem extends SybeVoAppFragment {
    private static final String TAG = AllHabitsFragmentPrem.class.getSimpleName();
    /**
     * UI ELEMENTS
     */
    @Bind(R.id.fragment_all_habits_recyclerview)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.fragment_all_habits_fab)
    protected FloatingActionButton mFloatingActionButton;


    /**
     * DATA VARIABLES
     */
    private ArrayList<Habit> mHabitList;
    private CustomExpandingRecyclerViewAdapter mRecyclerViewAdapter;
    private RecyclerViewItemClickListener mRecyclerViewItemClickListener;

    @Override
    public void onResume() {
        // Reloads before the visibility check so the count includes habits added or removed while
        // another screen was on top; getView is set because onCreateView runs before onResume.
        displayData();
        // With zero habits the list is hidden and the layout's empty view is shown; otherwise the
        // reverse, so exactly one of the two is visible.
        if (mHabitList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            getView().findViewById(R.id.fragment_all_habits_empty_view).setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.fragment_all_habits_empty_view).setVisibility(View.GONE);
        }
        super.onResume();

    }

    public static AllHabitsFragmentPrem newInstance(
            RecyclerViewItemClickListener recyclerViewItemClickListener){
        AllHabitsFragmentPrem f = new AllHabitsFragmentPrem();
        f.mRecyclerViewItemClickListener = recyclerViewItemClickListener;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework would not invoke onCreateOptionsMenu, and the menu
        // actions below would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_habits, container, false);
        // Binding must come before any use of mRecyclerView or mFloatingActionButton, which stay
        // null until then.
        ButterKnife.bind(this, view);

        if (isLightTheme()) {
            view.setBackgroundColor(getResources().getColor(R.color.dark_white));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
        }

        // The toolbar belongs to the host activity, so that activity's layout must contain
        // map_toolbar for this lookup to find it.
        Toolbar toolbar = (Toolbar)getActivity().findViewById(R.id.map_toolbar);
        toolbar.setTitle(null);
        toolbar.setLogo(R.drawable.ic_launcher_seven_plus);

        displayData();


        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), CreateHabitActivityPrem.class);
                // Started through the activity, so the result with request code 1 arrives in the
                // activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(i, 1);
            }
        });
        return view;
    }



    /**
     * Each call fetches the habits, builds a new adapter and replaces the previous adapter and
     * layout manager; mHabitList is kept for the empty check in onResume, while the rows come from
     * a second fetch inside generateExpandingItemList.
     */
    private void displayData(){
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();

        mRecyclerViewAdapter = new CustomExpandingRecyclerViewAdapter(getActivity(), generateExpandingItemList(), mRecyclerViewItemClickListener);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Wraps each habit in a child object, wraps that child in a parent object and gives both the
     * same habit, so three stored habits yield three parent entries in the order fetched; no
     * habits yield an empty list.
     */
    public ArrayList<ExpandingObject> generateExpandingItemList() {
        List<Habit> habitList = mLiveDataManager.getAllHabitsFromLocalDb();

        ArrayList<ExpandingObject>       expandingObjects = new ArrayList<>();


        for (int i = 0; i < habitList.size(); i++) {
            final Habit habit = habitList.get(i);

            CustomChildObject childObject = new CustomChildObject(habit);
            childObject.setHabit(habit);

            CustomParentObject obj = new CustomParentObject(childObject);

            obj.setHabit(habit);
            expandingObjects.add(obj);
        }

        return expandingObjects;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main_menu, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so each of the three recognised items reports the event as consumed; any
        // other id falls to default and returns false without calling the superclass.
        boolean handled = true;


        switch (item.getItemId()) {
            case R.id.action_about:
                Intent aboutIntent = new Intent(getActivity(), AboutActivityPrem.class);
                startActivity(aboutIntent);
                break;
            case R.id.action_sort_habits:
                Intent intent = DragSortActivity.newIntent(getActivity());
                startActivity(intent);
                break;
            case R.id.action_seven_success:
                Intent successIntent = new Intent(getActivity(), ActivitySevenSuccessPrem.class);
                startActivity(successIntent);
                break;
            default:
                handled = false;
                break;
        }// end switch.

        return handled;

    }


}
