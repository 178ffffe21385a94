/*
 * Shows a habit's start and end dates and its progress toward a 49-day goal. setHabit stores the
 * habit before the view exists. onCreateView loads the default SharedPreferences and calls
 * updateInformation, which can be called again later for a refresh because it looks up its views
 * on every call. Completed days are the day count minus the skip count, and the percentage is that
 * number over 49, rounded.
 */
package com.dalranix.brooks.sybevo.app.Fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.MainActivityDrawer;
import com.dalranix.brooks.sybevo.app.Models.Habit;
import com.dalranix.brooks.sybevo.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HabitStatisticsFragment extends Fragment {

    private Habit habit;

    private TextView startDateText;
    private TextView endDateText;
    private TextView daysCompletedText;
    private TextView percentageText;
    private Button gotItButton;
    private View view;
    private ViewGroup viewGroup;
    private RelativeLayout instructionsLayout;
    final String gotItIndicatorString = "gotItIndicator";
    private SharedPreferences sharedPreferences;
    /**
     * Pattern used to parse the stored start and end date strings before they are reformatted for
     * display.
     */
    private final String iso8601Format = "yyyy-MM-dd HH:mm:ss";

    private MainActivityDrawer mainActivityDrawer;
    private ProgressBar progressBar;
    private double percentageDouble;

    // Date stuff
    private String startDateSimple;
    private String endDateSimple;
    private Date startDate;
    private Date endDate;

    // helpers
    private HabitDbHelper habitDbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivityDrawer = (MainActivityDrawer) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_habit_statistics, container, false);

        viewGroup = (ViewGroup) view.getRootView();
        // Must be set before updateInformation runs, because that method reads the dateFormat
        // preference.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        updateInformation(habit);

        return view;
    }

    /**
     * Must be called before the view is created, because onCreateView reads habit.
     */
    public void setHabit(Habit habit) {
        this.habit = habit;
    }

    /**
     * Needs view and sharedPreferences to be set, so it works only once onCreateView has run as
     * far as the preferences lookup.
     */
    public void updateInformation(Habit habit) {
        this.habit = habit;
        // Date calculations
        double totalDays = habit.getDayCount() - habit.getSkip_count();
        // The same difference as an int, shown in the label without a decimal part.
        int totalDaysint = habit.getDayCount() - habit.getSkip_count();
        final double sybevoCount = 49;
        percentageDouble = totalDays / sybevoCount * 100;
        // Math.round on a double returns a long, so the cast brings it back to int for the text
        // and the progress bar.
        int percentage = (int) Math.round(percentageDouble);

        try {
            startDate = new SimpleDateFormat(iso8601Format).parse(habit.getStartDate());
            endDate = new SimpleDateFormat(iso8601Format).parse(habit.getEndDate());
            // The display pattern comes from the dateFormat preference and falls back to M-d-yyyy
            // when it is not set.
            startDateSimple = new SimpleDateFormat(sharedPreferences.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(startDate);
            endDateSimple = new SimpleDateFormat(sharedPreferences.getString("dateFormat", "M-d-yyyy"), Locale.getDefault()).format(endDate);
        } catch (ParseException e) {
            // On a parse failure the display strings keep their earlier values, or null on the
            // first call, and the labels below show that.
            Log.e("7Days", e.getMessage());
        }

        startDateText = (TextView) view.findViewById(R.id.fhs_start_date_text);
        endDateText = (TextView) view.findViewById(R.id.fhs_end_date_text);
        daysCompletedText = (TextView) view.findViewById(R.id.fhs_days_completed);
        percentageText = (TextView) view.findViewById(R.id.fhs_percent_complete);

        startDateText.setText("Started: " + startDateSimple);
        endDateText.setText("Ends: " + endDateSimple);
        daysCompletedText.setText("Days Complete: " + totalDaysint);
        percentageText.setText("Percent Complete: " + percentage + "%");

        progressBar = (ProgressBar) view.findViewById(R.id.fhs_progressBar);
        // The bar receives the same rounded percentage shown in the text.
        progressBar.setProgress(percentage);

    }
}
