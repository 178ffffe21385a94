/*
 * Static helpers for a habit tracker that stores each habit's per-day status as an Arrays.toString
 * string, such as "[1, 0, 3]". toIntArray turns that string back into ints, and the counting,
 * week-slicing and week-padding methods all build on it. Another group broadcasts refresh or theme
 * intents to the two home-screen widget providers. The notify, alarm and cancel methods schedule
 * one-shot AlarmManager broadcasts, and they depend on PendingIntent matching: a cancel only works
 * if it rebuilds an intent with the same receiver, action and request code as the one that was
 * scheduled. The notify methods cancel before they schedule, and updateAlarm cancels before it
 * sets, so each reminder or alarm has at most one live trigger.
 */
package com.dalranix.brooks.sybevo.app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.dalranix.brooks.sybevo.app.Free.Alarm.EveningAlarmReceiver;
import com.dalranix.brooks.sybevo.app.Free.Alarm.MorningAlarmReceiver;
import com.dalranix.brooks.sybevo.app.Premium.Alarm.AlarmReceiverPrem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.HabitType;
import com.dalranix.brooks.sybevo.app.widget.LargeWidgetProvider;
import com.dalranix.brooks.sybevo.app.widget.MediumWidgetProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no fields; every method is static and gets all the context it needs through its arguments.
 */
public class SybeVoUtils {

    /*
     * This method takes the day array string and converts it back to an array of integers.
     * The integers represent the status of the habit on each day.  An empty string gives a
     * single week of zeros.
     */
    public static int[] toIntArray(String s) {
        int[] result;
        if (TextUtils.isEmpty(s)) {
            result = new int[]{0,0,0,0,0,0,0};
        } else {
            // Reverses Arrays.toString: "[1, 0, 3]" loses its brackets and spaces, becomes
            // "1,0,3", and splits into [1, 0, 3]. The emptiness check runs before stripping, so
            // "[]" is not caught by it; it strips to an empty string here and gives a zero-length
            // array, not a week of zeros.
            String stripped = s.replaceAll("\\[|\\]|\\s", "");
            String[] split = stripped.isEmpty() ? new String[0] : stripped.split("\\,");

            result = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                // Any piece that is not an integer throws NumberFormatException out of this
                // method; nothing here catches it.
                int num = Integer.parseInt(split[i]);
                result[i] = num;
            }
        }
        return result;
    }

    /*
     * Since a certain days habit can have inactive days, we need to be able to gather how many
     * inactive days there are so we can update the current week properly.
     */
    public static int getInactiveDays(String dayArrayString) {
        // Scans the whole stored history for the value 3. A null or empty string parses to seven
        // zeros, so the count is 0.
        int[] intDayArray = toIntArray(dayArrayString);
        int count = 0;
        for (int i = 0; i < intDayArray.length; i++) {
            if (intDayArray[i] == 3) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the day array with seven 0 entries appended, in the same bracketed form toIntArray
     * reads. For example, "[1, 3, 0]" becomes "[1, 3, 0, 0, 0, 0, 0, 0, 0, 0]". It only returns
     * the new string; nothing here writes it back to the habit.
     */
    public static String addWeekToDayArray(Habit habit) {
        int[] intArray1 = toIntArray(habit.getDayArrayString());
        int[] intArray2 = new int[intArray1.length + 7];
        for (int i = 0; i < intArray1.length; i++) {
            intArray2[i] = intArray1[i];
        }
        // A new int array already holds zeros, so this loop only makes the padding explicit.
        for (int i = intArray1.length; i < intArray2.length; i++) {
            intArray2[i] = 0;
        }
        return Arrays.toString(intArray2);
    }

    /**
     * Drops the last seven entries. With exactly seven the result is "[]", which toIntArray reads
     * back as an empty array. With fewer than seven the computed size is negative and the
     * allocation throws NegativeArraySizeException.
     */
    public static String removeWeekFromDayArray(Habit habit) {
        int[] intArray1 = toIntArray(habit.getDayArrayString());
        int[] intArray2 = new int[intArray1.length - 7];
        for (int i = 0; i < intArray2.length; i++) {
            intArray2[i] = intArray1[i];
        }
        return Arrays.toString(intArray2);
    }

    /*
     * This method compensates for inactive days.  It takes passedDays, the current difference
     * between today's date and the habit start date, and adds the number of inactive days to it
     * to index into the day array.  The day of the week is taken from the unadjusted passedDays.
     * Days outside the day array are filled with 3.
     */
    public static int[] getCurrentWeek(int passedDays, String startDate, String dayArrayString) {
        // The inactive count covers the entire array, and each 3 moves the read position one slot
        // further along.
        int passedDaysAdjusted = passedDays + getInactiveDays(dayArrayString);
        int[] intDayArray = toIntArray(dayArrayString);
        int dayCount = intDayArray.length;
        int[] currentWeek = new int[7];
        Date habitStartDate;
        Calendar calendar = Calendar.getInstance();
        // If startDate does not parse, convertDateFromString returns null and setTime then throws
        // NullPointerException.
        habitStartDate = convertDateFromString(startDate);
        calendar.setTime(habitStartDate);
        calendar.add(Calendar.DATE, passedDays);
        // The weekday of start date plus passedDays decides which slot of a Sunday-first week
        // today occupies. The inactive adjustment does not affect this choice.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Each case copies seven consecutive array positions, placed so that the adjusted index
        // lands in today's weekday slot. Example: passedDays 10 with 2 inactive days gives index
        // 12. If today is a Wednesday, positions 9 to 15 fill slots 0 to 6, and slot 3 holds
        // position 12. A position below 0 or at or past the array length is filled with 3, so the
        // returned array always has seven entries.
        switch (day) {
            case Calendar.SUNDAY:
                for (int i = 0; i < 7; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i] = 3;
                    }
                }
                break;
            case Calendar.MONDAY:
                for (int i = -1; i < 6; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i + 1] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i + 1] = 3;
                    }
                }
                break;
            case Calendar.TUESDAY:
                for (int i = -2; i < 5; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i + 2] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i + 2] = 3;
                    }
                }
                break;
            case Calendar.WEDNESDAY:
                for (int i = -3; i < 4; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i + 3] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i + 3] = 3;
                    }
                }
                break;
            case Calendar.THURSDAY:
                for (int i = -4; i < 3; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i + 4] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i + 4] = 3;
                    }
                }
                break;
            case Calendar.FRIDAY:
                for (int i = -5; i < 2; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i + 5] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i + 5] = 3;
                    }
                }
                break;
            case Calendar.SATURDAY:
                for (int i = -6; i < 1; i++) {
                    if (passedDaysAdjusted + i < dayCount && passedDaysAdjusted + i >= 0) {
                        currentWeek[i + 6] = intDayArray[passedDaysAdjusted + i];
                    } else {
                        currentWeek[i + 6] = 3;
                    }
                }
                break;
        }
        return currentWeek;
    }

    public static int getDaysBetween(Date startDate, Date endDate) {
        // Counts inclusively: equal dates give 1, and any start at least one calendar day after
        // the end gives 0.
        int count = 0;
        Calendar sDate = Calendar.getInstance();
        Calendar eDate = Calendar.getInstance();
        sDate.setTime(startDate);
        eDate.setTime(endDate);
        // The loop steps the start forward one day at a time. It stops once the start is no longer
        // before the end and its month and day of month differ from the end's. Example: start Jan
        // 1 10:00 and end Jan 3 09:00 step through Jan 2 10:00 and Jan 3 10:00, where month and
        // date still match, and end at Jan 4, so the result is 3. The time of day only matters
        // through before().
        while (sDate.before(eDate) || (sDate.get(Calendar.MONTH) == eDate.get(Calendar.MONTH) && sDate.get(Calendar.DATE) == eDate.get(Calendar.DATE))) {
            sDate.add(Calendar.DATE, 1);
            count = count + 1;
        }
        return count;
    }

    /**
     * Walks backward from currentDay and returns -1 when currentDay is past the end of the array.
     * A negative currentDay skips the loop and returns 0.
     */
    public static int calculateStreak(int[] intArray, int currentDay) {
        int streak = 0;
        if (currentDay < intArray.length) {
            for (int i = currentDay; i >= 0; i--) {
                // Today is handled loosely. A 2 ends the count at 0, a 1 adds one, and any other
                // value (0 or 3) adds nothing but does not stop the walk, so an unmarked today
                // keeps yesterday's streak.
                if (i == currentDay) {
                    if (intArray[i] == 2) {
                        return streak;
                    }
                    if (intArray[i] == 1) {
                        streak++;
                    }
                } else {
                    // Earlier days stop the walk on 0 or 2 and add one for any other value, so 3
                    // entries extend the streak. Example: [1, 3, 1, 0] with currentDay 3 adds 0
                    // for today, then 1 for each of positions 2, 1 and 0, giving 3. [1, 1, 0, 1,
                    // 1] with currentDay 4 gives 2, because position 2 is 0.
                    if (intArray[i] == 0 || intArray[i] == 2) {
                        break;
                    }
                    streak++;
                }
            }
            return streak;
        } else {
            return -1;
        }
    }

    /**
     * Refreshes the medium provider and then the large one; the two broadcasts are independent.
     */
    public static void updateWidgets(Context context) {
        updateMediumWidget(context);
        updateLargeWidget(context);
    }

    public static void updateWidgetThemes(Context context) {
        updateMediumWidgetTheme(context);
        updateLargeWidgetTheme(context);
    }

    public static void updateMediumWidget(Context context) {
        // Sends the standard update action explicitly to the provider class, together with every
        // widget id currently placed for it. If none are placed, the id array is empty and the
        // broadcast still goes out.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, MediumWidgetProvider.class));
        Intent updateIntent = new Intent(context, MediumWidgetProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(updateIntent);
    }

    public static void updateLargeWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, LargeWidgetProvider.class));
        Intent updateIntent = new Intent(context, LargeWidgetProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(updateIntent);
    }

    public static void updateMediumWidgetTheme(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, MediumWidgetProvider.class));
        Intent updateIntent = new Intent(context, MediumWidgetProvider.class);
        // A custom action rather than the standard update, so the provider can tell a theme change
        // apart. The receiving provider must test for this exact string.
        updateIntent.setAction("update_theme");
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(updateIntent);
    }

    public static void updateLargeWidgetTheme(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, LargeWidgetProvider.class));
        Intent updateIntent = new Intent(context, LargeWidgetProvider.class);
        // Must stay identical to the action string the large provider checks, just as in the
        // medium variant.
        updateIntent.setAction("update_theme");
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(updateIntent);
    }

    public static void eveningNotify(Context context) {
        // Clears any earlier evening trigger first, so switching the preference off leaves nothing
        // scheduled and switching it on never leaves two.
        cancelEvening(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The evening reminder counts as enabled when the preference has never been saved.
        if (prefs.getBoolean("pref_sync_evening", true)) {
            Intent alarmIntent = new Intent(context, EveningAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 765,
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String preference = prefs.getString("night_time", "19:00");
            Calendar calendar = Calendar.getInstance();
            // Expects "H:mm" or "HH:mm". A value with no colon gives index -1, and substring then
            // throws StringIndexOutOfBoundsException.
            int colon = preference.indexOf(":");
            int hours = Integer.parseInt(preference.substring(0, colon));
            int minutes = Integer.parseInt(preference.substring(colon + 1));
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            // If the chosen time today has already passed, or is exactly now, the trigger moves to
            // tomorrow. Example: at 20:30 with "19:00", it fires tomorrow at 19:00; at 18:00 it
            // fires today.
            if (calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                calendar.add(Calendar.DATE, 1);
            }
            // set() schedules a single firing, and on newer platform levels the system may deliver
            // it late. Nothing in this method repeats it.
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    /**
     * Same scheduling as the overload above, but the time comes from newTime instead of the stored
     * "night_time" value. The on/off flag is still read from preferences.
     */
    public static void eveningNotify(Context context, String newTime) {
        cancelEvening(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("pref_sync_evening", true)) {
            Intent alarmIntent = new Intent(context, EveningAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 765,
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The same colon-based parsing applies, so newTime must contain a colon.
            String preference = newTime;
            Calendar calendar = Calendar.getInstance();
            int colon = preference.indexOf(":");
            int hours = Integer.parseInt(preference.substring(0, colon));
            int minutes = Integer.parseInt(preference.substring(colon + 1));
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            if (calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                calendar.add(Calendar.DATE, 1);
            }
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public static void morningNotify(Context context) {
        // Mirrors the evening reminder, using request code 764, the morning receiver, the
        // "pref_sync_morning" flag and the "morning_time" key, which defaults to "09:00".
        cancelMorning(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("pref_sync_morning", true)) {
            Intent alarmIntent = new Intent(context, MorningAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 764,
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String preference = prefs.getString("morning_time", "09:00");
            Calendar calendar = Calendar.getInstance();
            int colon = preference.indexOf(":");
            int hours = Integer.parseInt(preference.substring(0, colon));
            int minutes = Integer.parseInt(preference.substring(colon + 1));
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            // A morning time that has already passed today schedules for tomorrow at that time.
            if (calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                calendar.add(Calendar.DATE, 1);
            }
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    /**
     * Takes the morning time from the argument rather than preferences; the enable flag is still
     * read from preferences.
     */
    public static void morningNotify(Context context, String newTime) {
        cancelMorning(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("pref_sync_morning", true)) {
            Intent alarmIntent = new Intent(context, MorningAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 764,
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String preference = newTime;
            Calendar calendar = Calendar.getInstance();
            int colon = preference.indexOf(":");
            int hours = Integer.parseInt(preference.substring(0, colon));
            int minutes = Integer.parseInt(preference.substring(colon + 1));
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            if (calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                calendar.add(Calendar.DATE, 1);
            }
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    public static void cancelEvening(Context context) {
        // Rebuilds an intent for the same receiver with request code 765 and no action, so it
        // matches the one eveningNotify schedules.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, EveningAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, 765, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // am.cancel removes the scheduled trigger. pendingIntent.cancel then discards the
        // PendingIntent record, including the one getBroadcast just created when no match existed.
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    public static void cancelMorning(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Matches morningNotify's intent through the shared receiver class and request code 764.
        Intent intent = new Intent(context, MorningAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, 764, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /*
    *Sets the trigger times for Alarms based on the days of the week.
     */
    public static void setAlarm(Context context, Alarm alarm) {
        // Targets the premium receiver with no action set. That shape, plus the alarm id used as
        // request code, is exactly what cancelAlarmFix rebuilds to cancel it.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiverPrem.class);
        // The receiver gets only the id under "alarm_id", not the Alarm object.
        alarmIntent.putExtra("alarm_id", alarm.getId());
        Date startTime = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // A time string that does not fit "HH:mm" leaves startTime null; setAlarmTime then
            // returns null and nothing is scheduled.
            startTime = sdf.parse(alarm.getAlarmTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar alarmStartTime = setAlarmTime(startTime, alarm);

        if (alarmStartTime != null) {
            // The alarm id is the request code, so each alarm owns one PendingIntent slot. Setting
            // the same alarm again replaces its pending trigger instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getId(),
                    alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), pendingIntent);
        }
    }

    public static void snoozeAlarm(Context context, Alarm alarm) {
        // Snooze uses the same receiver, extra and request code as setAlarm, so it replaces
        // whatever trigger this alarm had pending.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiverPrem.class);
        alarmIntent.putExtra("alarm_id", alarm.getId());

        Calendar alarmStartTime = Calendar.getInstance();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Stored as a string and parsed here; a non-numeric value throws NumberFormatException.
        // Example: with the default "10", a snooze at 07:05 fires at 07:15.
        String snoozeTimeMinutes = prefs.getString("snoozeTimeMinutes", "10");
        alarmStartTime.add(Calendar.MINUTE, Integer.parseInt(snoozeTimeMinutes));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getId(),
                alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), pendingIntent);
    }

    /*
     * Returns the next trigger time on an enabled day, or null if no day is enabled.
     */
    private static Calendar setAlarmTime(Date startTime, Alarm alarm) {
        // Returns null when either argument is null or when none of the seven day flags is set.
        Calendar calendar = null;
        boolean passedFlag;
        if (startTime != null && alarm != null) {
            calendar = Calendar.getInstance();
            // Sets today's date with the alarm's hour and minute. Seconds and milliseconds are
            // zeroed so the comparison below is exact to the minute.
            calendar.set(Calendar.HOUR_OF_DAY, startTime.getHours());
            calendar.set(Calendar.MINUTE, startTime.getMinutes());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // True when that time today is already now or past, which rules out firing today.
            passedFlag = calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis();
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            // Each weekday block tries today first, then the following days from +1 to +6 in
            // calendar order, and finally today's own weekday at +7. Example: on a Wednesday at
            // 08:00, an alarm for 07:00 set on Wednesday and Friday skips today and returns Friday
            // (+2). With only Wednesday set, it returns next Wednesday (+7).
            if (day == Calendar.MONDAY) {
                if (alarm.isMonAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            if (day == Calendar.TUESDAY) {
                if (alarm.isTuesAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            if (day == Calendar.WEDNESDAY) {
                if (alarm.isWedAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            if (day == Calendar.THURSDAY) {
                if (alarm.isThursAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            if (day == Calendar.FRIDAY) {
                if (alarm.isFriAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            if (day == Calendar.SATURDAY) {
                if (alarm.isSatAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            if (day == Calendar.SUNDAY) {
                if (alarm.isSunAlarm() && !passedFlag) {
                    return calendar;
                } else if (alarm.isMonAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    return calendar;
                } else if (alarm.isTuesAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    return calendar;
                } else if (alarm.isWedAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 3);
                    return calendar;
                } else if (alarm.isThursAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 4);
                    return calendar;
                } else if (alarm.isFriAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 5);
                    return calendar;
                } else if (alarm.isSatAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 6);
                    return calendar;
                } else if (alarm.isSunAlarm()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7);
                    return calendar;
                }
            }
            // Control reaches here only when today's block found no enabled day; the other blocks
            // never match today's weekday.
            calendar = null;
        }
        return calendar;
    }

    public static void cancelAlarmLegacy(Context context, Alarm alarm) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiverPrem.class);
        intent.setAction("sybevo.START_ALARM");
        intent.putExtra("RECEIVE_ALARM", alarm);
        // The action is part of PendingIntent matching and the extras are not. So this only
        // cancels pending intents built with "sybevo.START_ALARM" and the alarm id as request
        // code, and it does not match the intent setAlarm creates.
        PendingIntent pi = PendingIntent.getBroadcast(context, alarm.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pi);
        pi.cancel();
    }

    public static void cancelAlarmFix(Context context, Alarm alarm) {
        // Rebuilds setAlarm's intent shape: same receiver, no action and the alarm id as request
        // code. Extras are ignored when PendingIntents are matched, so this cancels both a weekly
        // trigger and a snooze for the alarm.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiverPrem.class);
        intent.putExtra("alarm_id", alarm.getId());
        PendingIntent pi = PendingIntent.getBroadcast(context, alarm.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pi);
        pi.cancel();
    }

    public static void updateAlarm(Context context, Alarm alarm) {
        // Cancels first, so if the alarm's new settings enable no day, setAlarm schedules nothing
        // and the alarm ends up with no trigger.
        cancelAlarmFix(context, alarm);
        setAlarm(context, alarm);
    }

    public static void cancelAlarm(Context context, Alarm alarm) throws ParseException {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiverPrem.class);
        alarmIntent.setAction("sybevo.START_ALARM");
        alarmIntent.putExtra("RECEIVE_ALARM", alarm);
        // Each weekday has its own request code from the alarm's per-day ids, all under the
        // "sybevo.START_ALARM" action, so seven separate pending intents are looked up and
        // cancelled.
        PendingIntent monPI = PendingIntent.getBroadcast(context, alarm.getMonUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(monPI);
        monPI.cancel();
        PendingIntent tuesPI = PendingIntent.getBroadcast(context, alarm.getTuesUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(tuesPI);
        tuesPI.cancel();
        PendingIntent wedPI = PendingIntent.getBroadcast(context, alarm.getWedUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(wedPI);
        wedPI.cancel();
        PendingIntent thursPI = PendingIntent.getBroadcast(context, alarm.getThursUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(thursPI);
        thursPI.cancel();
        PendingIntent friPI = PendingIntent.getBroadcast(context, alarm.getFriUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(friPI);
        friPI.cancel();
        PendingIntent satPI = PendingIntent.getBroadcast(context, alarm.getSatUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(satPI);
        satPI.cancel();
        PendingIntent sunPI = PendingIntent.getBroadcast(context, alarm.getSunUUID(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(sunPI);
        sunPI.cancel();
    }

    public static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // Asks the context for colorPrimary. The id passed comes from a fresh TypedValue, whose
        // data field is 0.
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        // Index 0 is the only requested attribute. It yields 0 when the attribute has no value,
        // and the array is recycled right after, so it must not be read again.
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /*
    * Counts the days marked as completed.
    */
    public static int getCompletedDays(Habit habit) {
        // Counts only entries equal to 1; for example "[1, 0, 1, 3]" gives 2. An empty or null
        // string parses to seven zeros and gives 0.
        int[] intArray = toIntArray(habit.getDayArrayString());
        int count = 0;
        for (int i = 0; i < intArray.length; i++) {
            if (intArray[i] == 1) {
                count++;
            }
        }
        return count;
    }

    /*
     * Translates the start date of the habits from string to date to allow for
     * date calculations.
     */
    public static Date convertDateFromString(String dateString) {
        // A new formatter per call, because SimpleDateFormat keeps mutable parse state and is not
        // thread-safe. It parses in the default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            // On failure the stack trace is printed and null is returned, so callers must handle a
            // null Date.
            e.printStackTrace();
        }
        return date;
    }

    /*
     * This is useful because we'd like to do certain things depending on the API level.
     */
    public static boolean isLollipop() {
        // True on API level 21 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /*
     * Creates list of HabitTypes.
     */
    public static List<HabitType> generateHabitTypeList(Context context) {
        // The entries are added in the order of their numbers 0, 1 and 2, so each entry's number
        // equals its position in the list.
        List<HabitType> habitTypeList = new ArrayList<>();
        habitTypeList.add(new HabitType(context.getString(R.string.habit_type_everyday), 0));
        habitTypeList.add(new HabitType(context.getString(R.string.habit_type_certain_days), 1));
        habitTypeList.add(new HabitType(context.getString(R.string.habit_type_num_days), 2));
        return habitTypeList;
    }

    /*
     * Checks whether the point lies within the view's bounds, including its translation.
     */
    public static boolean hitTest(View view, int x, int y) {
        // Adding 0.5 and truncating rounds a positive translation to the nearest pixel; a negative
        // one truncates toward zero, so -1.7 becomes -1.
        final int tx = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        final int ty = (int) (ViewCompat.getTranslationY(view) + 0.5f);
        // getLeft and the other edges are relative to the parent, so x and y must be in the
        // parent's coordinate space.
        final int left = view.getLeft() + tx;
        final int right = view.getRight() + tx;
        final int top = view.getTop() + ty;
        final int bottom = view.getBottom() + ty;

        // Every edge counts as inside. Example: left 10, right 110 and translation 20.4 give 30 to
        // 130, so x = 130 is a hit.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }
}
