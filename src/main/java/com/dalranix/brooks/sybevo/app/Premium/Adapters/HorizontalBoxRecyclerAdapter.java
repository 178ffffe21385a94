/*
 * Shows one habit's days as a horizontal row of boxes, one per entry of the habit's day array.
 * Each box is drawn by its state, dated from the habit's start date, and marked with a notes icon
 * when a note exists for its position. The constructor injects the DataManager and
 * SharedPreferences, then loads the habit and its notes map, and every bind rereads the habit from
 * the local database. Tapping a box that is not inactive opens a quick action bar whose choices
 * rewrite that day's state and the habit's day and skip counts, save the habit and notify the
 * parent listeners. Note edits come back through updateRV, which reloads the notes map.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalranix.brooks.sybevo.app.Free.Adapters.QuickActionBar;
import com.dalranix.brooks.sybevo.app.Free.Adapters.QuickActionWidget;
import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.ParentItemChangeListener;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.UpdateHorizontalRecyclerView;
import com.dalranix.brooks.sybevo.app.Premium.ClickListeners.BoxItemClickListener;
import com.dalranix.brooks.sybevo.app.Premium.ClickListeners.BoxItemClickListenerParent;
import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomBoxViewHolder;
import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomHabitChildViewHolder;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.NotesDialogFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.Note;
import com.dalranix.brooks.sybevo.app.util.InjectionUtils;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoConstants;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class HorizontalBoxRecyclerAdapter extends RecyclerView.Adapter<CustomBoxViewHolder> implements BoxItemClickListener, UpdateHorizontalRecyclerView {

    private final String TAG = getClass().getSimpleName();

    @Inject
    protected SharedPreferences mSharedPreferences;

    private LayoutInflater mInflater;
    private Context mContext;
    private Habit mHabit;
    /**
     * The id is kept so the habit can be reloaded from the local database on every bind and every
     * quick action, instead of relying on the cached mHabit.
     */
    private int mHabitId;
    private Date mStartDate;
    /**
     * This is the box position treated as today: the day gap from the start date to now, minus
     * one, plus getInactiveDays of the day array. It is computed once in the constructor and never
     * refreshed afterwards.
     */
    private int mDaysPassed;
    /**
     * Notes are keyed by box position. Binding only checks whether a key exists, and the value for
     * a position is handed to the notes dialog.
     */
    private ArrayMap<Integer, Note> mNotesMap;

    @Inject
    protected DataManager mLiveDataManager;

    private CustomHabitChildViewHolder mCustomHabitChildViewHolder;
    private BoxItemClickListenerParent mBoxItemClickListenerParent;
    private ParentItemChangeListener mParentItemChangeListener;
    private static final String DIALOG_NOTES = "dialogNotes";
    
    public HorizontalBoxRecyclerAdapter(Context context, int habitId, BoxItemClickListenerParent boxItemClickListenerParent, CustomHabitChildViewHolder customHabitChildViewHolder, ParentItemChangeListener parentItemChangeListener) {
        // Injection must run first, because the following lines call mLiveDataManager, which is
        // null until the injector assigns it.
        InjectionUtils.injectClass(context, this);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mHabitId = habitId;
        mHabit = mLiveDataManager.getHabitFromLocalDb(habitId);
        mCustomHabitChildViewHolder = customHabitChildViewHolder;
        mBoxItemClickListenerParent = boxItemClickListenerParent;
        mNotesMap = mLiveDataManager.getAllNotesForHabitFromLocalDb(habitId);
        mParentItemChangeListener = parentItemChangeListener;

        mStartDate = SybeVoUtils.convertDateFromString(mHabit.getStartDate());
        // Worked example: if getDaysBetween returns 5 and getInactiveDays returns 2, mDaysPassed
        // is 5 - 1 + 2 = 6, so the box at position 6 gets the selected background.
        mDaysPassed = SybeVoUtils.getDaysBetween(mStartDate, Calendar.getInstance().getTime()) - 1;
        mDaysPassed += SybeVoUtils.getInactiveDays(mHabit.getDayArrayString());
    }

    @Override
    public CustomBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.square_box_layout_prem_no_outline, parent, false);
        return new CustomBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomBoxViewHolder customBoxViewHolder, int position) {
        // The habit is reloaded so each bind shows the state last saved by the quick action
        // handler, not the copy cached at construction.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        // The adapter itself receives the taps, so onBoxItemClicked gets the position and holder
        // of the tapped box.
        customBoxViewHolder.setBoxItemClickListener(this);
        bindData(position, customBoxViewHolder);
    }

    private void bindData(int position, CustomBoxViewHolder customBoxViewHolder) {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) customBoxViewHolder.wrapperLayout.getLayoutParams();
        // setMargins takes pixels, so the gap is 8 px on each side whatever the screen density.
        rlp.setMargins(8, 8, 8, 8);
        customBoxViewHolder.wrapperLayout.setLayoutParams(rlp);
        customBoxViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        customBoxViewHolder.imageView.setAdjustViewBounds(true);

        // Keys are box positions, the same index used for the day array, and only the presence of
        // a key matters here.
        if(mNotesMap.containsKey(position)) {
            customBoxViewHolder.notesIcon.setVisibility(View.VISIBLE);
            // The icon is tinted with the primary color through a MULTIPLY filter.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_notes);
            drawable.setColorFilter(SybeVoUtils.getPrimaryColor(mContext), PorterDuff.Mode.MULTIPLY);
            customBoxViewHolder.notesIcon.setImageDrawable(drawable);
        } else {
            customBoxViewHolder.notesIcon.setVisibility(View.GONE);
        }

        // Both wrappers are made visible first because holders are recycled; a holder last bound
        // to an inactive day would otherwise stay hidden.
        customBoxViewHolder.wrapperLayout.setVisibility(View.VISIBLE);
        customBoxViewHolder.boxBgWrapper.setVisibility(View.VISIBLE);

        // Day states: 0 = incomplete, 1 = complete, 2 = missed, 3 = inactive
        if(SybeVoUtils.toIntArray(mHabit.getDayArrayString())[position] == 3) {
            // Inactive days take no space: both wrappers are GONE, and no image, date or
            // background is set for them.
            customBoxViewHolder.wrapperLayout.setVisibility(View.GONE);
            customBoxViewHolder.boxBgWrapper.setVisibility(View.GONE);
        } else {
            if(SybeVoUtils.toIntArray(mHabit.getDayArrayString())[position] == 0) {
                // Incomplete days show the plain no_overlay image with no tint.
                customBoxViewHolder.imageView.setImageResource(R.drawable.no_overlay);
            } else if(SybeVoUtils.toIntArray(mHabit.getDayArrayString())[position] == 1) {
                // The stored icon flag picks the overlay: 2 gives circle_overlay, 1 gives
                // check_overlay, and any other value gives x_overlay. The flag defaults to 0, so
                // an unset preference gives x_overlay.
                int iconFlag = mSharedPreferences.getInt("completeIconPreference", 0);
                // The stored int is passed to getColor, so it must be a color resource id; the
                // default is R.color.main_red.
                int color = mSharedPreferences.getInt("completeIconColorPreference", R.color.main_red);
                if(iconFlag == 2) {
                    // mutate() gives this drawable its own state, so the color filter does not
                    // tint other boxes that load the same resource.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    customBoxViewHolder.imageView.setImageDrawable(drawable);
                } else if(iconFlag == 1) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.check_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    customBoxViewHolder.imageView.setImageDrawable(drawable);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    customBoxViewHolder.imageView.setImageDrawable(drawable);
                }
            } else if(SybeVoUtils.toIntArray(mHabit.getDayArrayString())[position] == 2) {
                // Missed days use the same flag mapping under their own keys. The flag defaults to
                // 2, so an unset preference gives circle_overlay tinted main_orange.
                int iconFlag = mSharedPreferences.getInt("missIconPreference", 2);
                int color = mSharedPreferences.getInt("missIconColorPreference", R.color.main_orange);
                if(iconFlag == 2) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    customBoxViewHolder.imageView.setImageDrawable(drawable);
                } else if(iconFlag == 1) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.check_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    customBoxViewHolder.imageView.setImageDrawable(drawable);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    customBoxViewHolder.imageView.setImageDrawable(drawable);
                }
            }

            // Box dates count from the start date moved back by getInactiveDays, then forward by
            // the position. Example: a start date on the 10th with 2 inactive days gives the 8th
            // at position 0 and the 10th at position 2.
            mStartDate = SybeVoUtils.convertDateFromString(mHabit.getStartDate());
            Calendar cal = Calendar.getInstance();
            cal.setTime(mStartDate);
            cal.add(Calendar.DATE, SybeVoUtils.getInactiveDays(mHabit.getDayArrayString()) * -1);
            // Calendar is lenient by default, so a day of month past the month's end rolls into
            // the next month instead of failing.
            cal.set(Calendar.DATE, cal.get(Calendar.DATE) + position);

            customBoxViewHolder.dateText.setText(cal.get(Calendar.DATE) + "");
            // The month abbreviation appears only on boxes that fall on the 1st, marking each
            // month change along the row.
            if(cal.get(Calendar.DATE) == 1) {
                customBoxViewHolder.monthText.setVisibility(View.VISIBLE);
                customBoxViewHolder.monthText.setText(new SimpleDateFormat("MMM").format(cal.getTime()));
            } else {
                customBoxViewHolder.monthText.setVisibility(View.GONE);
            }

            // Only the box at mDaysPassed gets selected_day_bg; every other visible box gets
            // dark_white_alternate.
            if(mDaysPassed == position) {
                customBoxViewHolder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
            } else {
                if(PreferenceUtils.isLightTheme(mContext)) {
                    customBoxViewHolder.greenWrapperLayout.setBackgroundResource(R.color.dark_white_alternate);
                } else {
                    customBoxViewHolder.greenWrapperLayout.setBackgroundResource(R.color.dark_white_alternate);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is one box per entry of the day array, so positions index straight into that
        // array.
        return SybeVoUtils.toIntArray(mHabit.getDayArrayString()).length;
    }

    @Override
    public void onBoxItemClicked(View view, final int position, final CustomBoxViewHolder customBoxViewHolder) {
        // Inactive boxes (state 3) ignore taps: there is no vibration and no action bar.
        if(SybeVoUtils.toIntArray(mHabit.getDayArrayString())[position] == 3) {
            // Do nothing
        } else {
            // Vibration is read from the default shared preferences and defaults to on; a 50 ms
            // pulse acknowledges the tap.
            boolean vibration = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("vibrationPref", true);
            final Vibrator vibe = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibration)
                vibe.vibrate(50L);

            QuickActionBar quickActionBar = new QuickActionBar(mContext);
            // The handler below treats index 0 as complete, 1 as missed, 2 as reset to incomplete
            // and 3 as notes.
            quickActionBar.addMultipleQuickActionItem(PreferenceUtils.setupActionItemsPrem(mContext));
            quickActionBar.show(view);
            final boolean finalVibration = vibration;
            quickActionBar.setOnQuickActionClickListener(new QuickActionWidget.OnQuickActionClickListener() {
                @Override
                public void onQuickActionClicked(QuickActionWidget widget, int qabPosition) {
                    // The habit is reloaded when an action is chosen, so the array and counts
                    // reflect the latest saved state rather than the state at tap time.
                    mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
                    int[] array = SybeVoUtils.toIntArray(mHabit.getDayArrayString());
                    // dayCount rises when a day leaves state 0 and falls when it returns to 0.
                    // skipCount rises when a day enters state 2 and falls when it leaves it.
                    // Example: changing a missed day to complete only lowers skipCount, because
                    // the day was already counted.
                    int originalDayCount = mHabit.getDayCount();
                    int originalSkipCount = mHabit.getSkipCount();

                    if (qabPosition == 0) {
                        if (finalVibration)
                            vibe.vibrate(SybeVoConstants.completeDayVibrationPattern, -1);

                        if (array[position] == 0) {
                            mHabit.setDayCount(originalDayCount + 1);
                            array[position] = 1;
                            // The changed array is stored back on the habit in its Arrays.toString
                            // form.
                            mHabit.setDayArrayString(Arrays.toString(array));
                            // notifyItemChanged rebinds this box, and onBindViewHolder reloads the
                            // habit from the local database.
                            notifyItemChanged(position);
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            // The parent receives the updated habit with a position one less than
                            // the child holder's adapter position.
                            mParentItemChangeListener.onParentItemChangeListner(mCustomHabitChildViewHolder.getAdapterPosition() - 1, mHabit);
                        } else if (array[position] == 1) {
                            // Do Nothing
                        } else if (array[position] == 2) {
                            mHabit.setSkipCount(originalSkipCount - 1);
                            array[position] = 1;
                            mHabit.setDayArrayString(Arrays.toString(array));
                            notifyItemChanged(position);
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            mParentItemChangeListener.onParentItemChangeListner(mCustomHabitChildViewHolder.getAdapterPosition() - 1, mHabit);
                        }
                    } else if (qabPosition == 1) {
                        if (array[position] == 0) {
                            mHabit.setSkipCount(originalSkipCount + 1);
                            mHabit.setDayCount(originalDayCount + 1);
                            array[position] = 2;
                            mHabit.setDayArrayString(Arrays.toString(array));
                            notifyItemChanged(position);
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            mParentItemChangeListener.onParentItemChangeListner(mCustomHabitChildViewHolder.getAdapterPosition() - 1, mHabit);
                        } else if (array[position] == 1) {
                            mHabit.setSkipCount(originalSkipCount + 1);
                            array[position] = 2;
                            mHabit.setDayArrayString(Arrays.toString(array));
                            notifyItemChanged(position);
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            mParentItemChangeListener.onParentItemChangeListner(mCustomHabitChildViewHolder.getAdapterPosition() - 1, mHabit);
                        } else if (array[position] == 2) {
                            // Do Nothing
                        }
                    } else if (qabPosition == 2) {
                        if (array[position] == 0) {
                            // Do Nothing

                        } else if (array[position] == 1) {
                            mHabit.setDayCount(originalDayCount - 1);
                            array[position] = 0;
                            mHabit.setDayArrayString(Arrays.toString(array));
                            notifyItemChanged(position);
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            mParentItemChangeListener.onParentItemChangeListner(mCustomHabitChildViewHolder.getAdapterPosition() - 1, mHabit);
                        } else if (array[position] == 2) {
                            mHabit.setSkipCount(originalSkipCount - 1);
                            mHabit.setDayCount(originalDayCount - 1);
                            array[position] = 0;
                            mHabit.setDayArrayString(Arrays.toString(array));
                            notifyItemChanged(position);
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            mParentItemChangeListener.onParentItemChangeListner(mCustomHabitChildViewHolder.getAdapterPosition() - 1, mHabit);
                        }
                    } else if(qabPosition == 3) {
                        // The context is cast to MainActivityPrem, so this option requires the
                        // adapter to have been created with that activity; any other context
                        // throws ClassCastException here.
                        FragmentManager manager = ((MainActivityPrem) mContext).getSupportFragmentManager();
                        // The dialog gets the day index with getInactiveDays subtracted, the note
                        // stored under the box position (null when there is none), and this
                        // adapter as the callback whose updateRV it calls.
                        NotesDialogFragment dialog = NotesDialogFragment.newInstance(mHabit.getId(), position - SybeVoUtils.getInactiveDays(mHabit.getDayArrayString()), mNotesMap.get(position), null, customBoxViewHolder, HorizontalBoxRecyclerAdapter.this);
                        dialog.show(manager, DIALOG_NOTES);
                    }

                    // This runs after every choice, including the branches that change nothing and
                    // the notes option before any note is saved.
                    mBoxItemClickListenerParent.onBoxItemClick(position, mCustomHabitChildViewHolder);
                }
            });
        }
    }

    @Override
    public void updateRV(int position) {
        // The whole notes map is reloaded so that a note added or removed in the dialog shows or
        // hides the box's notes icon on the next rebind.
        mNotesMap = mLiveDataManager.getAllNotesForHabitFromLocalDb(mHabit.getId());
        mBoxItemClickListenerParent.onBoxItemClick(position, mCustomHabitChildViewHolder);
        notifyItemChanged(position);
    }
}
