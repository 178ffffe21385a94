/*
 * Shows one habit as three swipeable tabs (main, statistics, reminders) in a ViewPager linked to a
 * TabLayout, and sets the host activity's toolbar title to the habit's name. The habit ID comes
 * from the arguments set in newInstance, and the Habit is reloaded from the local store in
 * onCreate, onResume and onSingleHabitUpdated. The options menu opens the edit screen, deletes the
 * habit with its alarms and restarts the main activity, or resets the habit's counts, dates, day
 * trail and notes and refreshes the main tab. The pager adapter stores each child fragment it
 * creates in a field so these callbacks can reach it.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.EditHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateSingleHabitListener;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoAppFragment;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.Note;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SingleHabitFragmentPrem extends SybeVoAppFragment implements UpdateSingleHabitListener{
    /**
     * Key under which newInstance stores the habit ID in the arguments bundle.
     */
    private static final String ARG_HABIT_ID = "SingleHabitFragmentPrem.HabitId";

    /**
     * Read only from the arguments in onCreate; getArguments() returns null if the fragment was
     * not built through newInstance.
     */
    private int mHabitId;
    private Habit mHabit;
    private SingleHabitSwipeAdapter mSingleHabitSwipeAdapter;
    @Bind(R.id.fragment_single_habit_prem_view_pager) protected ViewPager mViewPager;
    @Bind(R.id.fragment_single_habit_prem_tab_strip) protected TabLayout mTabStrip;
    /**
     * These three are assigned only by the adapter's getItem, so each stays null until the pager
     * has created that page.
     */
    private HabitMainFragment_Prem mHabitMainFragmentPrem;
    private HabitStatInfoFragmentPrem mHabitStatInfoFragmentPrem;
    private HabitReminderFragmentPrem mHabitReminderFragmentPrem;
    /**
     * Host activity, cast lazily by checkMainActivityPremNull; the adapter constructor needs it
     * for the fragment manager.
     */
    private MainActivityPrem mMainActivityPrem;
    /**
     * Toolbar owned by the activity, found in onCreateView; updateToolbar does nothing while it is
     * null.
     */
    private Toolbar mToolbar;

    public static SingleHabitFragmentPrem newInstance(int habitId) {
        Bundle args = new Bundle();
        args.putInt(ARG_HABIT_ID, habitId);

        SingleHabitFragmentPrem fragment = new SingleHabitFragmentPrem();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must run before the adapter is built, because the adapter's constructor uses
        // mMainActivityPrem.
        checkMainActivityPremNull();
        // Reloading here makes changes saved elsewhere, such as on the edit screen, show up when
        // the fragment comes back.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        // A fresh adapter builds new page fragments, which also reassigns the child fragment
        // fields.
        mSingleHabitSwipeAdapter = new SingleHabitSwipeAdapter();
        mViewPager.setAdapter(mSingleHabitSwipeAdapter);
        // With a limit of 3 and only 3 pages, all pages stay created from any tab, so each child
        // field is set once the pager has laid out its pages.
        mViewPager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs take their labels from getPageTitle.
        mTabStrip.setupWithViewPager(mViewPager);
        updateToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        mHabitId = getArguments().getInt(ARG_HABIT_ID);
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        checkMainActivityPremNull();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_habit_prem, container, false);
        ButterKnife.bind(this, view);
        // setElevation exists only from API 21, hence the version check; the value is in pixels.
        if (isLollipop()) {
            mTabStrip.setElevation(12);
        }
        checkMainActivityPremNull();
        // The toolbar lives in the activity's layout, not in this fragment's view.
        mToolbar = (Toolbar) mMainActivityPrem.findViewById(R.id.map_toolbar);
        updateToolbar();
        mSingleHabitSwipeAdapter = new SingleHabitSwipeAdapter();
        mViewPager.setAdapter(mSingleHabitSwipeAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mTabStrip.setupWithViewPager(mViewPager);
        return view;
    }

    /**
     * Throws ClassCastException if the host activity is not a MainActivityPrem.
     */
    private void checkMainActivityPremNull() {
        if (mMainActivityPrem == null)
            mMainActivityPrem = ((MainActivityPrem)getActivity());
    }

    private void updateToolbar() {
        if (mToolbar != null) {
            mToolbar.setTitle(mHabit.getName());
            mToolbar.setLogo(null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.single_habit_view_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; the switch alone decides whether the item was handled.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_edit_habit:
                // The edit screen gets only the ID; when it closes, onResume reloads the habit.
                startActivity(EditHabitActivityPrem.newIntent(getActivity(),mHabitId));
                return true;
            case R.id.action_delete:
                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(getActivity());
                deleteDialog.setTitle(getString(R.string.miscellaneous_delete_capitalized) + " " + mHabit.getName() + "?");
                deleteDialog.setMessage(R.string.dialog_delete_message);
                deleteDialog.setPositiveButton(R.string.dialog_im_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The habit is deleted first, then every stored alarm whose habit ID
                        // matches is cancelled and then removed from the store.
                        mLiveDataManager.deleteHabitFromLocalDb(mHabitId);
                        // Also deletes any alarm events associated with the habit deleted
                        ArrayList<Alarm> alarmList = mLiveDataManager.getAllAlarmsFromLocalDb();
                        for (int i = 0; i < alarmList.size(); i++) {
                            if (alarmList.get(i).getAlarmHabitId() == mHabitId) {
                                SybeVoUtils.cancelAlarmFix(getActivity(), alarmList.get(i));
                                mLiveDataManager.deleteAlarmFromLocalDb(alarmList.get(i).getId());
                            }
                        }
                        // Uses mHabit's name before the field is cleared on the next line.
                        toast(mHabit.getName() + " " + getString(R.string.miscellaneous_deleted_with_period));
                        mHabit = null;
                        Intent i = MainActivityPrem.newIntent(mMainActivityPrem, -1, 0);
                        // Update widgets
                        SybeVoUtils.updateWidgets(getActivity());
                        // Starting a new main activity and finishing the current one leaves no
                        // screen on the back stack that still shows the deleted habit.
                        startActivity(i);
                        mMainActivityPrem.finish();
                    }

                });
                deleteDialog.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                deleteDialog.show();
                return true;
            case R.id.action_reset_habit:
                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder resetDialog = new AlertDialog.Builder(getActivity());
                resetDialog.setTitle(getString(R.string.dialog_reset_title) + " " + mHabit.getName() + "?");
                resetDialog.setMessage(R.string.dialog_reset_message);
                resetDialog.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                resetDialog.setPositiveButton(R.string.dialog_im_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Resetting zeroes both counters, rebuilds the day trail, moves the dates
                        // to start now, and deletes the habit's notes.
                        mHabit.setSkipCount(0);
                        mHabit.setDayCount(0);
                        Calendar today = Calendar.getInstance();
                        Calendar endDate = Calendar.getInstance();
                        // Set habit trail back to all unchecked days based on how many days are in the trail
                        String newArray = generateResetDayArray();
                        // Reset start and end date
                        int daysToAdd = SybeVoUtils.toIntArray(newArray).length-SybeVoUtils.getInactiveDays(newArray)-1;
                        endDate.add(Calendar.DATE, daysToAdd);

                        // Set the end time to hour 12, minute 0, second 0
                        endDate.set(Calendar.HOUR_OF_DAY, 12);
                        endDate.set(Calendar.MINUTE, 0);
                        endDate.set(Calendar.SECOND, 0);
                        // Both dates use the same "yyyy-MM-dd HH:mm:ss" pattern in the default
                        // locale.
                        String startDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()).format(today.getTime());
                        String endDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()).format(endDate.getTime());
                        mHabit.setStartDate(startDateString);
                        mHabit.setEndDate(endDateString);
                        mHabit.setDayArrayString(newArray);
                        // Delete associated notes
                        List<Note> notesList = mLiveDataManager.getAllNotesForHabitFromLocalDbAsArrayList(mHabitId);
                        for (Note note : notesList) {
                            mLiveDataManager.deleteNoteFromLocalDb(note);
                        }
                        // The habit is saved before the main tab's refresh calls, which receive
                        // only the ID.
                        mLiveDataManager.updateHabitFromLocalDb(mHabit);
                        // Depends on page 0 having been created, because the adapter sets
                        // mHabitMainFragmentPrem only then.
                        mHabitMainFragmentPrem.updateData(mHabitId);
                        mHabitMainFragmentPrem.updateGrid(mHabitId);
                        mHabitMainFragmentPrem.updateStats();

                    }
                });
                resetDialog.show();
                return true;

            default:
                // Returning false leaves unknown items to other handlers.
                return false;
        }
    }

    /**
     * Builds the reset day trail in Arrays.toString form, such as "[0, 0, 0]". For type 0, it
     * keeps the current length and sets every entry to 0. For other types, the length is the count
     * of active days plus one leading 3 for each weekday before today, counting from Sunday. For
     * example, on a Wednesday with 10 entries of which 2 are counted as inactive, activeDays is 8,
     * and the result has 11 entries: three 3s followed by eight 0s.
     */
    private String generateResetDayArray() {
        String s;
        if (mHabit.getHabitType() == 0) {
            int[] currentArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
            int[] newArray = new int[currentArray.length];
            for (int i = 0; i < currentArray.length; i++) {
                newArray[i] = 0;
            }
            s = Arrays.toString(newArray);
        } else {
            Calendar cal = Calendar.getInstance();
            int[] dayArray = SybeVoUtils.toIntArray(mHabit.getDayArrayString());

            // Get the total amount of habit days in which the user is not skipping
            int activeDays = dayArray.length - SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());

            // Determine how many days to create in the trail; days of the week before today are marked with 3
            int day = cal.get(Calendar.DAY_OF_WEEK);

            switch (day) {
                // Sunday
                case 1:
                    int[] newArray = new int[activeDays];
                    for (int i = 0; i < activeDays; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;
                // Monday
                case 2:
                    int newArraySize = activeDays + 1;
                    newArray = new int[newArraySize];
                    newArray[0] = 3;
                    for (int i = 1; i < newArraySize; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;
                // Tuesday
                case 3:
                    newArraySize = activeDays + 2;
                    newArray = new int[newArraySize];
                    newArray[0] = 3;
                    newArray[1] = 3;
                    for (int i = 2; i < newArraySize; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;
                // Wednesday
                case 4:
                    newArraySize = activeDays + 3;
                    newArray = new int[newArraySize];
                    newArray[0] = 3;
                    newArray[1] = 3;
                    newArray[2] = 3;
                    for (int i = 3; i < newArraySize; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;
                // Thursday
                case 5:
                    newArraySize = activeDays + 4;
                    newArray = new int[newArraySize];
                    newArray[0] = 3;
                    newArray[1] = 3;
                    newArray[2] = 3;
                    newArray[3] = 3;
                    for (int i = 4; i < newArraySize; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;
                // Friday
                case 6:
                    newArraySize = activeDays + 5;
                    newArray = new int[newArraySize];
                    newArray[0] = 3;
                    newArray[1] = 3;
                    newArray[2] = 3;
                    newArray[3] = 3;
                    newArray[4] = 3;
                    for (int i = 5; i < newArraySize; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;
                // Saturday
                case 7:
                    newArraySize = activeDays + 6;
                    newArray = new int[newArraySize];
                    newArray[0] = 3;
                    newArray[1] = 3;
                    newArray[2] = 3;
                    newArray[3] = 3;
                    newArray[4] = 3;
                    newArray[5] = 3;
                    for (int i = 6; i < newArraySize; i++)
                        newArray[i] = 0;
                    s = Arrays.toString(newArray);
                    break;

                // Any other day value keeps the stored trail unchanged.
                default: // Shouldn't get here
                    s = mHabit.getDayArrayString();
                    break;
            }
        }
        return s;
    }

    @Override
    public void onSingleHabitUpdated() {
        checkMainActivityPremNull();
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        mMainActivityPrem.getDrawerFragment().updateDrawer();
        // Depends on the statistics page having been created, so that mHabitStatInfoFragmentPrem
        // is set.
        mHabitStatInfoFragmentPrem.updateViews();
    }

    private class SingleHabitSwipeAdapter extends FragmentStatePagerAdapter {


        public SingleHabitSwipeAdapter() {
            // Uses the activity's support fragment manager, so mMainActivityPrem must be non-null
            // before the adapter is constructed.
            super(mMainActivityPrem.getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {

            SybeVoSupportFragment fragment = null;
            if (position == 0) {
                // Passing this fragment as the listener lets the main tab trigger
                // onSingleHabitUpdated.
                mHabitMainFragmentPrem = HabitMainFragment_Prem.newInstance(mHabitId, SingleHabitFragmentPrem.this);
                fragment = mHabitMainFragmentPrem;
            }
            else if (position == 1) {
                mHabitStatInfoFragmentPrem = HabitStatInfoFragmentPrem.newInstance(mHabitId);
                fragment = mHabitStatInfoFragmentPrem;
            }
            else if (position == 2) {
               mHabitReminderFragmentPrem = HabitReminderFragmentPrem.newInstance(mHabitId);
               fragment = mHabitReminderFragmentPrem;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The TabLayout uses these strings as tab labels, in the same order as the pages in
            // getItem.
            if (position == 0) {
                return getString(R.string.single_habit_prem_habit_title);
            }
            else if (position == 1) {
                return getString(R.string.single_habit_statistics_title);
            }
            else if (position == 2) {
                return getString(R.string.single_habit_prem_reminders_title);
            }
            else
                return null;
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and getPageTitle.
            return 3; // How many fragments will be switchable between
        }
    }
}
