/*
 * Lists every habit stored in the database in a vertical list, with a floating button that opens
 * the habit creation screen. onCreate makes the database helper and turns on the options menu,
 * onCreateView inflates the layout and wires the button, and onResume reloads the list through
 * displayData and switches between the list and the empty-state view. A tap opens a
 * SingleHabitFragment through the host activity. A long press asks for confirmation, then deletes
 * the habit and reloads both the drawer and the list. Clicks and deletes cast getActivity to
 * MainActivityDrawer, so the fragment must be hosted there.
 */
package com.dalranix.brooks.sybevo.app.Fragment;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.melnykov.fab.FloatingActionButton;
import com.dalranix.brooks.sybevo.app.Free.Activities.AboutActivityFree;
import com.dalranix.brooks.sybevo.app.Adapters.HabitRecyclerAdapter;
import com.dalranix.brooks.sybevo.app.Database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.Helpers.QustomDialogBuilder;
import com.dalranix.brooks.sybevo.app.MainActivityDrawer;
import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;

import java.util.ArrayList;

public class AllHabitsFragment extends Fragment implements HabitRecyclerAdapter.ItemClickListener, HabitRecyclerAdapter.ItemLongClickListener {

    // fields
    private RecyclerView recyclerView;
    /**
     * Replaced on every displayData call, so it always wraps the current habitList.
     */
    private HabitRecyclerAdapter habitRecyclerAdapter;
    /**
     * Positions reported by the adapter's click callbacks index into this list, so it must be the
     * same object the adapter was built with.
     */
    private ArrayList<Habit> habitList;
    private FloatingActionButton floatingActionButton;

    // helpers
    private HabitDbHelper habitDbHelper;

    @Override
    public void onResume() {
        // Reload first: habitList is null until displayData has run once, and reloading on every
        // resume shows habits added in CreateHabitActivityFree.
        displayData();
        // make recyclerview appear and emptyView disappear if there are any habits
        if (habitList.size() == 0) {
            // With no habits the list is hidden and the fah_ifEmpty view is shown in its place.
            // The else branch brings the list back once at least one habit exists.
            recyclerView.setVisibility(View.GONE);
            getView().findViewById(R.id.fah_ifEmpty).setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.fah_ifEmpty).setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        // Created once here and reused by displayData and by the delete dialog.
        habitDbHelper = new HabitDbHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_habits, container, false);

        // remove title from toolbar
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.ma_toolbar);
        // The toolbar is looked up in the activity's layout, not the fragment's, so ma_toolbar
        // must already be in the activity's content view when this runs.
        toolbar.setTitle(null);

        recyclerView = (RecyclerView) view.findViewById(R.id.fah_recycler_list);

        floatingActionButton = (FloatingActionButton)view.findViewById(R.id.fah_fab);
        // Ties the button to the list's scrolling, so recyclerView must be found before this call.
        floatingActionButton.attachToRecyclerView(recyclerView);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A habit created there shows up when this fragment resumes, because onResume
                // reloads from the database.
                Intent i = new Intent(getActivity(), CreateHabitActivityFree.class);
                startActivity(i);
            }
        });

        return view;
    }

    /**
     * Builds a new adapter and layout manager on each call. habitList is replaced too, so clicked
     * positions always index the list the adapter was built from. Only onResume and a confirmed
     * delete switch between the list and the empty view.
     */
    private void displayData() {
        // setup database and adapter
        habitList = habitDbHelper.getAllHabits();
        // The adapter gets the same list object that is stored in habitList, so a clicked position
        // and habitList.get(position) refer to the same habit.
        habitRecyclerAdapter = new HabitRecyclerAdapter(getActivity(), habitList);
        habitRecyclerAdapter.setItemClickListener(this);
        habitRecyclerAdapter.setItemLongClickListener(this);
        // add adapter to recyclerview
        recyclerView.setAdapter(habitRecyclerAdapter);
        // set recyclerview layout to linear
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // update recyclerview
        habitRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only action_contact from this menu is handled below; any other item is reported as
        // unhandled.
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.action_contact:
                // open donate and contact activity
                Intent contactIntent = new Intent(getActivity(), AboutActivityFree.class);
                startActivity(contactIntent);
                handled = true;
                break;
        }
        // Returning false for unmatched ids leaves them to the activity or other fragments.
        return handled;
    }

    @Override
    public void itemClicked(View view, int position) {
        // get reference to habit at the position clicked
        Habit habit = habitList.get(position);
        // set up and add SingleHabitFragment to main activity frame layout
        SingleHabitFragment singleHabitFragment = new SingleHabitFragment();
        singleHabitFragment.setHabit(habit);
        // The same position is used below to find the matching drawer row, so the drawer is
        // expected to list habits in the same order.
        singleHabitFragment.setPosition(position);
        Log.d("Position clicked", "" + position);
        MainActivityDrawer mainActivityDrawer = (MainActivityDrawer) getActivity();
        View itemView = mainActivityDrawer.getListViewItemViewByPosition(position);
        // Highlights the drawer row for the clicked habit before the content is swapped.
        mainActivityDrawer.setSelectedBg(itemView, null);
        mainActivityDrawer.setFragment(1, singleHabitFragment);
    }

    @Override
    public void itemLongClicked(View view, int position) {
        // A long press does not delete at once. The habit is passed on and removed only if the
        // dialog is confirmed.
        final Habit habit = habitList.get(position);
        deleteHabitInListView(habit);
    }

    // delete a habit from the list
    private void deleteHabitInListView(final Habit habit) {
        // Show dialog to make sure they really want to delete
        final QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
        qustomDialogBuilder.setTitle("Delete " + habit.getName() + "?");
        qustomDialogBuilder.setMessage("Are you sure you want to delete this habit? All your progress will be lost!");
        qustomDialogBuilder.setTitleColor("#fdfcf3");
        qustomDialogBuilder.setDividerColor("#e03a37");
        qustomDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The habit is deleted before the drawer and list reload, so both read the reduced
                // set. For example, deleting the only habit leaves habitList empty, and the list
                // is hidden in favour of the empty view.
                habitDbHelper.deleteHabit(habit);
                MainActivityDrawer mainActivityDrawer = (MainActivityDrawer) getActivity();
                mainActivityDrawer.displayDrawerItems();
                displayData();
                if (habitList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    getView().findViewById(R.id.fah_ifEmpty).setVisibility(View.VISIBLE);
                }
            }
        });
        qustomDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        qustomDialogBuilder.show();
    }
}
