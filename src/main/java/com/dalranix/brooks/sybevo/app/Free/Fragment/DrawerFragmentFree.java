/*
 * Builds the navigation drawer as one RecyclerView whose rows are, in order, a header, three fixed
 * menu items, one subtitle and one row per habit loaded from the local database. The host must
 * call setUp with the drawer layout and toolbar, and setDrawerListener, before the user taps a
 * row. A tap is caught by RecyclerTouchListener, passed to that listener with the row's adapter
 * position, and then closes the drawer. The habit list is read in onCreate and read again on every
 * onResume through updateDrawer. Each habit row shows a check, a blank or a star depending on
 * where today falls in the habit's day array.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment;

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

public class DrawerFragmentFree extends SybeVoAppFragment {
    private static String TAG = DrawerFragmentFree.class.getSimpleName();
    /**
     * Set by ButterKnife.bind in onCreateView and cleared by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.fragment_drawer_recyclerview) protected RecyclerView mRecyclerView;

    private ActionBarDrawerToggle mDrawerToggle;

    private FragmentDrawerListener mDrawerListener;

    private DrawerAdapterFree mDrawerAdapter;

    /**
     * Backing data that DrawerAdapterFree reads directly. The menu and subtitle lists are built
     * once in onCreate, while mHabitList is replaced on each updateDrawer.
     */
    private List<DrawerItem> mDrawerItems;
    private List<SubtitleItem> mSubtitleItems;
    private List<Habit> mHabitList;

    /**
     * Set only in setUp. The row click handler closes the drawer through this field, so a tap
     * before setUp fails.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * Drawer container view found in the activity by the fragmentId given to setUp, and passed to
     * closeDrawer after a tap.
     */
    private View mContainerView;

    /**
     * View types returned by getItemViewType; they pick both the row layout and which holder
     * fields are filled.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SUBTITLE = 2;
    private static final int TYPE_HABIT = 3;


    /**
     * Refreshes the habit rows each time the fragment returns to the foreground. mDrawerAdapter
     * already exists here because onCreateView runs before onResume.
     */
    @Override
    public void onResume(){
        super.onResume();
        updateDrawer();
    }
    public DrawerFragmentFree() {
//        Required empty Public constructor
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because getString needs the fragment to be attached to its activity.
        mDrawerItems = createDrawerMainItems();
        mSubtitleItems = createSubtitleItems();
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, v);
        // The drawer background follows the app theme: white for the light theme, otherwise
        // main_gray.
        if(isLightTheme()){
            v.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            v.setBackgroundColor(getResources().getColor(R.color.main_gray));
        }
        mDrawerAdapter = new DrawerAdapterFree();
        mRecyclerView.setAdapter(mDrawerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clicks go through one touch listener on the whole list rather than through handlers on
        // each row. The position passed on is the adapter position, so 0 is the header and 5 is
        // the first habit.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Needs setDrawerListener and setUp to have run first, because both fields are
                // null until then.
                mDrawerListener.onDrawerItemSelected(view, position);
                mDrawerLayout.closeDrawer(mContainerView);
            }
        }));
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Replaces the habit list with a fresh database read and redraws every row. getItemCount reads
     * mHabitList's size, so the row count follows the new list.
     */
    public void updateDrawer(){
        mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();
        mDrawerAdapter.notifyDataSetChanged();
    }
    /**
     * Connects the toolbar's drawer toggle to drawerLayout and stores the drawer's container view
     * for closing after a tap.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        mContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Asks the activity to rebuild its options menu each time the drawer finishes
                // opening or closing.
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
                // Fades the toolbar as the drawer opens. slideOffset runs from 0 when closed to 1
                // when open, so alpha is 1.0 when closed, 0.75 halfway and 0.5 fully open.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the current UI work on the main thread, which keeps
        // the toggle icon in line with whether the drawer is open.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

    }

    /**
     * Order matters: the entries become rows 1 to 3, which onBindViewHolder reads with position -
     * 1.
     */
    private List<DrawerItem> createDrawerMainItems() {
        List<DrawerItem> drawerItems = new ArrayList<>();
        drawerItems.add(new DrawerItem(getString(R.string.mi_list), getString(R.string.drawer_all_habits)));
        drawerItems.add(new DrawerItem(getString(R.string.mi_add_circle), getString(R.string.drawer_new_habit)));
        drawerItems.add(new DrawerItem(getString(R.string.mi_settings), getString(R.string.drawer_app_settings)));
        return drawerItems;
    }

    /**
     * Holds a single entry; only index 0 is read, for row 4.
     */
    private List<SubtitleItem> createSubtitleItems(){
        List<SubtitleItem> subtitleItems = new ArrayList<>();
        subtitleItems.add(new SubtitleItem(getString(R.string.habits_subtitle)));
        return subtitleItems;
    }
    /**
     * Implemented by the host to react to a drawer row tap. The position counts the header as 0.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    public interface ClickListener{
        void onClick(View view, int position);
    }

    /**
     * Turns a single tap on a RecyclerView child into a ClickListener call; other touches pass
     * through to the RecyclerView.
     */
    private static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private DrawerFragmentFree.ClickListener clickListener;
        public RecyclerTouchListener(Context context, final DrawerFragmentFree.ClickListener clickListener){
            this.clickListener = clickListener;
            // Only onSingleTapUp returns true, so gestureDetector.onTouchEvent is true only for
            // the up event that ends a tap, and not during scrolls.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // child is null when the touch falls outside any row. A click fires, and the event is
            // consumed, only when the event finishes a tap over a row.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if(child != null && clickListener != null && gestureDetector.onTouchEvent(e)){
                clickListener.onClick(child, rv.getChildPosition(child));
                return true;
            }
            return false;
        }

        /**
         * Left empty: interception returns true only on the event that finishes a tap, and the
         * click has already fired by then.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    private class DrawerAdapterFree extends RecyclerView.Adapter<DrawerViewHolder> {

        /**
         * Row type depends only on position: 0 is the header, 1 to 3 are menu items, 4 is the
         * subtitle, and 5 onward are habits. These numbers assume exactly three menu items and one
         * subtitle, as built in createDrawerMainItems and createSubtitleItems.
         */
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER :
                    position == 4 ? TYPE_SUBTITLE :
                            position >= 5 ? TYPE_HABIT : TYPE_ITEM ;
        }

        @Override
        public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each of the four types that getItemViewType returns has a branch. Menu and habit
            // rows share one layout and differ only in holder setup.
            DrawerViewHolder viewHolder = null;
            if (viewType == TYPE_ITEM) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_layout, parent, false);
                viewHolder = new DrawerViewHolder(v, viewType);
            } else if (viewType == TYPE_HEADER) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_header_view_free, parent, false);
                viewHolder = new DrawerViewHolder(v, viewType);
            } else if (viewType == TYPE_SUBTITLE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_subtitle_layout, parent, false);
                viewHolder = new DrawerViewHolder(v, viewType);
            }  else if (viewType == TYPE_HABIT){
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_layout, parent, false);
                viewHolder = new DrawerViewHolder(v, viewType);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(DrawerViewHolder holder, int position) {
            if (holder.mViewType == TYPE_HEADER) {
                holder.mProfilePic.setImageDrawable(PreferenceUtils.getSevenPlusIcon(getActivity()));
            } else if (holder.mViewType == TYPE_ITEM) {
                // Rows 1 to 3 map to mDrawerItems indexes 0 to 2.
                holder.mItemName.setText(mDrawerItems.get(position - 1).getItemText());
                holder.mItemIcon.setText(mDrawerItems.get(position - 1).getIconCode());
            } else if (holder.mViewType == TYPE_SUBTITLE){
                holder.mSubtitleText.setText(mSubtitleItems.get(0).getSubtitleText());
            } else if(holder.mViewType == TYPE_HABIT){
                // Row 5 is habit index 0, row 6 is index 1, and so on.
                Habit currentHabit = mHabitList.get(position - 5);
                int[] dayArray = SybeVoUtils.toIntArray(currentHabit.getDayArrayString());
                Calendar currentCal = Calendar.getInstance();
                Date currentDate = currentCal.getTime();
                Date habitStartDate = SybeVoUtils.convertDateFromString(currentHabit.getStartDate());
                // currentDay indexes dayArray and is one less than getDaysBetween's result: a
                // result of 1 gives index 0 and a result of 7 gives index 6. It stays -1 when the
                // start date cannot be parsed, which leads to the star branch.
                int currentDay = -1;
                if(habitStartDate != null) {
                    currentDay = SybeVoUtils.getDaysBetween(habitStartDate, currentDate) - 1;
                }
                if (currentDay < dayArray.length && currentDay >= 0) {
                    // Day entries equal to 1 or 2 show the check icon; any other value leaves the
                    // icon blank.
                    if (dayArray[currentDay] == 1 || dayArray[currentDay] == 2) {
                        holder.mItemIcon.setText(getActivity().getString(R.string.mi_check_circle));
                    } else {
                        holder.mItemIcon.setText("");
                    }
                } else {
                    // Outside the habit's day range: the habit is finished
                    holder.mItemIcon.setText(getString(R.string.mi_complete_star));
                }
                holder.mItemName.setText(currentHabit.getName());

            }
        }


        @Override
        public int getItemCount() {
            // One header row plus the menu, subtitle and habit rows. With 3 menu items, 1 subtitle
            // and 2 habits this gives 7 rows, numbered 0 to 6.
            return mDrawerItems.size() + mSubtitleItems.size() + mHabitList.size() + 1;
        }
    }

    /**
     * Holds the views one row type needs. Only the fields for the holder's own mViewType are set,
     * and the rest stay null.
     */
    private class DrawerViewHolder extends RecyclerView.ViewHolder {
        public TextView mItemName;
        public TextView mItemIcon;
        public TextView mHeaderName;
        public TextView mEmailText;
        public ImageView mProfilePic;
        public TextView mSubtitleText;

        int mViewType;
        public DrawerViewHolder(View itemView, int viewType) {
            super(itemView);
            mViewType = viewType;
            if(mViewType == TYPE_HEADER){
                mHeaderName = (TextView) itemView.findViewById(R.id.dhv_name_text);
                mEmailText = (TextView) itemView.findViewById(R.id.dhv_email_text);
                mProfilePic = (ImageView) itemView.findViewById(R.id.dhv_profile_pic);
            } else if(mViewType == TYPE_ITEM){
                // Menu rows get a themed tap background: a ripple drawable when isLollipop() is
                // true, a selector drawable otherwise, in white or gray to match the theme.
                if(isLightTheme()){
                    if(isLollipop()){
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_white));
                    }else {
                        itemView.setBackground(getResources().getDrawable(R.drawable.selector_tab_white));
                    }
                } else {
                    if(isLollipop()){
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_gray));
                    }else {
                        itemView.setBackground(getResources().getDrawable(R.drawable.selector_tab_gray));
                    }
                }
                mItemIcon = (TextView) itemView.findViewById(R.id.dil_item_icon);
                mItemName = (TextView) itemView.findViewById(R.id.dil_item_text);
            } else if(mViewType == TYPE_SUBTITLE){
                mSubtitleText = (TextView)itemView.findViewById(R.id.dsl_text);
            } else {
                if(isLightTheme()){
                    if(isLollipop()){
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_white));
                    }else {
                        itemView.setBackground(getResources().getDrawable(R.drawable.selector_tab_white));
                    }
                } else {
                    if(isLollipop()){
                        itemView.setBackground(getResources().getDrawable(R.drawable.ripple_tab_gray));
                    }else {
                        itemView.setBackground(getResources().getDrawable(R.drawable.selector_tab_gray));
                    }
                }
                mItemIcon = (TextView) itemView.findViewById(R.id.dil_item_icon);
                mItemIcon.setTextColor(getActivity().getResources().getColor(R.color.check_green));
                mItemName = (TextView) itemView.findViewById(R.id.dil_item_text);
            }
        }
    }
}
