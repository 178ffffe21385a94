/*
 * Lists habits as drawer menu rows, each showing the habit name and a check icon that is visible
 * only when today's entry in the habit's day array is marked. getView reuses or inflates a row,
 * parses the stored start and end timestamps, and counts calendar days since the start with
 * getDaysBetween. It then reads that day's value from the array that toIntArray decodes. The
 * parsed dates and formatted strings go into fields shared by every row.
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
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DrawerMenuAdapter extends BaseAdapter {

    /**
     * Pattern of the stored timestamps, such as 2020-03-05 08:00:00; a string not in this form
     * throws ParseException.
     */
    private final String iso8601Format = "yyyy-MM-dd HH:mm:ss";
    private Date startDate;
    private Date endDate;
    private String startDateSimple;
    private String endDateSimple;

    private List<Habit> habitList;
    private Context context;

    public DrawerMenuAdapter(Context context, ArrayList<Habit> habitList) {
        this.habitList = habitList;
        this.context = context;

    }


    @Override
    public int getCount() {
        return habitList.size();
    }

    @Override
    public Habit getItem(int position) {
        return habitList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.main_drawer_menu_item, null);
        }

        Habit habit = habitList.get(position);
        toIntArray(habit.getDayArrayString());

        Calendar begin = Calendar.getInstance();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        TextView itemTitle = (TextView)convertView.findViewById(R.id.drawer_menu_item_text);
        ImageView checkIcon = (ImageView)convertView.findViewById(R.id.drawer_menu_item_check);

        itemTitle.setText(habit.getName());

        try {

            startDate = new SimpleDateFormat(iso8601Format).parse(habit.getStartDate());
            endDate = new SimpleDateFormat(iso8601Format).parse(habit.getEndDate());

            // The display pattern comes from the dateFormat preference, falling back to M-d-yyyy,
            // and is formatted in the device locale.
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
                // getDaysBetween counts the start day itself, so subtracting 1 makes the start day
                // 0: a habit started yesterday gives 2, and daysPassed is 1.
                daysPassed = getDaysBetween(date1, today.getTime()) - 1;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String arrayStr = habit.getDayArrayString();
            int[] array = toIntArray(arrayStr);

            // Only days 0 to 48 are looked up, which relies on the day array holding at least 49
            // entries; a start on a later day gives -1 and hides the check.
            if(daysPassed < 49 && daysPassed >= 0) {
                if(array[daysPassed] == 1 || array[daysPassed] == 2) {
                    checkIcon.setVisibility(View.VISIBLE);
                } else
                    checkIcon.setVisibility(View.INVISIBLE);
            } else
                checkIcon.setVisibility(View.INVISIBLE);

        } catch (ParseException e) {
            // A bad timestamp is only logged; the title is already set, and the icon keeps the
            // visibility this reused view last had.
            Log.e("7Days", e.getMessage());
        }

        return convertView;
    }

    /**
     * Steps the first date forward a day at a time while it is before the second or falls on the
     * same month and day, counting the steps. With a start of yesterday 12:00 and now today 10:00,
     * the first step reaches today 12:00, which shares today's date, so a second step runs and the
     * result is 2. A first date on a later day returns 0.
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
     * Strips brackets and whitespace, splits on commas and parses each piece, so "[1, 0, 2]"
     * becomes {1, 0, 2}; an empty or non-numeric piece throws NumberFormatException.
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
