/*
 * Binds habits to card rows in a ListView, each showing the name, days completed, the formatted
 * start date, a progress bar out of 49 days and a check icon for today. getView inflates a card
 * and its Holder on first use, or takes the Holder back from a recycled view's tag. It then parses
 * the stored timestamps, computes whole days since the start and checks that entry in the day
 * array decoded by toIntArray. Dates, formatted strings and the percentage live in fields shared
 * across rows, so the Started text uses startDateSimple from the latest successful parse.
 */
package com.dalranix.brooks.sybevo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class HabitListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Habit> habits;

    private double dayCtInt;
    private Date startDate;
    private Date endDate;
    private String startDateSimple;
    private String endDateSimple;
    private double percentageDouble;

    private final String iso8601Format = "yyyy-MM-dd HH:mm:ss";
    /**
     * Holds whichever id getItemId returned most recently.
     */
    private long id1;

    public HabitListAdapter(Context context, ArrayList<Habit> habits) {
        this.context = context;
        this.habits = habits;
    }

    @Override
    public int getCount() {
        return habits.size();
    }

    @Override
    public Habit getItem(int position) {
        return habits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the habit itself, not from the row position.
        Habit habit = habits.get(position);
        id1 = habit.getID();
        return id1;
    }

    @Override
    public View getView(int pos, View child, ViewGroup parent) {

        Holder mHolder;
        Habit habit = habits.get(pos);
        // Decoded before any view work, so a malformed day array string throws
        // NumberFormatException before the row is touched.
        int[] habitDays = toIntArray(habit.getDayArrayString());

        Calendar begin = Calendar.getInstance();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        if(child==null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            child = layoutInflater.inflate(R.layout.adapter_new_habit_item_card, null);

            mHolder = new Holder();
            mHolder.checkIcon = (ImageView)child.findViewById(R.id.anhic_day_clicked_check);
            mHolder.title = (TextView)child.findViewById(R.id.fragment_title);
            mHolder.dayCount = (TextView)child.findViewById(R.id.fragment_days_left);
            mHolder.startDate = (TextView)child.findViewById(R.id.fragment_start_date);
            mHolder.itemprogress = (ProgressBar)child.findViewById(R.id.progress_item);

        } else {
            // The Holder is attached with setTag at the end of getView, so any view this adapter
            // returned already carries one.
            mHolder = (Holder)child.getTag();
        }

        try {

            startDate = new SimpleDateFormat(iso8601Format).parse(habit.getStartDate());
            endDate = new SimpleDateFormat(iso8601Format).parse(habit.getEndDate());

            // The display pattern comes from the dateFormat preference, defaulting to M-d-yyyy.
            startDateSimple = new SimpleDateFormat(sp.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(startDate);
            endDateSimple = new SimpleDateFormat(sp.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(endDate);

            begin.setTime(startDate);

            Calendar today = Calendar.getInstance();

            // Get diff between two dates in milliseconds.
            long diff = today.getTimeInMillis() - begin.getTimeInMillis();

            // Convert raw diff (millis) to number of days.
            int daysPassed = (int) (diff / (1000 * 60 * 60 * 24));

            // Starting at -1 lines the count up with the zero-based daysPassed. On day 0 the check
            // shows when entry 0 is marked. daysPassed counts whole 24-hour
            // periods, so 23 hours gives 0 and 25 hours gives 1.
            int dayCount = -1;

            for(int i = 0; i < habitDays.length; i++) {
                if(habitDays[i] == 1 || habitDays[i] == 2)
                    dayCount++;
            }

            // The bounds come from the array's own length, so a short array or a negative day
            // count just hides the check; entries of 1 or 2 count as marked.
            if(daysPassed >= 0 && daysPassed < habitDays.length
                    && (habitDays[daysPassed] == 1 || habitDays[daysPassed] == 2)) {
                mHolder.checkIcon.setVisibility(View.VISIBLE);
            } else
                mHolder.checkIcon.setVisibility(View.INVISIBLE);

        } catch (ParseException e) {
            // Parse errors are only logged; the title, count and progress below are still filled
            // in.
            Log.e("7Days", e.getMessage());
        }

        mHolder.title.setText(habit.getName());

        // Completed days are the habit's day count minus its skip count: 20 days with 3 skips
        // shows 17, and 17 / 49 * 100 = 34.69 rounds to 35 percent.
        double totalDays = habit.getDayCount() - habit.getSkip_count();
        int totalDaysint = habit.getDayCount() - habit.getSkip_count();
        percentageDouble = ((double)(totalDays/49)) * 100;

        int percentageInt =  (int)Math.round(percentageDouble);

        mHolder.dayCount.setText("Days Complete: " +  totalDaysint);
        mHolder.startDate.setText("Started: " + startDateSimple);
        mHolder.itemprogress.setProgress(percentageInt);

        // Stored so the recycled branch above can get the Holder back without calling findViewById
        // again.
        child.setTag(mHolder);

        return child;
    }

    /**
     * Caches a card's view lookups so findViewById runs only when the card is first inflated.
     */
    public  class Holder {
        ImageView checkIcon;
        TextView title;
        TextView dayCount;
        TextView startDate;
        ProgressBar itemprogress;
    }

    /**
     * Turns "[1, 0, 2]" into {1, 0, 2} by stripping brackets and whitespace and splitting on
     * commas; an empty string throws NumberFormatException.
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
