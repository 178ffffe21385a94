/*
 * Renders one row of seven day cells for the current week in a RecyclerView, with positions 0 to 6
 * standing for Sunday to Saturday. Each cell's state comes from the int array passed to the
 * constructor: 3 hides the cell, 0 shows a blank overlay, and 1 or 2 shows an icon whose shape and
 * tint are read from SharedPreferences. onBindViewHolder first resets every view property that a
 * recycled holder may carry, then picks the icon. It then works out the cell's date by offsetting
 * the current date from today's weekday, and writes the day number and, on the first of a month,
 * the month abbreviation.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.WeekBoxViewHolder;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.util.InjectionUtils;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

public class HorizontalWeekRecyclerAdapter extends RecyclerView.Adapter<WeekBoxViewHolder> {
    @Inject protected DataManager mLiveDataManager;
    @Inject protected SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Indexed directly by adapter position, so it must hold at least seven entries; 0 is blank, 1
     * is complete, 2 is missed and 3 is hidden.
     */
    private int[] mWeekArray;
    private Calendar today;
    /**
     * Holds Calendar.SUNDAY (1) through Calendar.SATURDAY (7), read once at construction, so
     * today's cell is always at position mDay - 1.
     */
    private int mDay;

    public HorizontalWeekRecyclerAdapter(Context context, int[] weekArray) {
        // Runs before anything else so that mSharedPreferences is set by the time the first bind
        // reads it.
        InjectionUtils.injectClass(context, this);

        mContext = context;
        mWeekArray = weekArray;
        today = Calendar.getInstance();
        mDay = today.get(Calendar.DAY_OF_WEEK);
    }

    @Override
    public WeekBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with false lets the inflater use the parent's layout params without
        // attaching the view, since RecyclerView attaches it itself. onBindViewHolder casts
        // wrapperLayout's params to RelativeLayout.LayoutParams, so this layout must keep
        // wrapperLayout inside a RelativeLayout or the cast throws.
        return new WeekBoxViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.square_box_layout_prem, parent, false));
    }

    @Override
    public void onBindViewHolder(WeekBoxViewHolder holder, int position) {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)
                holder.wrapperLayout.getLayoutParams();

        // These values are raw pixels, not dp, so the gap between cells looks smaller on denser
        // screens.
        rlp.setMargins(8, 8 ,8 ,8);
        holder.wrapperLayout.setLayoutParams(rlp);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setAdjustViewBounds(true);
        // Holders are recycled, so a reused view may still have the highlight, a hidden wrapper or
        // a visible notes icon from an earlier position; these lines restore the defaults before
        // this position's state is applied.
        holder.notesIcon.setVisibility(View.GONE);
        holder.greenWrapperLayout.setBackgroundResource(0);
        holder.wrapperLayout.setVisibility(View.VISIBLE);
        holder.boxBgLayout.setVisibility(View.VISIBLE);


        // INVISIBLE keeps the cell's space in the row, unlike GONE. This branch skips the date and
        // highlight logic entirely, so a hidden cell never gets a day number or month label
        // written.
        if (mWeekArray[position] == 3) {
            holder.wrapperLayout.setVisibility(View.INVISIBLE);
            holder.imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.no_overlay));
        }
        else {
            if (mWeekArray[position] == 0) {
                holder.imageView.setImageResource(R.drawable.no_overlay);
            } else if (mWeekArray[position] == 1) {
                // With no stored preference, the flag 0 falls through to the x overlay. The stored
                // color is a color resource id, not an ARGB value, because it is passed to
                // getColor below.
                int iconFlag = mSharedPreferences.getInt("completeIconPreference", 0);
                int color = mSharedPreferences.getInt("completeIconColorPreference", R.color.main_red);

                if (iconFlag == 2) {
                    // mutate gives this cell its own drawable state, so the color filter does not
                    // tint other cells that load the same resource. MULTIPLY keeps the overlay's
                    // shape and transparency and tints it with the chosen color.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    holder.imageView.setImageDrawable(drawable);
                }
                else if (iconFlag == 1) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.check_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    holder.imageView.setImageDrawable(drawable);
                }
                else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    holder.imageView.setImageDrawable(drawable);
                }
            } else if (mWeekArray[position] == 2) {
                // Missed days use their own preference keys and defaults: with nothing stored,
                // flag 2 picks the circle overlay tinted main_orange.
                int iconFlag = mSharedPreferences.getInt("missIconPreference", 2);
                int color = mSharedPreferences.getInt("missIconColorPreference", R.color.main_orange);

                if (iconFlag == 2) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    holder.imageView.setImageDrawable(drawable);
                }
                else if (iconFlag == 1) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.check_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    holder.imageView.setImageDrawable(drawable);
                }
                else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay).mutate();
                    drawable.setColorFilter(mContext.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
                    holder.imageView.setImageDrawable(drawable);
                }
            }

            // In the dark theme the cell gets a white square background so that the overlay stays
            // visible; in the light theme the wrapper keeps the background set by the layout.
            if (!PreferenceUtils.isLightTheme(mContext)) {
                holder.wrapperLayout
                        .setBackground(mContext.getResources()
                                .getDrawable(R.drawable.shape_square_bg_white));
            }

            // Every case for positions 0 to 6 replaces cal with a fresh instance before calling
            // add, so the shared today field is never moved. Each offset equals position - (mDay -
            // 1). For example, on a Wednesday mDay is 4, so position 0 gets -3, position 3 gets 0
            // and is highlighted, and position 6 gets +3.
            Calendar cal = today;

            // Positions run Sunday..Saturday of the current week; offset each from today and mark today
            switch (mDay) {
                // When today is Sunday it sits at position 0, so the offsets run 0 to 6 and every
                // cell is today or a later day.
                case Calendar.SUNDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        // The highlight is set only on today's cell, and is cleared at the start
                        // of every bind.
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 2);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 3);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 4);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 5);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 6);
                    }
                    break;

                // When today is Monday, position 0 is yesterday (-1) and position 1 is today.
                case Calendar.MONDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 2);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 3);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 4);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 5);
                    }
                    break;

                case Calendar.TUESDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -2);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 2);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 3);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 4);
                    }
                    break;

                case Calendar.WEDNESDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -3);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -2);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 2);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 3);
                    }
                    break;

                case Calendar.THURSDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -4);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -3);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -2);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 2);
                    }
                    break;

                case Calendar.FRIDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -5);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -4);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -3);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -2);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    break;

                // When today is Saturday it is the last cell, so the offsets run -6 to 0 and every
                // cell is today or an earlier day.
                case Calendar.SATURDAY:
                    if (position == 0) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -6);
                    } else if (position == 1) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -5);
                    } else if (position == 2) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -4);
                    } else if (position == 3) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -3);
                    } else if (position == 4) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -2);
                    } else if (position == 5) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, -1);
                    } else if (position == 6) {
                        cal = Calendar.getInstance();
                        cal.add(Calendar.DAY_OF_MONTH, 0);
                        holder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                    }
                    break;
            }

            // Concatenating with an empty string turns the int day into text, so setText gets a
            // string rather than an int that would be treated as a resource id.
            holder.dateText.setText(cal.get(Calendar.DAY_OF_MONTH) + "");

            // Only the cell that falls on the 1st shows a month label. For example, if today is a
            // Wednesday and the 30th of a 30-day month, position 4 (+1) is the 1st and shows the
            // new month, while position 5 shows only "2". "MMM" gives the short month name in the
            // device's default locale.
            if (cal.get(Calendar.DAY_OF_MONTH) == 1) {
                holder.monthText.setVisibility(View.VISIBLE);
                holder.monthText.setText(new SimpleDateFormat("MMM").format(cal.getTime()));
            } else {
                holder.monthText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // The row is always exactly seven days, so mWeekArray shorter than seven entries makes the
        // bind throw ArrayIndexOutOfBoundsException, and any entries past index 6 are never shown.
        return 7;
    }
}
