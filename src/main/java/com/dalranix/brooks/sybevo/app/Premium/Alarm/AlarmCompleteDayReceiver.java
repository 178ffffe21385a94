/*
 * Marks the current day of a habit as done when a notification action sends its habit and
 * notification ids, then dismisses that notification. The day index comes from the habit's start
 * date and its stored day array. The array is written back as Arrays.toString text and widgets are
 * refreshed. With no habit id, no matching habit or an index outside the array, it only cancels
 * the notification.
 */
package com.dalranix.brooks.sybevo.app.Premium.Alarm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class AlarmCompleteDayReceiver extends BroadcastReceiver {
    public AlarmCompleteDayReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extract the habit ID
        int habitID = intent.getIntExtra("habit_id", -1);
        int notID = intent.getIntExtra("notification_id", -1);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // With no habit id (-1), all database work is skipped and only the notification is
        // dismissed.
        if (habitID == -1) {
            if (notID != -1) {
                mNotificationManager.cancel(notID);
            } // if notID != -1
        } else {
            HabitDbHelper dbHelper = new HabitDbHelper(context);
            Habit habit = dbHelper.getHabit(habitID);

            if (habit != null) {
                // Update the habit
                int mDaysPassed = 0;
                Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());

                if (startDate != null) {
                    // The index is days since start minus one, plus inactive days: 3 days between
                    // and 0 inactive gives index 2.
                    mDaysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1;

                    // Factor in any days that have been missed due to inactivity
                    mDaysPassed += SybeVoUtils.getInactiveDays(habit.getDayArrayString());
                }

                int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());

                // A null start date leaves the index at 0. This check keeps an empty array, or a
                // date past the array's end, from throwing at the write below.
                if (mDaysPassed < 0 || mDaysPassed >= dayArray.length) {
                    if (notID != -1) {
                        mNotificationManager.cancel(notID);
                    } // if id != -1
                } else {
                    // Setting 1 on a day already completed changes nothing, but the habit is still
                    // saved and widgets are still refreshed.
                    dayArray[mDaysPassed] = 1;
                    habit.setDayArrayString(Arrays.toString(dayArray));
                    dbHelper.updateHabit(habit);
                    SybeVoUtils.updateWidgets(context);

                    if (notID != -1) {
                        mNotificationManager.cancel(notID);
                    } // if notID != -1
                } // if - else (days passed range check)
            } else {
                if (notID != -1) {
                    mNotificationManager.cancel(notID);
                } // if notID != -1
            } // if habit != null else
        } // if - else
    }
}
