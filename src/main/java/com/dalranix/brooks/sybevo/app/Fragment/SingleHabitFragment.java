/*
 * Shows one habit: its name in the activity toolbar, a two-page pager of statistics and reasons,
 * and a grid of days that the user marks. Tapping a cell opens a quick-action bar with Completed,
 * Missed and Clear. The chosen entry rewrites the habit's day-state string, adjusts its day and
 * skip counts, saves it through updateGrid, then refreshes the statistics page and the drawer
 * list. setHabit must be called before the view is created, because onCreateView reads the habit
 * at once, and the host activity must be a MainActivityDrawer. The options menu deletes or renames
 * the habit behind confirmation dialogs, and celebration plays confetti with a completion dialog.
 */
package com.dalranix.brooks.sybevo.app.Fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.astuetz.PagerSlidingTabStrip;
import com.plattysoft.leonids.ParticleSystem;
import com.dalranix.brooks.sybevo.app.Adapters.QuickActionBar;
import com.dalranix.brooks.sybevo.app.Adapters.QuickActionWidget;
import com.dalranix.brooks.sybevo.app.Adapters.imageAdapter;
import com.dalranix.brooks.sybevo.app.Database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.Helpers.QustomDialogBuilder;
import com.dalranix.brooks.sybevo.app.MainActivityDrawer;
import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.Models.QuickActionItem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every handler below works on the single habit field: grid taps change it in place, updateGrid
 * stores and redraws it, and the menu dialogs rename or delete it.
 */
public class SingleHabitFragment extends Fragment {

    private Habit habit;
    private Toolbar toolbar;
    private View view;
    private ViewPager viewPager;
    private ViewGroup viewGroup;
    private SwipeAdapter swipeAdapter;
    private HabitDbHelper mDB;
    private Button saveButton;
    private String dbStr;
    private PagerSlidingTabStrip tabStrip;
    private MainActivityDrawer mainActivityDrawer;

    private RelativeLayout topWrapper;
    private SharedPreferences sharedPreferences;
    final String gotItIndicatorString = "gotItIndicator";
    private RelativeLayout instructionsLayout;
    private Button gotItButton;
    /**
     * Built by setupActionItems; its order fixes the index the quick-action listener receives: 0
     * Completed, 1 Missed, 2 Clear.
     */
    private ArrayList<QuickActionItem> quickActionItemList;


    //Position passed to the drawer when refreshing its items.
    private int position;


    public void setHabit(Habit habit) {
        this.habit = habit;
    }

    public void setPosition(int position) { this.position = position; }
    public int getPosition() { return position; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The cast throws ClassCastException unless the host is a MainActivityDrawer; because
        // onCreate runs before onCreateView, the drawer reference is ready when the view is built.
        mainActivityDrawer = (MainActivityDrawer) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the pager adapter on every resume, replacing the one made in onCreateView; it
        // relies on view already being inflated, which holds because onCreateView runs before
        // onResume.
        viewPager = (ViewPager) view.findViewById(R.id.fsh_view_pager);
        swipeAdapter = new SwipeAdapter(mainActivityDrawer.getSupportFragmentManager(), habit);
        viewPager.setAdapter(swipeAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_single_habit, container, false);
        viewGroup = (ViewGroup) view.getRootView();

        // The item list must exist before any cell tap, since each tap hands it to a new
        // QuickActionBar.
        setupActionItems();

        //ActionBar
        toolbar = (Toolbar) mainActivityDrawer.findViewById(R.id.ma_toolbar);
        // The toolbar belongs to the activity, so this title and the cleared logo are set on it
        // directly; updateHabitName sets the title again after a rename.
        toolbar.setTitle(habit.getName());
        toolbar.setLogo(null);

        //Top tab - Statistics, Reasons
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.fsh_tab_strip);
        // Ripple drawables exist only from API 21, so older devices keep the strip's default tab
        // background.
        if (Build.VERSION.SDK_INT >= 21) {
            tabStrip.setTabBackground(R.drawable.ripple_tab_gray);
        }
        //Swipe between tabs
        viewPager = (ViewPager) view.findViewById(R.id.fsh_view_pager);
        swipeAdapter = new SwipeAdapter(mainActivityDrawer.getSupportFragmentManager(), habit);
        viewPager.setAdapter(swipeAdapter);

        //Top part (tab part) relative layout to make height variable depending on if instructions shown.
        topWrapper = (RelativeLayout) view.findViewById(R.id.fsh_swipe_layout);

        //Click the statistics/reasons with sliding tab
        tabStrip.setViewPager(viewPager);

        //Set top relative layout expanded or not depending on if instructions were previously dismissed
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Reads the same key that gotItIndicatorString holds, defaulting to false, so until true
        // is stored the top area keeps its layout height.
        Boolean gotItIndicator = sharedPreferences.getBoolean("gotItIndicator", false);
        if (gotItIndicator) {


            float scale = getActivity().getResources().getDisplayMetrics().density;
            // Converts 170 dp to pixels, adding 0.5 so the int cast rounds to nearest: at density
            // 2.625, 446.25 + 0.5 = 446.75, cast to 446.
            int pixels = (int) (170 * scale + 0.5f);

            // New params carry no RelativeLayout rules or margins, so any that the layout gave
            // topWrapper are replaced along with its height.
            RelativeLayout.LayoutParams instructionsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, pixels);

            topWrapper.setLayoutParams(instructionsParams);
        }

        //DB Helper
        mDB = new HabitDbHelper(getActivity());

        //Calendar GridView
        GridView gridView = (GridView) view.findViewById(R.id.fsh_check_gridview);
        // The tap handler indexes the day array by the tapped cell's position, so every cell the
        // adapter shows needs a matching array entry or the lookup throws
        // ArrayIndexOutOfBoundsException.
        gridView.setAdapter(new imageAdapter(getActivity(), habit));

        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    //Method to run on each day click/check
                    public void onItemClick(AdapterView<?> parent, View view,
                                            final int gridviewPosition, long id) {

                        //Show the completed/missed/clear actions for the tapped day

                        final QuickActionBar quickActionBar;

                        // A new bar is built on each tap and anchored to the tapped cell; all bars
                        // share the one item list.
                        quickActionBar = new QuickActionBar(getActivity());
                        quickActionBar.addMultipleQuickActionItem(quickActionItemList);

                        quickActionBar.show(view);

                        quickActionBar.setOnQuickActionClickListener(new
                                QuickActionWidget.OnQuickActionClickListener() {
                            @Override
                            public void onQuickActionClicked(QuickActionWidget widget, int qabPosition) {
                                // The day string is parsed again on every action, so each choice
                                // starts from the habit's current state rather than from values
                                // captured when the cell was tapped.
                                String arrayStr = habit.getDayArrayString();
                                int[] array = toIntArray(arrayStr);
                                int originalDayCount = habit.getDayCount();
                                int originalSkipCount = habit.getSkip_count();



                                // Cell codes are 0 empty, 1 completed, 2 missed, going by what
                                // each action writes. Each branch keeps dayCount equal to the
                                // number of cells marked 1 or 2, and skip_count equal to the
                                // number marked 2. With [1, 0, 2], dayCount 2 and skip 1, choosing
                                // Missed on cell 1 gives [1, 2, 2], dayCount 3 and skip 2.
                                // Choosing the state a cell already has, or meeting any code
                                // outside 0 to 2, changes and saves nothing.
                                if (qabPosition == 0) {
                                    if (array[gridviewPosition] == 0) {
                                        // Completed on an empty cell adds a marked day but no
                                        // skip.
                                        habit.setDayCount(originalDayCount + 1);
                                        array[gridviewPosition] = 1;
                                        // Arrays.toString writes the "[1, 2, 2]" form that
                                        // toIntArray parses back.
                                        habit.setDayArrayString(Arrays.toString(array));
                                        // The same refresh follows every change: updateGrid saves
                                        // and redraws, the statistics page is handed the habit,
                                        // and the drawer list is rebuilt with this fragment's
                                        // position.
                                        updateGrid(habit);
                                        swipeAdapter.getHabitStatisticsFragment().updateInformation(habit);
                                        mainActivityDrawer.displayDrawerItems(getPosition());

                                    } else if (array[gridviewPosition] == 1) {
                                        //Do nothing
                                    } else if (array[gridviewPosition] == 2) {
                                        // Completed on a missed cell drops one skip but keeps
                                        // dayCount, since the day was already counted.
                                        habit.setSkip_count(originalSkipCount - 1);
                                        array[gridviewPosition] = 1;
                                        habit.setDayArrayString(Arrays.toString(array));
                                        updateGrid(habit);
                                        swipeAdapter.getHabitStatisticsFragment().updateInformation(habit);
                                        mainActivityDrawer.displayDrawerItems(getPosition());

                                    }



                                } else if (qabPosition == 1) {
                                    // Missed on an empty cell counts both a new day and a skip; on
                                    // a completed cell only the skip grows.
                                    if (array[gridviewPosition] == 0) {
                                        habit.setSkip_count(originalSkipCount + 1);
                                        habit.setDayCount(originalDayCount + 1);
                                        array[gridviewPosition] = 2;
                                        habit.setDayArrayString(Arrays.toString(array));
                                        updateGrid(habit);
                                        swipeAdapter.getHabitStatisticsFragment().updateInformation(habit);
                                        mainActivityDrawer.displayDrawerItems(getPosition());

                                    } else if (array[gridviewPosition] == 1) {
                                        habit.setSkip_count(originalSkipCount + 1);
                                        array[gridviewPosition] = 2;
                                        habit.setDayArrayString(Arrays.toString(array));
                                        updateGrid(habit);
                                        swipeAdapter.getHabitStatisticsFragment().updateInformation(habit);
                                        mainActivityDrawer.displayDrawerItems(getPosition());

                                    } else if (array[gridviewPosition] == 2) {
                                        //Do nothing
                                    }
                                } else if (qabPosition == 2) {
                                    if (array[gridviewPosition] == 0) {
                                        //Do nothing
                                    } else if (array[gridviewPosition] == 1) {
                                        // Clear on a completed cell uncounts the day only, as it
                                        // carried no skip.
                                        habit.setDayCount(originalDayCount - 1);
                                        array[gridviewPosition] = 0;
                                        habit.setDayArrayString(Arrays.toString(array));
                                        updateGrid(habit);
                                        swipeAdapter.getHabitStatisticsFragment().updateInformation(habit);
                                        mainActivityDrawer.displayDrawerItems(getPosition());

                                    } else if (array[gridviewPosition] == 2) {
                                        // Clearing a missed cell undoes both counters that Missed
                                        // raised.
                                        habit.setSkip_count(originalSkipCount - 1);
                                        habit.setDayCount(originalDayCount - 1);
                                        array[gridviewPosition] = 0;
                                        habit.setDayArrayString(Arrays.toString(array));
                                        updateGrid(habit);
                                        swipeAdapter.getHabitStatisticsFragment().updateInformation(habit);
                                        mainActivityDrawer.displayDrawerItems(getPosition());

                                    }
                                }
                            }
                        });
                    }
                });


        return view;
    }

    /**
     * Strips brackets and whitespace, then splits on commas: "[1, 0, 2]" becomes "1,0,2" and then
     * {1, 0, 2}. An empty list "[]" leaves one empty piece, and parseInt throws
     * NumberFormatException, as it does on any non-numeric entry.
     */
    public static int[] toIntArray(String input) {

        String[] integerStrs = input.replaceAll("\\[|\\]|\\s", "").split("\\,");
        int[] result = new int[integerStrs.length];
        for (int i = 0; i < integerStrs.length; i++) {
            result[i] = Integer.parseInt(integerStrs[i]);
        }
        return result;
    }

    /**
     * Saves the habit, keeps it as the current one, and redraws by setting a new adapter on the
     * grid, which rebuilds every cell rather than only the changed one. Needs mDB and view from
     * onCreateView.
     */
    public void updateGrid(Habit habit) {
        mDB.updateHabit(habit);
        this.habit = habit;

        //Refresh the grid to demonstrate change
        GridView gridView = (GridView) view.findViewById(R.id.fsh_check_gridview);
        gridView.setAdapter(new imageAdapter(getActivity(), habit));
    }

    /**
     * Stores the text as given, so an empty name is saved too. The toolbar title and drawer list
     * are then refreshed, the drawer through its no-argument overload, unlike the grid handler.
     */
    public void updateHabitName(String name) {
        habit.setName(name);
        mDB.updateHabit(habit);
        dbStr = String.valueOf(habit.getName());

        //Update ActionBar title
        toolbar.setTitle(habit.getName());

        //Update left navigation pane
        mainActivityDrawer.displayDrawerItems();
    }

    /**
     * Two confetti systems, each holding up to 80 particles that live 10000 ms, emit 8 per second
     * from the top-right and top-left markers. The right one fires at 180 degrees and the left at
     * 0, so the streams head in opposite directions, both accelerating along 90 degrees. The
     * dialog then reports the result.
     */
    public void celebration() {
        ParticleSystem ps1 = new ParticleSystem(getActivity(), 80, R.drawable.confeti_white, 10000);
        ps1.setSpeedModuleAndAngleRange(0f, 0.3f, 180, 180);
        ps1.setRotationSpeed(144);
        ps1.setAcceleration(0.00005f, 90);
        ps1.emit(view.findViewById(R.id.fsh_emiter_top_right), 8);

        ParticleSystem ps2 = new ParticleSystem(getActivity(), 80, R.drawable.confeti_red, 10000);
        ps2.setSpeedModuleAndAngleRange(0f, 0.3f, 0, 0);
        ps2.setRotationSpeed(144);
        ps2.setAcceleration(0.00005f, 90);
        ps2.emit(view.findViewById(R.id.fsh_emiter_top_left), 8);


        //Styled dialog
        QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
        qustomDialogBuilder.setTitle("You did it!");

        // The message depends on the missed-day count: 0 gives the perfect-run text, while 3 gives
        // "...only missed 3 days!".
        if (habit.getSkip_count() == 0) {
            qustomDialogBuilder.setMessage("Congratulations!!! You successfully completed 49 days" +
                    " straight and didn't even miss a day! Now go reward yourself!");
        } else {
            qustomDialogBuilder.setMessage("Congratulations!!! You made it through 49 days and only missed " + habit.getSkip_count() + " days! Now" +
                    " go reward yourself and keep going strong!");
        }
        qustomDialogBuilder.setTitleColor("#fdfcf3");
        qustomDialogBuilder.setDividerColor("#e03a37");

        qustomDialogBuilder.setPositiveButton("Start a new habit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens CreateHabitActivityFree on top of the current activity.
                Intent singleI = new Intent(getActivity(), CreateHabitActivityFree.class);
                startActivity(singleI);
            }
        });
        qustomDialogBuilder.setNegativeButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        qustomDialogBuilder.create();
        qustomDialogBuilder.show();
    }

    /**
     * The name is read from the passed object after the database delete, so the toast still shows
     * it. The screen then moves to AllHabitsFragment in slot 0 and the drawer list is rebuilt.
     */
    private void deleteHabit(Habit passedHabit) {
        mDB.deleteHabit(passedHabit);
        Toast.makeText(getActivity(), passedHabit.getName() + " deleted.", Toast.LENGTH_SHORT).show();
        mainActivityDrawer.setFragment(0, new AllHabitsFragment());
        mainActivityDrawer.displayDrawerItems();
    }

    /**
     * Item order here is the contract with the quick-action listener: moving an entry changes
     * which state each index writes.
     */
    private void setupActionItems(){
        quickActionItemList = new ArrayList<QuickActionItem>();

        //completed
        QuickActionItem success = new QuickActionItem(getActivity(), R.drawable.white_x, "Completed");
        //missed
        QuickActionItem miss = new QuickActionItem(getActivity(), R.drawable.white_o, "Missed");
        //Clear
        QuickActionItem clear = new QuickActionItem(getActivity(), R.drawable.fa_clear, "Clear");
        quickActionItemList.add(success);
        quickActionItemList.add(miss);
        quickActionItemList.add(clear);
    }
    //<editor-fold desc="Action bar">

    @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called only because onCreate set setHasOptionsMenu(true).
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.single_habit_view_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // True for delete and rename, which this fragment handles, and false for any other item so
        // it is passed on.
        boolean answer;

        switch (item.getItemId()) {
            case R.id.action_delete:
                // Deletion happens only from the Yes button; No just closes the dialog.
                answer = true;

                QustomDialogBuilder qstomDialogBuilder = new QustomDialogBuilder(getActivity());
                qstomDialogBuilder.setTitle("Delete " + habit.getName() + "?");
                qstomDialogBuilder.setMessage("Are you sure you want to delete this habit? All your progress will be lost!");
                qstomDialogBuilder.setTitleColor("#fdfcf3");
                qstomDialogBuilder.setDividerColor("#e03a37");
                qstomDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       //Perform Delete
                        deleteHabit(habit);
                    }
                });
                qstomDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                qstomDialogBuilder.show();
                break;
            case R.id.action_edit_name:
                answer = true;
                //Styled dialog
                final QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();

                qustomDialogBuilder.setTitle("Change name of " + habit.getName());
                qustomDialogBuilder.setMessage("Enter new name:");
                qustomDialogBuilder.setTitleColor("#fdfcf3");
                qustomDialogBuilder.setDividerColor("#e03a37");
                // The custom layout supplies the editNameDialog field read back in the Change
                // handler.
                qustomDialogBuilder.setCustomView(R.layout.dialog_edittext_shorter, getActivity());

                qustomDialogBuilder.setPositiveButton("Change", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field is found through the dialog passed to the click, and
                        // surrounding whitespace is trimmed before renaming.
                        EditText userInput = (EditText) ((Dialog) dialog).findViewById(R.id.editNameDialog);
                        String newHabitName = userInput.getText().toString().trim();
                        updateHabitName(newHabitName);
                    }
                });
                qustomDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                qustomDialogBuilder.create();
                qustomDialogBuilder.show();
                break;

            default:
                answer = false;
                break;
        }
        return answer;
    }

    //</editor-fold>

}
