/*
 * Backs the large home-screen habit widget: onUpdate builds each instance's RemoteViews, and
 * onReceive turns the widget's broadcasts into activity launches, list refreshes, theme repaints
 * or changes to one habit's stored day states. For premium users the list is filled by
 * LargeWidgetService, and the header links and list rows are wired to broadcasts that come back to
 * this same provider; other users see only an upgrade text. Each of the seven day actions loads
 * one habit through HabitDbHelper, picks one entry of its day array by today's weekday, cycles
 * that entry, saves the habit and calls SybeVoUtils.updateWidgets. changeTheme is shared by the
 * full build in onUpdate and the theme-only repaint in onReceive.
 */
package com.dalranix.brooks.sybevo.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Receiver for the large widget. Its fields are scratch state for a single callback: on each path
 * that reads mPreferences, mIsPremium or mHabitDbHelper, that field is assigned earlier in the
 * same call, so no value is carried from one broadcast to the next.
 */
public class LargeWidgetProvider extends AppWidgetProvider {
    /**
     * Action that onReceive answers by rebuilding only the theme settings and merging them into
     * all placed instances. Because it is public, code outside this class can name it when sending
     * the broadcast.
     */
    public static final String UPDATE_THEME = "update_theme";
    /**
     * Private actions for the two header buttons. The pending intents built in onUpdate carry them
     * and onReceive matches them with equals, so both ends read the same constant and a rename
     * changes both together.
     */
    private static final String NEW_HABIT_ACTION = "new_habit";
    private static final String OPEN_APP_MAIN_ACTION = "open_app";
    private final String TAG = getClass().getSimpleName();
    /**
     * Opened fresh inside each day-action branch of onReceive; onUpdate and the other actions
     * never use it.
     */
    private HabitDbHelper mHabitDbHelper;
    /**
     * Default shared preferences, assigned in onUpdate and again in changeTheme before each read;
     * they supply the premium flag and the chosen toolbar color.
     */
    private SharedPreferences mPreferences;
    /**
     * Premium flag read from the userPremium preference at the start of onUpdate, false when the
     * key is absent. It decides whether the list and its click handlers are set up or the upgrade
     * text is shown instead.
     */
    private boolean mIsPremium = false;

    /**
     * Public no-argument constructor, which the platform needs to create the provider as a
     * manifest-declared receiver. It does no setup because all state is loaded inside the
     * callbacks.
     */
    public LargeWidgetProvider() {
    }

    /**
     * Builds a full RemoteViews for each widget id passed in and pushes it. It runs when the
     * framework's update broadcast reaches super.onReceive, so it runs before the
     * ACTION_APPWIDGET_UPDATE branch of onReceive. The premium flag is read once for the whole
     * batch, so all ids in one call get the same layout variant; an empty id array skips the loop
     * and only reaches the super call.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Loaded before the loop because the flag decides which views every instance in this batch
        // gets; a missing userPremium key counts as non-premium.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mIsPremium = mPreferences.getBoolean("userPremium", false);

        // One RemoteViews is built per id so that each instance's list adapter intent carries its
        // own widget id.
        for (int i = 0; i < appWidgetIds.length; i++) {
            // Intent that binds the list to LargeWidgetService; the widget id extra tells the
            // service which instance it is filling. It is only used in the premium branch.
            Intent intent = new Intent(context, LargeWidgetService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);

            // A new RemoteViews from the large layout on each pass. updateAppWidget below replaces
            // the instance's whole view state, so everything the instance needs, theme included,
            // has to be set on this object.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_large);

            // The theme is applied for premium and non-premium instances alike, so the upgrade
            // text color also follows the light or dark setting.
            changeTheme(context, rv);

            if (mIsPremium) {
                // Connects the list view to the collection service; the rows come from
                // LargeWidgetService, not from this provider.
                rv.setRemoteAdapter(R.id.large_widget_listview, intent);

                // Tapping the app link sends OPEN_APP_MAIN_ACTION back to this provider, which
                // then starts the main screen from onReceive.
                Intent openAppIntent = new Intent(context, LargeWidgetProvider.class);
                openAppIntent.setAction(OPEN_APP_MAIN_ACTION);
                // Request code 0 is shared by all three pending intents built here; they stay
                // distinct because their actions differ (the row template has none), and
                // FLAG_UPDATE_CURRENT reuses a matching one on each loop pass instead of making a
                // new one per widget id.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.large_widget_app_link, pendingIntent);

                // The new-habit button sends NEW_HABIT_ACTION, so onReceive starts the main screen
                // with 2 as the third newIntent argument instead of 0.
                Intent newHabitIntent = new Intent(context, LargeWidgetProvider.class);
                newHabitIntent.setAction(NEW_HABIT_ACTION);
                PendingIntent pendingIntentAddNew = PendingIntent.getBroadcast(context, 0, newHabitIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.large_widget_new_habit, pendingIntentAddNew);

                // Template for list-row taps. It has no action, so the action and the HABIT_ITEM
                // extra that onReceive matches must come from the fill-in intent merged in for the
                // tapped row; Intent.fillIn only sets the action when the template leaves it
                // empty.
                Intent itemClickedIntent = new Intent(context, LargeWidgetProvider.class);
                PendingIntent startActivityPendingIntent = PendingIntent.getBroadcast(context, 0, itemClickedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Rows share this single broadcast template; fill-in intents set on rows have
                // nothing to merge into unless a template is registered on the list.
                rv.setPendingIntentTemplate(R.id.large_widget_listview, startActivityPendingIntent);
            } else {
                // Non-premium: no adapter and no click handlers are set. The list is hidden with
                // INVISIBLE, which keeps its layout space, and the upgrade text is shown in its
                // place.
                rv.setViewVisibility(R.id.large_widget_listview, View.INVISIBLE);
                rv.setViewVisibility(R.id.large_widget_upgrade_text, View.VISIBLE);
            }
            // A full update replaces whatever this instance showed before, which is why theme,
            // adapter and handlers are all set above rather than left from an earlier update.
            appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Dispatches on the intent action through a chain of separate if blocks; the actions are
     * distinct strings, so at most one block does work for a given intent. Custom actions come
     * from the header and row pending intents and from senders of UPDATE_THEME. The day actions
     * change stored habit data and end with a widget refresh.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Must stay first: for ACTION_APPWIDGET_UPDATE it calls onUpdate, which rebuilds the views
        // before the data-changed notice further down tells the list to reload.
        super.onReceive(context, intent);

        String action = intent.getAction();

        // Header app link: starts MainActivityPrem built by newIntent with -1 and 0 as its extra
        // arguments.
        if (action.equals(OPEN_APP_MAIN_ACTION)) {
            Intent openApp = MainActivityPrem.newIntent(context, -1, 0);
            // A receiver has no activity task of its own, so starting an activity from its context
            // needs FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags newIntent may have set
            // rather than adding to them.
            openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openApp);
        }

        // The only difference from the app-link launch is the third argument, 2 instead of 0.
        if (action.equals(NEW_HABIT_ACTION)) {
            Intent openApp = MainActivityPrem.newIntent(context, -1, 2);
            openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openApp);
        }

        // Row tap: the habit id comes from the HABIT_ITEM extra of the merged fill-in intent, -1
        // if absent, and is passed with 3 as the third argument. Unlike the day actions, a -1 id
        // is passed on rather than ending the method.
        if (action.equals("HABIT_ITEM_CLICKED")) {
            Intent openMainActivity = MainActivityPrem.newIntent(context, intent.getIntExtra("HABIT_ITEM", -1), 3);
            openMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openMainActivity);
        }

        // Runs after super.onReceive has rebuilt the views through onUpdate.
        // notifyAppWidgetViewDataChanged adds the step that makes the list's RemoteViewsFactory
        // run onDataSetChanged and reload its rows.
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            int[] ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            // An empty id array means there is no instance to refresh, so the method returns; none
            // of the later checks could match this action anyway.
            if (ids.length == 0) {
                return;
            }
            // Notifies only the large_widget_listview collection of the listed ids; the other
            // views are left as onUpdate just built them.
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(ids, R.id.large_widget_listview);
        }

        // Theme-only repaint for every placed instance of this provider, including instances the
        // intent does not name.
        if (action.equals(UPDATE_THEME)) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_large);
            changeTheme(context, rv);
            // A partial update merges this RemoteViews into every instance of this provider at
            // once. It carries only the settings made in changeTheme, so the adapter, click
            // handlers and visibility already set are kept.
            AppWidgetManager themeManager = AppWidgetManager.getInstance(context);
            // The ids come from AppWidgetManager by component rather than from the intent, so an
            // UPDATE_THEME broadcast needs no extras.
            int[] themeIds = themeManager.getAppWidgetIds(new ComponentName(context, LargeWidgetProvider.class));
            themeManager.partiallyUpdateAppWidget(themeIds, rv);
        }

        // Each click action cycles the tapped day's state 0 -> 1 -> 2 -> 0; state 3 is left unchanged
        if (action.equals("FIRST_CLICKED")) {
            // A helper is opened per click broadcast. The seven day-action blocks share this load,
            // modify, save and refresh sequence and differ only in the index offsets inside their
            // switch.
            mHabitDbHelper = new HabitDbHelper(context);
            // A missing HABIT_ITEM extra yields -1; the block then returns before any database
            // read, so nothing is saved and no widget refresh is sent.
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            // Loads the current stored state. The day array is decoded from the habit's string,
            // changed in memory and written back as a string, so this read and the later
            // updateHabit form one read-modify-write of the habit.
            Habit habit = mHabitDbHelper.getHabit(habitId);
            // The start date is parsed from its stored string form; it is used only to compute
            // daysPassed.
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 in every locale, so the
            // switch below always finds a matching case and needs no default.
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Count taken from the same day array string; it is added into daysPassed below.
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            // Index of today's entry: the days counted between start and now, minus one, plus the
            // inactive count. For example, a count of 5 with 2 inactive days gives 5 - 1 + 2 = 6,
            // so today's state sits at dayArray[6].
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // FIRST_CLICKED targets the Sunday of the current week: the index is daysPassed minus
            // (day - 1), the number of days since Sunday. With daysPassed = 10 on a Wednesday (day
            // 4) that is 10 - 3 = 7.
            switch (day) {
                case Calendar.SUNDAY:
                    // On a Sunday the target is today's own entry. The check rejects a negative
                    // index or one at or past the array length; a rejected index leaves the array
                    // untouched, but the habit is still saved and widgets refreshed below.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        // An entry holding 3 is never cycled and the string is not rewritten; 0, 1
                        // and 2 each step to the next value in the cycle.
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            // Written back in Arrays.toString form, such as [1, 2, 0, 3], only
                            // when the entry was not 3. A value outside 0 to 3 reaches this line
                            // unchanged, so the string is rewritten with the same contents.
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday: one day back from today's entry. For example, daysPassed = 0 gives
                    // index -1, which this check rejects, so nothing changes.
                    if (daysPassed - 1 >= 0 && daysPassed - 1 < dayArray.length) {
                        if (dayArray[daysPassed - 1] != 3) {
                            if (dayArray[daysPassed - 1] == 0) {
                                dayArray[daysPassed - 1] = 1;
                            } else if (dayArray[daysPassed - 1] == 1) {
                                dayArray[daysPassed - 1] = 2;
                            } else if (dayArray[daysPassed - 1] == 2) {
                                dayArray[daysPassed - 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday: two days back, reaching the week's Sunday entry; each later weekday
                    // case below subtracts one more.
                    if (daysPassed - 2 >= 0 && daysPassed - 2 < dayArray.length) {
                        if (dayArray[daysPassed - 2] != 3) {
                            if (dayArray[daysPassed - 2] == 0) {
                                dayArray[daysPassed - 2] = 1;
                            } else if (dayArray[daysPassed - 2] == 1) {
                                dayArray[daysPassed - 2] = 2;
                            } else if (dayArray[daysPassed - 2] == 2) {
                                dayArray[daysPassed - 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday: three days back. With daysPassed = 2 the index is -1 and nothing
                    // changes.
                    if (daysPassed - 3 >= 0 && daysPassed - 3 < dayArray.length) {
                        if (dayArray[daysPassed - 3] != 3) {
                            if (dayArray[daysPassed - 3] == 0) {
                                dayArray[daysPassed - 3] = 1;
                            } else if (dayArray[daysPassed - 3] == 1) {
                                dayArray[daysPassed - 3] = 2;
                            } else if (dayArray[daysPassed - 3] == 2) {
                                dayArray[daysPassed - 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    if (daysPassed - 4 >= 0 && daysPassed - 4 < dayArray.length) {
                        if (dayArray[daysPassed - 4] != 3) {
                            if (dayArray[daysPassed - 4] == 0) {
                                dayArray[daysPassed - 4] = 1;
                            } else if (dayArray[daysPassed - 4] == 1) {
                                dayArray[daysPassed - 4] = 2;
                            } else if (dayArray[daysPassed - 4] == 2) {
                                dayArray[daysPassed - 4] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday: five days back; daysPassed = 9 gives index 4.
                    if (daysPassed - 5 >= 0 && daysPassed - 5 < dayArray.length) {
                        if (dayArray[daysPassed - 5] != 3) {
                            if (dayArray[daysPassed - 5] == 0) {
                                dayArray[daysPassed - 5] = 1;
                            } else if (dayArray[daysPassed - 5] == 1) {
                                dayArray[daysPassed - 5] = 2;
                            } else if (dayArray[daysPassed - 5] == 2) {
                                dayArray[daysPassed - 5] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday: six days back, the largest backward offset of any action.
                    // daysPassed = 6 reaches index 0, and any smaller daysPassed is rejected.
                    if (daysPassed - 6 >= 0 && daysPassed - 6 < dayArray.length) {
                        if (dayArray[daysPassed - 6] != 3) {
                            if (dayArray[daysPassed - 6] == 0) {
                                dayArray[daysPassed - 6] = 1;
                            } else if (dayArray[daysPassed - 6] == 1) {
                                dayArray[daysPassed - 6] = 2;
                            } else if (dayArray[daysPassed - 6] == 2) {
                                dayArray[daysPassed - 6] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            // Saved even when no entry changed (index out of range or value 3); updateHabit
            // receives the Habit object as it stands.
            mHabitDbHelper.updateHabit(habit);
            // Comes after the save, so the refresh is requested only once the new state has been
            // written.
            SybeVoUtils.updateWidgets(context);
        }

        // SECOND_CLICKED targets Monday of the current week: the index is daysPassed + 2 - day, so
        // Monday hits today's entry and Tuesday through Saturday step back one to five days.
        if (action.equals("SECOND_CLICKED")) {
            mHabitDbHelper = new HabitDbHelper(context);
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            Habit habit = mHabitDbHelper.getHabit(habitId);
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (day) {
                case Calendar.SUNDAY:
                    // On Sunday the Monday slot is tomorrow, one entry ahead. With an array of 8
                    // entries and daysPassed = 7, index 8 fails the length check and nothing
                    // changes.
                    if (daysPassed + 1 >= 0 && daysPassed + 1 < dayArray.length) {
                        if (dayArray[daysPassed + 1] != 3) {
                            if (dayArray[daysPassed + 1] == 0) {
                                dayArray[daysPassed + 1] = 1;
                            } else if (dayArray[daysPassed + 1] == 1) {
                                dayArray[daysPassed + 1] = 2;
                            } else if (dayArray[daysPassed + 1] == 2) {
                                dayArray[daysPassed + 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    // Today is Monday, so the slot is today's own entry.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    if (daysPassed - 1 >= 0 && daysPassed - 1 < dayArray.length) {
                        if (dayArray[daysPassed - 1] != 3) {
                            if (dayArray[daysPassed - 1] == 0) {
                                dayArray[daysPassed - 1] = 1;
                            } else if (dayArray[daysPassed - 1] == 1) {
                                dayArray[daysPassed - 1] = 2;
                            } else if (dayArray[daysPassed - 1] == 2) {
                                dayArray[daysPassed - 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (daysPassed - 2 >= 0 && daysPassed - 2 < dayArray.length) {
                        if (dayArray[daysPassed - 2] != 3) {
                            if (dayArray[daysPassed - 2] == 0) {
                                dayArray[daysPassed - 2] = 1;
                            } else if (dayArray[daysPassed - 2] == 1) {
                                dayArray[daysPassed - 2] = 2;
                            } else if (dayArray[daysPassed - 2] == 2) {
                                dayArray[daysPassed - 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday: three back; daysPassed = 3 gives index 0, the first entry.
                    if (daysPassed - 3 >= 0 && daysPassed - 3 < dayArray.length) {
                        if (dayArray[daysPassed - 3] != 3) {
                            if (dayArray[daysPassed - 3] == 0) {
                                dayArray[daysPassed - 3] = 1;
                            } else if (dayArray[daysPassed - 3] == 1) {
                                dayArray[daysPassed - 3] = 2;
                            } else if (dayArray[daysPassed - 3] == 2) {
                                dayArray[daysPassed - 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    if (daysPassed - 4 >= 0 && daysPassed - 4 < dayArray.length) {
                        if (dayArray[daysPassed - 4] != 3) {
                            if (dayArray[daysPassed - 4] == 0) {
                                dayArray[daysPassed - 4] = 1;
                            } else if (dayArray[daysPassed - 4] == 1) {
                                dayArray[daysPassed - 4] = 2;
                            } else if (dayArray[daysPassed - 4] == 2) {
                                dayArray[daysPassed - 4] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday: five days back; daysPassed = 12 gives index 7.
                    if (daysPassed - 5 >= 0 && daysPassed - 5 < dayArray.length) {
                        if (dayArray[daysPassed - 5] != 3) {
                            if (dayArray[daysPassed - 5] == 0) {
                                dayArray[daysPassed - 5] = 1;
                            } else if (dayArray[daysPassed - 5] == 1) {
                                dayArray[daysPassed - 5] = 2;
                            } else if (dayArray[daysPassed - 5] == 2) {
                                dayArray[daysPassed - 5] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            mHabitDbHelper.updateHabit(habit);
            SybeVoUtils.updateWidgets(context);
        }

        // THIRD_CLICKED targets Tuesday: the index is daysPassed + 3 - day, ranging from two ahead
        // on Sunday to four back on Saturday.
        if (action.equals("THIRD_CLICKED")) {
            mHabitDbHelper = new HabitDbHelper(context);
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            Habit habit = mHabitDbHelper.getHabit(habitId);
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // Example on a Monday (day 2) with daysPassed = 20: 20 + 3 - 2 = 21, the Monday case's
            // daysPassed + 1.
            switch (day) {
                case Calendar.SUNDAY:
                    if (daysPassed + 2 >= 0 && daysPassed + 2 < dayArray.length) {
                        if (dayArray[daysPassed + 2] != 3) {
                            if (dayArray[daysPassed + 2] == 0) {
                                dayArray[daysPassed + 2] = 1;
                            } else if (dayArray[daysPassed + 2] == 1) {
                                dayArray[daysPassed + 2] = 2;
                            } else if (dayArray[daysPassed + 2] == 2) {
                                dayArray[daysPassed + 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    if (daysPassed + 1 >= 0 && daysPassed + 1 < dayArray.length) {
                        if (dayArray[daysPassed + 1] != 3) {
                            if (dayArray[daysPassed + 1] == 0) {
                                dayArray[daysPassed + 1] = 1;
                            } else if (dayArray[daysPassed + 1] == 1) {
                                dayArray[daysPassed + 1] = 2;
                            } else if (dayArray[daysPassed + 1] == 2) {
                                dayArray[daysPassed + 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday case: the slot is today's own entry.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday: Tuesday was yesterday, one entry back.
                    if (daysPassed - 1 >= 0 && daysPassed - 1 < dayArray.length) {
                        if (dayArray[daysPassed - 1] != 3) {
                            if (dayArray[daysPassed - 1] == 0) {
                                dayArray[daysPassed - 1] = 1;
                            } else if (dayArray[daysPassed - 1] == 1) {
                                dayArray[daysPassed - 1] = 2;
                            } else if (dayArray[daysPassed - 1] == 2) {
                                dayArray[daysPassed - 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    if (daysPassed - 2 >= 0 && daysPassed - 2 < dayArray.length) {
                        if (dayArray[daysPassed - 2] != 3) {
                            if (dayArray[daysPassed - 2] == 0) {
                                dayArray[daysPassed - 2] = 1;
                            } else if (dayArray[daysPassed - 2] == 1) {
                                dayArray[daysPassed - 2] = 2;
                            } else if (dayArray[daysPassed - 2] == 2) {
                                dayArray[daysPassed - 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday: three entries back to this week's Tuesday.
                    if (daysPassed - 3 >= 0 && daysPassed - 3 < dayArray.length) {
                        if (dayArray[daysPassed - 3] != 3) {
                            if (dayArray[daysPassed - 3] == 0) {
                                dayArray[daysPassed - 3] = 1;
                            } else if (dayArray[daysPassed - 3] == 1) {
                                dayArray[daysPassed - 3] = 2;
                            } else if (dayArray[daysPassed - 3] == 2) {
                                dayArray[daysPassed - 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    if (daysPassed - 4 >= 0 && daysPassed - 4 < dayArray.length) {
                        if (dayArray[daysPassed - 4] != 3) {
                            if (dayArray[daysPassed - 4] == 0) {
                                dayArray[daysPassed - 4] = 1;
                            } else if (dayArray[daysPassed - 4] == 1) {
                                dayArray[daysPassed - 4] = 2;
                            } else if (dayArray[daysPassed - 4] == 2) {
                                dayArray[daysPassed - 4] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            mHabitDbHelper.updateHabit(habit);
            SybeVoUtils.updateWidgets(context);
        }

        // FOURTH_CLICKED targets Wednesday: the index is daysPassed + 4 - day, from three ahead on
        // Sunday down to three back on Saturday.
        if (action.equals("FOURTH_CLICKED")) {
            mHabitDbHelper = new HabitDbHelper(context);
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            Habit habit = mHabitDbHelper.getHabit(habitId);
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // Example on a Friday (day 6) with daysPassed = 9: 9 + 4 - 6 = 7, the Friday case's
            // daysPassed - 2.
            switch (day) {
                case Calendar.SUNDAY:
                    if (daysPassed + 3 >= 0 && daysPassed + 3 < dayArray.length) {
                        if (dayArray[daysPassed + 3] != 3) {
                            if (dayArray[daysPassed + 3] == 0) {
                                dayArray[daysPassed + 3] = 1;
                            } else if (dayArray[daysPassed + 3] == 1) {
                                dayArray[daysPassed + 3] = 2;
                            } else if (dayArray[daysPassed + 3] == 2) {
                                dayArray[daysPassed + 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    if (daysPassed + 2 >= 0 && daysPassed + 2 < dayArray.length) {
                        if (dayArray[daysPassed + 2] != 3) {
                            if (dayArray[daysPassed + 2] == 0) {
                                dayArray[daysPassed + 2] = 1;
                            } else if (dayArray[daysPassed + 2] == 1) {
                                dayArray[daysPassed + 2] = 2;
                            } else if (dayArray[daysPassed + 2] == 2) {
                                dayArray[daysPassed + 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday: Wednesday is tomorrow, one entry ahead. When today is the last
                    // entry of the array, this index equals dayArray.length and is rejected.
                    if (daysPassed + 1 >= 0 && daysPassed + 1 < dayArray.length) {
                        if (dayArray[daysPassed + 1] != 3) {
                            if (dayArray[daysPassed + 1] == 0) {
                                dayArray[daysPassed + 1] = 1;
                            } else if (dayArray[daysPassed + 1] == 1) {
                                dayArray[daysPassed + 1] = 2;
                            } else if (dayArray[daysPassed + 1] == 2) {
                                dayArray[daysPassed + 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday case: the slot is today's own entry.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    if (daysPassed - 1 >= 0 && daysPassed - 1 < dayArray.length) {
                        if (dayArray[daysPassed - 1] != 3) {
                            if (dayArray[daysPassed - 1] == 0) {
                                dayArray[daysPassed - 1] = 1;
                            } else if (dayArray[daysPassed - 1] == 1) {
                                dayArray[daysPassed - 1] = 2;
                            } else if (dayArray[daysPassed - 1] == 2) {
                                dayArray[daysPassed - 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    if (daysPassed - 2 >= 0 && daysPassed - 2 < dayArray.length) {
                        if (dayArray[daysPassed - 2] != 3) {
                            if (dayArray[daysPassed - 2] == 0) {
                                dayArray[daysPassed - 2] = 1;
                            } else if (dayArray[daysPassed - 2] == 1) {
                                dayArray[daysPassed - 2] = 2;
                            } else if (dayArray[daysPassed - 2] == 2) {
                                dayArray[daysPassed - 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    if (daysPassed - 3 >= 0 && daysPassed - 3 < dayArray.length) {
                        if (dayArray[daysPassed - 3] != 3) {
                            if (dayArray[daysPassed - 3] == 0) {
                                dayArray[daysPassed - 3] = 1;
                            } else if (dayArray[daysPassed - 3] == 1) {
                                dayArray[daysPassed - 3] = 2;
                            } else if (dayArray[daysPassed - 3] == 2) {
                                dayArray[daysPassed - 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            mHabitDbHelper.updateHabit(habit);
            SybeVoUtils.updateWidgets(context);
        }

        // FIFTH_CLICKED targets Thursday: the index is daysPassed + 5 - day, from four ahead on
        // Sunday down to two back on Saturday.
        if (action.equals("FIFTH_CLICKED")) {
            mHabitDbHelper = new HabitDbHelper(context);
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            Habit habit = mHabitDbHelper.getHabit(habitId);
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // Example on a Sunday with daysPassed = 3: 3 + 5 - 1 = 7, four entries ahead of today,
            // accepted only if the array holds at least 8 entries.
            switch (day) {
                case Calendar.SUNDAY:
                    if (daysPassed + 4 >= 0 && daysPassed + 4 < dayArray.length) {
                        if (dayArray[daysPassed + 4] != 3) {
                            if (dayArray[daysPassed + 4] == 0) {
                                dayArray[daysPassed + 4] = 1;
                            } else if (dayArray[daysPassed + 4] == 1) {
                                dayArray[daysPassed + 4] = 2;
                            } else if (dayArray[daysPassed + 4] == 2) {
                                dayArray[daysPassed + 4] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday: three entries ahead to this week's Thursday.
                    if (daysPassed + 3 >= 0 && daysPassed + 3 < dayArray.length) {
                        if (dayArray[daysPassed + 3] != 3) {
                            if (dayArray[daysPassed + 3] == 0) {
                                dayArray[daysPassed + 3] = 1;
                            } else if (dayArray[daysPassed + 3] == 1) {
                                dayArray[daysPassed + 3] = 2;
                            } else if (dayArray[daysPassed + 3] == 2) {
                                dayArray[daysPassed + 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    if (daysPassed + 2 >= 0 && daysPassed + 2 < dayArray.length) {
                        if (dayArray[daysPassed + 2] != 3) {
                            if (dayArray[daysPassed + 2] == 0) {
                                dayArray[daysPassed + 2] = 1;
                            } else if (dayArray[daysPassed + 2] == 1) {
                                dayArray[daysPassed + 2] = 2;
                            } else if (dayArray[daysPassed + 2] == 2) {
                                dayArray[daysPassed + 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (daysPassed + 1 >= 0 && daysPassed + 1 < dayArray.length) {
                        if (dayArray[daysPassed + 1] != 3) {
                            if (dayArray[daysPassed + 1] == 0) {
                                dayArray[daysPassed + 1] = 1;
                            } else if (dayArray[daysPassed + 1] == 1) {
                                dayArray[daysPassed + 1] = 2;
                            } else if (dayArray[daysPassed + 1] == 2) {
                                dayArray[daysPassed + 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday case: the slot is today's own entry.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    if (daysPassed - 1 >= 0 && daysPassed - 1 < dayArray.length) {
                        if (dayArray[daysPassed - 1] != 3) {
                            if (dayArray[daysPassed - 1] == 0) {
                                dayArray[daysPassed - 1] = 1;
                            } else if (dayArray[daysPassed - 1] == 1) {
                                dayArray[daysPassed - 1] = 2;
                            } else if (dayArray[daysPassed - 1] == 2) {
                                dayArray[daysPassed - 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    if (daysPassed - 2 >= 0 && daysPassed - 2 < dayArray.length) {
                        if (dayArray[daysPassed - 2] != 3) {
                            if (dayArray[daysPassed - 2] == 0) {
                                dayArray[daysPassed - 2] = 1;
                            } else if (dayArray[daysPassed - 2] == 1) {
                                dayArray[daysPassed - 2] = 2;
                            } else if (dayArray[daysPassed - 2] == 2) {
                                dayArray[daysPassed - 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            mHabitDbHelper.updateHabit(habit);
            SybeVoUtils.updateWidgets(context);
        }

        // SIXTH_CLICKED targets Friday: the index is daysPassed + 6 - day, from five ahead on
        // Sunday down to one back on Saturday.
        if (action.equals("SIXTH_CLICKED")) {
            mHabitDbHelper = new HabitDbHelper(context);
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            Habit habit = mHabitDbHelper.getHabit(habitId);
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // Example on a Tuesday (day 3) with daysPassed = 14: 14 + 6 - 3 = 17, the Tuesday
            // case's daysPassed + 3.
            switch (day) {
                case Calendar.SUNDAY:
                    if (daysPassed + 5 >= 0 && daysPassed + 5 < dayArray.length) {
                        if (dayArray[daysPassed + 5] != 3) {
                            if (dayArray[daysPassed + 5] == 0) {
                                dayArray[daysPassed + 5] = 1;
                            } else if (dayArray[daysPassed + 5] == 1) {
                                dayArray[daysPassed + 5] = 2;
                            } else if (dayArray[daysPassed + 5] == 2) {
                                dayArray[daysPassed + 5] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    if (daysPassed + 4 >= 0 && daysPassed + 4 < dayArray.length) {
                        if (dayArray[daysPassed + 4] != 3) {
                            if (dayArray[daysPassed + 4] == 0) {
                                dayArray[daysPassed + 4] = 1;
                            } else if (dayArray[daysPassed + 4] == 1) {
                                dayArray[daysPassed + 4] = 2;
                            } else if (dayArray[daysPassed + 4] == 2) {
                                dayArray[daysPassed + 4] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday: three ahead to Friday's entry. With an array of length 10 and
                    // daysPassed = 7, index 10 is rejected.
                    if (daysPassed + 3 >= 0 && daysPassed + 3 < dayArray.length) {
                        if (dayArray[daysPassed + 3] != 3) {
                            if (dayArray[daysPassed + 3] == 0) {
                                dayArray[daysPassed + 3] = 1;
                            } else if (dayArray[daysPassed + 3] == 1) {
                                dayArray[daysPassed + 3] = 2;
                            } else if (dayArray[daysPassed + 3] == 2) {
                                dayArray[daysPassed + 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (daysPassed + 2 >= 0 && daysPassed + 2 < dayArray.length) {
                        if (dayArray[daysPassed + 2] != 3) {
                            if (dayArray[daysPassed + 2] == 0) {
                                dayArray[daysPassed + 2] = 1;
                            } else if (dayArray[daysPassed + 2] == 1) {
                                dayArray[daysPassed + 2] = 2;
                            } else if (dayArray[daysPassed + 2] == 2) {
                                dayArray[daysPassed + 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    if (daysPassed + 1 >= 0 && daysPassed + 1 < dayArray.length) {
                        if (dayArray[daysPassed + 1] != 3) {
                            if (dayArray[daysPassed + 1] == 0) {
                                dayArray[daysPassed + 1] = 1;
                            } else if (dayArray[daysPassed + 1] == 1) {
                                dayArray[daysPassed + 1] = 2;
                            } else if (dayArray[daysPassed + 1] == 2) {
                                dayArray[daysPassed + 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday case: the slot is today's own entry.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    if (daysPassed - 1 >= 0 && daysPassed - 1 < dayArray.length) {
                        if (dayArray[daysPassed - 1] != 3) {
                            if (dayArray[daysPassed - 1] == 0) {
                                dayArray[daysPassed - 1] = 1;
                            } else if (dayArray[daysPassed - 1] == 1) {
                                dayArray[daysPassed - 1] = 2;
                            } else if (dayArray[daysPassed - 1] == 2) {
                                dayArray[daysPassed - 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            mHabitDbHelper.updateHabit(habit);
            SybeVoUtils.updateWidgets(context);
        }

        // SEVENTH_CLICKED targets Saturday: the index is daysPassed + 7 - day, from six ahead on
        // Sunday down to today's entry on Saturday. Its offsets are never negative, so with a
        // nonnegative daysPassed the only rejection is an index past the array end.
        if (action.equals("SEVENTH_CLICKED")) {
            mHabitDbHelper = new HabitDbHelper(context);
            int habitId = intent.getIntExtra("HABIT_ITEM", -1);
            if (habitId == -1) {
                return;
            }

            Habit habit = mHabitDbHelper.getHabit(habitId);
            Date startDate = SybeVoUtils.convertDateFromString(habit.getStartDate());
            int[] dayArray = SybeVoUtils.toIntArray(habit.getDayArrayString());
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(habit.getDayArrayString());
            int daysPassed = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // Example on a Thursday (day 5) with daysPassed = 30: 30 + 7 - 5 = 32, the Thursday
            // case's daysPassed + 2.
            switch (day) {
                case Calendar.SUNDAY:
                    if (daysPassed + 6 >= 0 && daysPassed + 6 < dayArray.length) {
                        if (dayArray[daysPassed + 6] != 3) {
                            if (dayArray[daysPassed + 6] == 0) {
                                dayArray[daysPassed + 6] = 1;
                            } else if (dayArray[daysPassed + 6] == 1) {
                                dayArray[daysPassed + 6] = 2;
                            } else if (dayArray[daysPassed + 6] == 2) {
                                dayArray[daysPassed + 6] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    if (daysPassed + 5 >= 0 && daysPassed + 5 < dayArray.length) {
                        if (dayArray[daysPassed + 5] != 3) {
                            if (dayArray[daysPassed + 5] == 0) {
                                dayArray[daysPassed + 5] = 1;
                            } else if (dayArray[daysPassed + 5] == 1) {
                                dayArray[daysPassed + 5] = 2;
                            } else if (dayArray[daysPassed + 5] == 2) {
                                dayArray[daysPassed + 5] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday: four entries ahead to this week's Saturday.
                    if (daysPassed + 4 >= 0 && daysPassed + 4 < dayArray.length) {
                        if (dayArray[daysPassed + 4] != 3) {
                            if (dayArray[daysPassed + 4] == 0) {
                                dayArray[daysPassed + 4] = 1;
                            } else if (dayArray[daysPassed + 4] == 1) {
                                dayArray[daysPassed + 4] = 2;
                            } else if (dayArray[daysPassed + 4] == 2) {
                                dayArray[daysPassed + 4] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (daysPassed + 3 >= 0 && daysPassed + 3 < dayArray.length) {
                        if (dayArray[daysPassed + 3] != 3) {
                            if (dayArray[daysPassed + 3] == 0) {
                                dayArray[daysPassed + 3] = 1;
                            } else if (dayArray[daysPassed + 3] == 1) {
                                dayArray[daysPassed + 3] = 2;
                            } else if (dayArray[daysPassed + 3] == 2) {
                                dayArray[daysPassed + 3] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    if (daysPassed + 2 >= 0 && daysPassed + 2 < dayArray.length) {
                        if (dayArray[daysPassed + 2] != 3) {
                            if (dayArray[daysPassed + 2] == 0) {
                                dayArray[daysPassed + 2] = 1;
                            } else if (dayArray[daysPassed + 2] == 1) {
                                dayArray[daysPassed + 2] = 2;
                            } else if (dayArray[daysPassed + 2] == 2) {
                                dayArray[daysPassed + 2] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    if (daysPassed + 1 >= 0 && daysPassed + 1 < dayArray.length) {
                        if (dayArray[daysPassed + 1] != 3) {
                            if (dayArray[daysPassed + 1] == 0) {
                                dayArray[daysPassed + 1] = 1;
                            } else if (dayArray[daysPassed + 1] == 1) {
                                dayArray[daysPassed + 1] = 2;
                            } else if (dayArray[daysPassed + 1] == 2) {
                                dayArray[daysPassed + 1] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday case: the slot is today's own entry.
                    if (daysPassed >= 0 && daysPassed < dayArray.length) {
                        if (dayArray[daysPassed] != 3) {
                            if (dayArray[daysPassed] == 0) {
                                dayArray[daysPassed] = 1;
                            } else if (dayArray[daysPassed] == 1) {
                                dayArray[daysPassed] = 2;
                            } else if (dayArray[daysPassed] == 2) {
                                dayArray[daysPassed] = 0;
                            }
                            habit.setDayArrayString(Arrays.toString(dayArray));
                        }
                    }
                    break;
            }

            // Same save and refresh as the other day actions. After this block the method ends
            // without matching any other action.
            mHabitDbHelper.updateHabit(habit);
            SybeVoUtils.updateWidgets(context);
        }
    }

    /**
     * Sets the theme-dependent views on a RemoteViews given by the caller without pushing it;
     * onUpdate folds the result into a full update and the UPDATE_THEME branch sends it as a
     * partial update. It records only three settings: background, upgrade-text color and toolbar
     * color.
     */
    private void changeTheme(Context context, RemoteViews rv) {
        // The light theme pairs a light background with gray text; the dark branch uses a gray
        // background with white text, so the upgrade text contrasts with the background in both.
        if (PreferenceUtils.isLightTheme(context)) {
            // setInt with a method name makes the host call View.setBackgroundResource on the
            // target view, so the value passed must be a resource id, not a resolved color.
            rv.setInt(R.id.large_widget_background, "setBackgroundResource", R.color.dark_white_alternate);
            // The text color is resolved here into a color int from the app's resources, unlike
            // the background, which the host resolves from its resource id.
            rv.setTextColor(R.id.large_widget_upgrade_text, context.getResources().getColor(R.color.main_gray));
        } else {
            rv.setInt(R.id.large_widget_background, "setBackgroundResource", R.color.main_gray);
            rv.setTextColor(R.id.large_widget_upgrade_text, context.getResources().getColor(R.color.white));
        }

        // Loaded here because on the UPDATE_THEME path nothing earlier in the same call assigns
        // the field.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The toolbar color is stored in preferences as a color resource id, since it goes to
        // setBackgroundResource; main_red is used when no value has been saved.
        rv.setInt(R.id.large_widget_toolbar, "setBackgroundResource", mPreferences.getInt("colorPreferenceColorId", R.color.main_red));
    }
}
