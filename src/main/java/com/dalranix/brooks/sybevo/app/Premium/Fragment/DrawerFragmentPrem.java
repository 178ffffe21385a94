/*
 * Builds the navigation drawer as one list: a header row, three fixed menu rows, one subtitle row
 * and then one row per stored habit, each habit showing an icon for its status today. The host
 * must call setDrawerListener and setUp before taps arrive, because a tap both notifies the
 * FragmentDrawerListener and closes the drawer. onResume reloads the habits and refreshes the
 * adapter so new or removed habits appear. Row types are chosen purely by position, so the adapter
 * relies on exactly three menu items and one subtitle.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoAppFragment;
import com.dalranix.brooks.sybevo.app.data.models.DrawerItem;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.SubtitleItem;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DrawerFragmentPrem extends SybeVoAppFragment {

    private String NAME = "Alex Sample";
    private String EMAIL = "alex.sample@mail.example";
    private int PROFILE = R.drawable.ic_launcher_refresh;

    private DrawerLayout mDrawerLayout;
    private View mContainerView;
    private FragmentDrawerListener mDrawerListener;
    private static String TAG = DrawerFragmentPrem.class.getSimpleName();

    /**
     * View types returned by getItemViewType; onCreateViewHolder picks a layout by them and the
     * view holder picks which child views to look up.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SUBTITLE = 2;
    private static final int TYPE_HABIT = 3;


    @Bind(R.id.fragment_drawer_recyclerview)
    protected RecyclerView mRecyclerView;

    private DrawerAdapterPrem mDrawerAdapter;
    private List<DrawerItem> mDrawerItems;
    private List<SubtitleItem> mSubtitleItems;
    private List<Habit> mHabitList;

    private ActionBarDrawerToggle mDrawerToggle;


    public DrawerFragmentPrem() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // mDrawerAdapter exists here because onCreateView, which creates it, runs before onResume.
        updateDrawer();
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, view);

        if (isLightTheme()) {
            view.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.main_gray));
        }


        //Form Data list for the navigation opener;
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
        // The menu and subtitle lists must be built before the adapter is attached, since
        // getItemCount reads all three lists.
        mDrawerItems = createDrawerMainItems();
        mSubtitleItems = createSubtitleItems();
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();

        mDrawerAdapter = new DrawerAdapterPrem();
        mRecyclerView.setAdapter(mDrawerAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps reach mDrawerListener with the raw adapter position, header and subtitle included,
        // so position 1 is the first menu row and 5 the first habit; both mDrawerListener and
        // mDrawerLayout are used without a null check.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                mDrawerListener.onDrawerItemSelected(view, position);
                mDrawerLayout.closeDrawer(mContainerView);

            }


        }));


        return view;
    }

    /**
     * Only the habit list is refetched, since the menu and subtitle rows never change;
     * notifyDataSetChanged rebinds every row and so recomputes each habit's status icon.
     */
    public void updateDrawer(){
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
        mDrawerAdapter.notifyDataSetChanged();

    }

    /**
     * Looks up the drawer's own container in the activity by fragmentId so that closeDrawer can
     * target it, and ties an ActionBarDrawerToggle to the given toolbar.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        mContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Invalidating the options menu on open and close makes the activity rebuild its
                // menu for the new drawer state.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Fades the toolbar as the drawer slides: slideOffset runs from 0 when closed to 1
                // when open, so alpha goes from 1 down to 0.5, and at half open it is 1 - 0.25 =
                // 0.75.
                toolbar.setAlpha(1-slideOffset / 2);
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is deferred to a later pass of the main thread's message queue rather than run
        // directly inside setUp.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

    }


    /**
     * The order here fixes drawer positions 1 to 3; adding or removing an entry would move the
     * subtitle and habit rows away from the fixed positions in getItemViewType.
     */
    private List<DrawerItem> createDrawerMainItems(){
        List<DrawerItem> drawerItems = new ArrayList<>();

        drawerItems.add(new DrawerItem(getString(R.string.mi_list), getString(R.string.drawer_all_habits)));
        drawerItems.add(new DrawerItem(getString(R.string.mi_add_circle), getString(R.string.drawer_new_habit)));
        drawerItems.add(new DrawerItem(getString(R.string.mi_settings), getString(R.string.drawer_app_settings)));

        return drawerItems;
    }

    /**
     * Only the first subtitle is ever shown, because onBindViewHolder always reads index 0, while
     * getItemCount counts every entry.
     */
    private List<SubtitleItem> createSubtitleItems(){
        List<SubtitleItem> subtitleItems = new ArrayList<>();

        subtitleItems.add(new SubtitleItem(getString(R.string.habits_subtitle)));

        return subtitleItems;
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Turns touches on the list into position clicks: the gesture detector returns true only on a
     * single tap-up, so a press, scroll or fling never counts as a click.
     */
    private static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The conditions short-circuit, so the detector sees an event only when a row lies
            // under it and a listener is set; returning true claims the rest of the gesture for
            // this listener.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
                return true;
            }

            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /**
     * Fields that do not match mViewType stay null, so binding must branch on mViewType before
     * touching them; as an inner class the holder can use the fragment's theme checks and
     * resources.
     */
    private class DrawerItemViewHolder extends RecyclerView.ViewHolder{
        // The views held by each row depend on its view type:
        // header, menu item, subtitle or habit.
        public int mViewType;

        //Header information
        public TextView mHeaderName;
        public TextView mEmailText;
        public ImageView mProfilePic;

        // Menu Item Information
        public TextView mSubtitleText;
        public TextView mItemName;
        public TextView mItemIcon;

        public DrawerItemViewHolder(View itemView, int viewType) {
            super(itemView);
            mViewType = viewType;
            if (viewType == TYPE_HEADER){
                mHeaderName = (TextView) itemView.findViewById(R.id.dhv_name_text);
                mEmailText = (TextView) itemView.findViewById(R.id.dhv_email_text);
                mProfilePic = (ImageView) itemView.findViewById(R.id.dhv_profile_pic);
            } else if (viewType == TYPE_ITEM){

                // In the light theme a row gets a ripple background on Lollipop and a selector
                // below it; in the dark theme it gets a ripple only on Lollipop and otherwise
                // keeps the layout's own background.
                if(isLightTheme()){
                    if(isLollipop()) {
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_white));
                    } else {
                        itemView.setBackground(getResources().getDrawable(R.drawable.selector_tab_white));
                    }

                } else {
                    if(isLollipop()){
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_gray));
                    }
                }

                mItemIcon = (TextView) itemView.findViewById(R.id.dil_item_icon);
                mItemName = (TextView) itemView.findViewById(R.id.dil_item_text);
            } else if (viewType == TYPE_SUBTITLE) {
                mSubtitleText = (TextView) itemView.findViewById(R.id.dsl_text);
            } else {
                // Habit type
                if(isLightTheme()){
                    if(isLollipop()) {
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_white));
                    } else {
                        itemView.setBackground(getResources().getDrawable(R.drawable.selector_tab_white));
                    }

                } else {
                    if(isLollipop()){
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_gray));
                    }
                }

                mItemIcon = (TextView) itemView.findViewById(R.id.dil_item_icon);
                // Habit rows reuse the menu item layout and differ from it only in the green icon
                // colour.
                mItemIcon.setTextColor(getResources().getColor(R.color.check_green));
                mItemName = (TextView) itemView.findViewById(R.id.dil_item_text);
            }

        }
    }

    private class DrawerAdapterPrem extends RecyclerView.Adapter<DrawerItemViewHolder>{




        @Override
        public DrawerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DrawerItemViewHolder holder;
            if (viewType == TYPE_HEADER){
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_header_view, parent, false);
                holder = new DrawerItemViewHolder(v, viewType);

            } else if (viewType == TYPE_ITEM) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_layout, parent, false);
                holder = new DrawerItemViewHolder(v, viewType);
            } else if (viewType == TYPE_SUBTITLE){
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_subtitle_layout, parent, false);
                holder = new DrawerItemViewHolder(v, viewType);
            } else if (viewType == TYPE_HABIT){
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_layout, parent, false);
                holder = new DrawerItemViewHolder(v, viewType);
            } else {
                // Not reached in practice, because getItemViewType only returns the four known
                // types.
                holder = null;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(DrawerItemViewHolder holder, int position) {
            if (holder.mViewType == TYPE_HEADER){
                holder.mHeaderName.setText("");
                holder.mEmailText.setText("");
                // The header background and icon come from stored preferences and are applied
                // again at every bind.
                holder.itemView.setBackground(PreferenceUtils.getHeaderBackground(getActivity()));
                holder.mProfilePic.setImageDrawable(PreferenceUtils.getSevenPlusIcon(getActivity()));

                if (isLollipop())
                    holder.mProfilePic.setElevation(16);

            } else if (holder.mViewType == TYPE_ITEM) {
                // Position 0 is the header, so menu rows 1 to 3 map to list indexes 0 to 2.
                holder.mItemName.setText(mDrawerItems.get(position - 1).getItemText());
                holder.mItemIcon.setText(mDrawerItems.get(position - 1).getIconCode());
            } else if (holder.mViewType == TYPE_SUBTITLE) {
                holder.mSubtitleText.setText(mSubtitleItems.get(0).getSubtitleText());
            } else if (holder.mViewType == TYPE_HABIT){
                // Habits start at position 5, after the header, three menu rows and the subtitle,
                // so position 5 is habit index 0.
                Habit habit = mHabitList.get(position-5);
                int [] dayArray  = SybeVoUtils.toIntArray(habit.getDayArrayString());
                Date   startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
                // To determine the day status of the current day. we compare the start date of the habit.
                // and check any inactive days.
                Calendar today = Calendar.getInstance();
                int daysPassed = -1;
                if (startDate != null) {
                    // Today's index into the day array is the getDaysBetween result, minus one,
                    // plus the number of inactive days; for example, a result of 3 with no
                    // inactive days gives index 2, and a null start date leaves -1.
                    daysPassed = SybeVoUtils.getDaysBetween(startDate, today.getTime());

                    // Shift by one to get today's index in the day array.
                    daysPassed -= 1;

                    daysPassed += SybeVoUtils.getInactiveDays(habit.getDayArrayString());
                }

                // An index inside the array shows a check when that day holds 1 or 2 and a blank
                // otherwise; an index past the end, or -1 from a missing start date, shows the
                // star icon.
                if (daysPassed < dayArray.length && daysPassed >= 0) {
                    if (dayArray[daysPassed] == 1 || dayArray[daysPassed] == 2) {
                        holder.mItemIcon.setText(getString(R.string.mi_check_circle));
                    } else {
                        holder.mItemIcon.setText("");
                    }
                } else {
                    holder.mItemIcon.setText(getString(R.string.mi_complete_star));
                }
                holder.mItemName.setText(habit.getName());
            }

        }

        @Override
        public int getItemCount() {
            // One header, plus three menu rows, plus one subtitle, plus the habits; with four
            // habits that is 1 + 3 + 1 + 4 = 9 rows.
            return mDrawerItems.size() + mSubtitleItems.size() + mHabitList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions are fixed: 0 is the header, 1 to 3 are menu items, 4 is the subtitle and 5
            // onward are habits, matching the index offsets in onBindViewHolder.
            if (position == 0)
                return TYPE_HEADER;
            else if (position == 4){
                return TYPE_SUBTITLE;
            } else if (position >= 5){
                return TYPE_HABIT;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    /**
     * Implemented by the host to react to a tap; it receives the row view and its adapter position
     * counted across all row types.
     */
    public interface FragmentDrawerListener{
        void onDrawerItemSelected(View view, int position);
    }
}
