/*
 * Shows one square cell per entry in a habit's day array, with a mark overlay chosen by the
 * entry's value, the calendar day the cell stands for, and a month label on the first day of a
 * month. Each cell's date is the habit's start date plus the cell position. The cell whose
 * position equals the day count worked out at construction gets the selected background. Views are
 * recycled through a holder stored in each view's tag.
 */
package com.dalranix.brooks.sybevo.app.Free.Adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BoxAdapter extends BaseAdapter {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private Date mStartDate;
    private Habit mHabit;
    /**
     * Computed once from the start date and the current time; setHabit replaces only the habit, so
     * this value stays as set here.
     */
    private int mDaysPassed;

    public BoxAdapter(Context context, Habit habit) {
        mContext = context;
        mHabit = habit;
        mStartDate = SybeVoUtils.convertDateFromString(habit.getStartDate());

        Calendar today = Calendar.getInstance();
        mDaysPassed = SybeVoUtils.getDaysBetween(mStartDate, today.getTime()) - 1;
    }

    public void setHabit(Habit habit) {
        mHabit = habit;
    }

    @Override
    public int getCount() {
        // The day array string is parsed on each call, so the count follows whatever habit
        // setHabit last supplied.
        return SybeVoUtils.toIntArray(mHabit.getDayArrayString()).length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same habit id, so ids do not tell cells apart.
        return mHabit.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BoxViewHolder boxViewHolder;
        // A fresh view has its child views looked up once; a recycled one gets them from the tag
        // set at the end of this method.
        if (convertView == null) {
            boxViewHolder = new BoxViewHolder();
            LayoutInflater li = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.square_box_layout, null);
            boxViewHolder.greenWrapperLayout = (RelativeLayout) view.findViewById(R.id.sbl_green_wrapper);
            boxViewHolder.wrapperLayout = (RelativeLayout) view.findViewById(R.id.sbl_wrapper);
            boxViewHolder.textWrapper = (RelativeLayout) view.findViewById(R.id.sbl_text_wrapper);
            boxViewHolder.imageView = (ImageView) view.findViewById(R.id.sbl_imageview);
            boxViewHolder.dateText = (TextView) view.findViewById(R.id.sbl_date);
            boxViewHolder.monthText = (TextView) view.findViewById(R.id.sbl_month);
        } else {
            view = convertView;
            boxViewHolder = (BoxViewHolder) view.getTag();
        }

        // Margins on the inner wrapper are set again on every bind, in pixels.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) boxViewHolder.wrapperLayout.getLayoutParams();
        rlp.setMargins(8, 8, 8, 8);
        boxViewHolder.wrapperLayout.setLayoutParams(rlp);
        boxViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        boxViewHolder.imageView.setAdjustViewBounds(true);

        int[] array = SybeVoUtils.toIntArray(mHabit.getDayArrayString());

        // Values 0, 1 and 2 each choose an overlay; any other value leaves whatever image the
        // recycled view last showed.
        if (array[position] == 0) {
            boxViewHolder.imageView.setImageResource(R.drawable.no_overlay);
        } else if (array[position] == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay);
            // mutate gives this drawable its own state, so the red multiply filter does not tint
            // other drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(
                    mContext.getResources().getColor(R.color.main_red),
                    PorterDuff.Mode.MULTIPLY);
            boxViewHolder.imageView.setImageDrawable(drawable);

        } else if (array[position] == 2) {
            boxViewHolder.imageView.setImageResource(R.drawable.o_overlay);
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The start date is parsed again from the habit on each bind, overwriting the value
            // set in the constructor.
            mStartDate = sdf.parse(mHabit.getStartDate());
            Calendar cal = Calendar.getInstance();
            cal.setTime(mStartDate);
            // A day past the month's end rolls into the next month because Calendar is lenient by
            // default; for example, start 30 January and position 3 give day 33, read back as 2
            // February.
            cal.set(Calendar.DAY_OF_MONTH, (cal.get(Calendar.DAY_OF_MONTH) + position));

            boxViewHolder.dateText.setText(cal.get(Calendar.DAY_OF_MONTH) + "");

            if (cal.get(Calendar.DAY_OF_MONTH) == 1) {
                SimpleDateFormat format = new SimpleDateFormat("MMM");
                // The month label is detached from its parent when not needed; adding it while it
                // is still attached would throw, hence the parent check.
                if (boxViewHolder.monthText.getParent() == null) {
                    boxViewHolder.textWrapper.addView(boxViewHolder.monthText);
                }
                boxViewHolder.monthText.setText(format.format(cal.getTime()));
            } else {
                boxViewHolder.textWrapper.removeView(boxViewHolder.monthText);
            }


            // Only the cell at the precomputed position is highlighted; in the light theme other
            // cells get a white background and keep their earlier wrapper background.
            if (mDaysPassed == position) {
                boxViewHolder.greenWrapperLayout.setBackgroundResource(R.drawable.selected_day_bg);
                boxViewHolder.wrapperLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_square_bg_white));
            } else {
                if (PreferenceUtils.isLightTheme(mContext)) {
                    boxViewHolder.greenWrapperLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else {
                    boxViewHolder.greenWrapperLayout.setBackgroundColor(mContext.getResources().getColor(R.color.main_gray_alternate));
                    boxViewHolder.wrapperLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_square_bg_white));
                }
            }
        } catch (ParseException e) {
            // On a parse failure, the date text, month label and highlight keep what the recycled
            // view showed before.
            Log.e(TAG, e.getMessage());
        }

        // The tag is set for new and recycled views alike, so the next recycle finds the holder.
        view.setTag(boxViewHolder);
        return view;
    }

    /**
     * Caches the child views of one cell so that getView avoids repeated findViewById lookups.
     */
    private class BoxViewHolder {
        RelativeLayout greenWrapperLayout;
        RelativeLayout wrapperLayout;
        RelativeLayout textWrapper;
        ImageView imageView;
        TextView dateText;
        TextView monthText;
    }
}
