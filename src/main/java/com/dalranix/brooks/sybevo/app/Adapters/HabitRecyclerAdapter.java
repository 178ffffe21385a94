/*
 * Binds habits to the same card layout as the list adapter, but for a RecyclerView, and forwards
 * taps and long presses on a card to listeners set from outside. onCreateViewHolder inflates a
 * card, and HabitViewHolder looks up its views and registers itself as both click handlers.
 * onBindViewHolder parses the stored timestamps and counts calendar days since the start with
 * getDaysBetween. It shows the check icon when that day's entry in the decoded day array is
 * marked, then fills the title, completed days, start date and progress. The formatted date
 * strings are fields shared by all rows.
 */
package com.dalranix.brooks.sybevo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HabitRecyclerAdapter extends RecyclerView.Adapter<HabitRecyclerAdapter.HabitViewHolder> {

    private LayoutInflater inflater;
    /**
     * Replaced by the list passed to the constructor; the adapter then reads that same list
     * object.
     */
    private ArrayList<Habit> habitsList = new ArrayList<>();
    private Context context;

    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    private final String iso8601Format = "yyyy-MM-dd HH:mm:ss";

    private Date startDate;
    private Date endDate;
    private String startDateSimple;
    private String endDateSimple;

    public HabitRecyclerAdapter(Context context, ArrayList<Habit> habitsList) {
        this.context = context;
        // Created once from the constructor's context and reused for every card.
        inflater = LayoutInflater.from(context);
        this.habitsList = habitsList;
    }

    @Override
    public HabitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the card's layout params come from the
        // RecyclerView without attaching the card yet.
        View view = inflater.inflate(R.layout.adapter_new_habit_item_card, parent, false);

        HabitViewHolder habitVH = new HabitViewHolder(view);

        return habitVH;
    }

    @Override
    public void onBindViewHolder(HabitViewHolder holder, int position) {

        Habit habit = habitsList.get(position);
        toIntArray(habit.getDayArrayString());

        Calendar begin = Calendar.getInstance();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

            try {

                Date startDate = new SimpleDateFormat(iso8601Format).parse(habit.getStartDate());
                Date endDate = new SimpleDateFormat(iso8601Format).parse(habit.getEndDate());

                // The display pattern comes from the dateFormat preference, defaulting to
                // M-d-yyyy, in the device locale.
                startDateSimple = new SimpleDateFormat(sp.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(startDate);
                endDateSimple = new SimpleDateFormat(sp.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(endDate);

                begin.setTime(startDate);

                Calendar today = Calendar.getInstance();

            Date date1 = null;
            int daysPassed = 0;
            try {
                date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(habit.getStartDate());
                Calendar c = Calendar.getInstance();
                c.setTime(date1);
                // getDaysBetween includes the start day, so the -1 makes the start day index 0: a
                // habit started yesterday gives 2 - 1 = 1.
                daysPassed = getDaysBetween(date1, today.getTime()) - 1;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String arrayStr = habit.getDayArrayString();
            int[] array = toIntArray(arrayStr);

            // Indexes 0 to 48 only, relying on the day array holding at least 49 entries; a start
            // on a later day gives -1 and hides the icon.
            if(daysPassed < 49 && daysPassed >= 0) {
                if(array[daysPassed] == 1 || array[daysPassed] == 2) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else
                    holder.checkIcon.setVisibility(View.INVISIBLE);
            } else
                holder.checkIcon.setVisibility(View.INVISIBLE);

            } catch (ParseException e) {
                // Only logged; the fields below are still filled, and Started uses whatever
                // startDateSimple held from an earlier row.
                Log.e("7Days", e.getMessage());
            }

            holder.title.setText(habit.getName());

            // Completed days minus skips, as a share of 49: 17 days gives 34.69, which rounds to
            // 35 percent.
            double totalDays = habit.getDayCount() - habit.getSkip_count();
            int totalDaysint = habit.getDayCount() - habit.getSkip_count();
            double percentageDouble = (totalDays/49) * 100;

            int percentageInt =  (int)Math.round(percentageDouble);

            holder.dayCount.setText("Days Complete: " +  totalDaysint);
            holder.startDate.setText("Started: " + startDateSimple);
            holder.itemprogress.setProgress(percentageInt);
    }


    @Override
    public int getItemCount() {
        return habitsList.size();
    }

    class HabitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView checkIcon;
        TextView title;
        TextView dayCount;
        TextView startDate;
        ProgressBar itemprogress;

        public HabitViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            checkIcon = (ImageView)itemView.findViewById(R.id.anhic_day_clicked_check);
            title = (TextView)itemView.findViewById(R.id.fragment_title);
            dayCount = (TextView)itemView.findViewById(R.id.fragment_days_left);
            startDate = (TextView)itemView.findViewById(R.id.fragment_start_date);
            itemprogress = (ProgressBar)itemView.findViewById(R.id.progress_item);
        }

        @Override
        public void onClick(View v) {
            // Taps do nothing until setItemClickListener supplies a listener; the adapter position
            // is read when the tap happens.
            if(itemClickListener!=null)
                itemClickListener.itemClicked(itemView, getPosition());
        }

        @Override
        public boolean onLongClick(View v) {

            // Returning true only when a listener ran marks the long press as consumed; otherwise
            // Android goes on to treat the press as a tap.
            boolean longClickHandled = false;
            if(itemLongClickListener!=null) {
                Log.d("Adapter", "Item long clicked " + getPosition());
                itemLongClickListener.itemLongClicked(itemView, getPosition());
                longClickHandled = true;
            }

            return longClickHandled;
        }
    }

    /**
     * May be called at any time, because each tap reads the current field; passing null turns taps
     * off.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface ItemClickListener {
        public void itemClicked(View view, int position);
    }

    public interface ItemLongClickListener {
        public void itemLongClicked(View view, int position);
    }

    /**
     * Walks the first date forward a day at a time while it is before the second or shares its
     * month and day, counting steps. With a start of yesterday 12:00 and now today 10:00, the
     * first step lands on today 12:00, the same date, so a second step runs and the result is 2.
     */
    public static int getDaysBetween(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        int daysBetween = 0;
        while((c1.before(c2)) || ((c1.get(Calendar.MONTH)==c2.get(Calendar.MONTH)) && (c1.get(Calendar.DAY_OF_MONTH)==c2.get(Calendar.DAY_OF_MONTH)))) {
            c1.add(Calendar.DAY_OF_MONTH, 1);
            daysBetween++;
        }
        return daysBetween;
    }

    /**
     * Strips brackets and whitespace and parses the comma-separated pieces, so "[1, 0, 2]" gives
     * {1, 0, 2}; an empty piece throws NumberFormatException.
     */
    public static int[] toIntArray(String input) {
        String temp=input.replaceAll("\\[|\\]|\\s", "");
        String[] temparray=temp.split("\\,");
        int[] result=new int[temparray.length];
        for(int i=0;i<temparray.length;i++) {
            result[i]=Integer.parseInt(temparray[i]);
        }
        return result;
    }
}
