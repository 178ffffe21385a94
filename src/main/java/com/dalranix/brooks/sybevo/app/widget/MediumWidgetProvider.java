/*
 * Drives a home-screen widget that shows habit items in a flipper fed by MediumWidgetService, with
 * arrow buttons, an app link, a new-habit button and per-day toggles. onUpdate builds the
 * RemoteViews for each widget id, applies theme colors through changeTheme, and wires click
 * broadcasts only when the stored premium flag is true; otherwise it hides the flipper and shows
 * upgrade text. Every click comes back to this same receiver as a broadcast, and onReceive
 * branches on the action string. It can launch MainActivityPrem, step the flipper, tell adapters
 * to reload, or cycle one slot in a habit's stored day array, save it through HabitDbHelper and
 * call SybeVoUtils.updateWidgets. Each instance field is assigned inside a callback before it is
 * read, so nothing carries over between calls.
 */
package com.dalranix.brooks.sybevo.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
 * Receives both the system's widget-update broadcasts and its own click broadcasts. Every
 * PendingIntent built below targets this class, so each button press re-enters onReceive carrying
 * either one of the action strings declared here or a literal tested there.
 */
public class MediumWidgetProvider extends AppWidgetProvider {

    /**
     * Action strings for the right and left arrow broadcasts. onReceive matches them with equals,
     * so renaming one changes which branch an arrow click reaches.
     */
    public static final String NEXT_ACTION = "NEXT_HABIT";
    public static final String PREVIOUS_ACTION = "PREVIOUS_HABIT";
    /**
     * Actions for the app-link and new-habit buttons. Both pending intents use request code 0, and
     * the two stay distinct PendingIntents only because these strings differ.
     */
    private static final String OPEN_APP_MAIN_ACTION = "open_app";
    private static final String NEW_HABIT_ACTION = "new_habit";

    private final String TAG = getClass().getSimpleName();
    /**
     * Assigned a new helper at the start of each day-toggle branch in onReceive and read only
     * after that assignment.
     */
    private HabitDbHelper mHabitDbHelper;
    /**
     * Default shared preferences, fetched again in onUpdate and in changeTheme before each read.
     */
    private SharedPreferences mPreferences;
    /**
     * Copy of the userPremium preference, taken at the start of onUpdate. It decides whether each
     * widget gets the collection adapter and click handlers or the upgrade layout.
     */
    private boolean mIsPremium = false;

    /**
     * Rebuilds the full layout for each id in appWidgetIds and pushes it with updateAppWidget. The
     * premium flag is read once before the loop, so every widget in one call gets the same premium
     * or upgrade layout. An empty id array runs no iterations and pushes nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as false, so the upgrade layout is what a widget shows until the
        // flag is stored as true.
        mIsPremium = mPreferences.getBoolean("userPremium", false);

        for (int i = 0; i < appWidgetIds.length; i++) {

            // Adapter intent for the flipper's RemoteViewsService. It carries this widget's id as
            // an extra.
            Intent remoteAdapterIntent = new Intent(context, MediumWidgetService.class);
            remoteAdapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // Intent.filterEquals ignores extras, so intents that differ only by widget id would
            // compare equal. Storing the intent's own URI form as its data makes each widget's
            // adapter intent distinct, so the system cannot hand one widget another widget's
            // cached adapter factory.
            remoteAdapterIntent.setData(Uri.parse(remoteAdapterIntent.toUri(Intent.URI_INTENT_SCHEME)));

            // A fresh RemoteViews per widget, so actions recorded for one widget never end up in
            // another widget's update.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_medium);

            // Theme colors are applied before the premium check, so free users still get the
            // themed background, arrows and upgrade-text color.
            changeTheme(context, rv);

            if(mIsPremium) {

                // Binds the flipper to the service, so the flipper's children come from that
                // adapter rather than from the layout.
                rv.setRemoteAdapter(R.id.medium_widget_view_flipper, remoteAdapterIntent);

                Intent appLinkIntent = new Intent(context, MediumWidgetProvider.class);
                appLinkIntent.setAction(OPEN_APP_MAIN_ACTION);
                // Request code 0 is shared with the new-habit and item-template intents.
                // FLAG_UPDATE_CURRENT replaces extras only on a match, and these intents differ by
                // action, so each keeps its own PendingIntent.
                PendingIntent appLinkPendingIntent = PendingIntent.getBroadcast(context, 0, appLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.medium_widget_app_link, appLinkPendingIntent);

                Intent newHabitIntent = new Intent(context, MediumWidgetProvider.class);
                newHabitIntent.setAction(NEW_HABIT_ACTION);
                PendingIntent newHabitPendingIntent = PendingIntent.getBroadcast(context, 0, newHabitIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.medium_widget_new_habit, newHabitPendingIntent);

                // Handler for habit item clicked
                Intent openDetailIntent = new Intent(context, MediumWidgetProvider.class);
                // The template has no action and no extras. A click on a flipper item fires it
                // merged with that item's fill-in intent. Any action or HABIT_ITEM extra that
                // onReceive tests for on such a click must therefore come from the fill-in, since
                // this class never sets those strings.
                PendingIntent openDetailPendingIntent = PendingIntent.getBroadcast(context, 0, openDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setPendingIntentTemplate(R.id.medium_widget_view_flipper, openDetailPendingIntent);

                // Next button; request code per widget so each widget keeps its own id extra
                Intent nextIntent = new Intent(context, MediumWidgetProvider.class);
                nextIntent.setAction(NEXT_ACTION);
                // onReceive reads this id to decide which widget to partially update. Without it
                // the lookup there falls back to id 0.
                nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
                // Next and previous use the same request code for one widget but differ by action,
                // so the two arrows of that widget do not overwrite each other's intent.
                PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, appWidgetIds[i], nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.medium_widget_right_button, nextPendingIntent);

                // Previous button; request code per widget so each widget keeps its own id extra
                Intent previousIntent = new Intent(context, MediumWidgetProvider.class);
                previousIntent.setAction(PREVIOUS_ACTION);
                previousIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
                // Example: widgets 12 and 15 get previous intents with request codes 12 and 15,
                // each carrying its own id. With one shared code, FLAG_UPDATE_CURRENT would leave
                // both widgets' arrows carrying whichever id was written last.
                PendingIntent previousPendingIntent = PendingIntent.getBroadcast(context, appWidgetIds[i], previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.medium_widget_left_button, previousPendingIntent);


            } else {
                // INVISIBLE keeps the flipper's space in the layout while the upgrade text is
                // shown. This branch sets no adapter and no click intents, and updateAppWidget
                // replaces the whole layout, so this layout carries no click intents.
                rv.setViewVisibility(R.id.medium_widget_view_flipper, View.INVISIBLE);
                rv.setViewVisibility(R.id.medium_widget_upgrade_text, View.VISIBLE);
            }

            // Update the AppWidgets
            appWidgetManager.updateAppWidget(appWidgetIds[i], rv);

        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Handles one broadcast by comparing its action with each string in turn. The checks are
     * separate ifs, not else-ifs, but an action can equal only one string, so at most one branch
     * does work. super.onReceive runs first, and for ACTION_APPWIDGET_UPDATE the base class
     * forwards to onUpdate, so the views are rebuilt before the data-changed notice further down.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String action = intent.getAction();
        // Built up front but used only by the arrow branch, where it carries nothing except the
        // flipper step.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_medium);

        if(action.equals(OPEN_APP_MAIN_ACTION)) {
            // The two integers passed to newIntent are -1 and 0 here, -1 and 2 for the new-habit
            // button, and the HABIT_ITEM extra and 3 for an item click. When no item is given,
            // only the second value tells these launches apart.
            Intent openMainActivityIntent = MainActivityPrem.newIntent(context, -1, 0);
            // Starting an activity from a broadcast receiver needs FLAG_ACTIVITY_NEW_TASK because
            // there is no calling activity whose task it could join.
            openMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openMainActivityIntent);
        }

        if(action.equals(NEW_HABIT_ACTION)) {
            Intent openMainActivityIntent = MainActivityPrem.newIntent(context, -1, 2);
            openMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openMainActivityIntent);
        }

        // If the HABIT_ITEM extra is absent, it reaches newIntent as -1, the same first argument
        // the other two launches use.
        if(action.equals("HABIT_ITEM_CLICKED")) {
            Intent openMainActivityIntent = MainActivityPrem.newIntent(context,
                    intent.getIntExtra("HABIT_ITEM", -1), 3);
            openMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openMainActivityIntent);
        }

        // Both arrows share one branch. Only the flipper step differs, and then the same partial
        // update is sent.
        if (action.equals(NEXT_ACTION) || action.equals(PREVIOUS_ACTION)) {
            if (action.equals(NEXT_ACTION)) {
                // showNext and showPrevious are recorded as actions on the bare layout, not
                // applied to a live view.
                rv.showNext(R.id.medium_widget_view_flipper);
            } else {
                rv.showPrevious(R.id.medium_widget_view_flipper);
            }
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            // partiallyUpdateAppWidget applies only the recorded flip to the widget's current
            // views and keeps its adapter, theme and click intents. A full updateAppWidget with
            // this bare layout would drop them. An intent without the id extra targets widget id
            // 0.
            mgr.partiallyUpdateAppWidget(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0),
                    rv);
        }
        // Runs after super.onReceive has already called onUpdate for the same ids. It tells each
        // widget's adapter to reload the flipper items.
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            // An empty id array stops here. The return ends onReceive, which skips nothing, since
            // no later branch can match this action.
            if (appWidgetIds.length == 0) {
                return;
            }
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            mgr.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.medium_widget_view_flipper);
        }

        // The seven day-toggle actions, FIRST_CLICKED through SEVENTH_CLICKED, share one shape:
        // load the habit, pick one slot in its day array from today's date, cycle that slot, and
        // save. Number the buttons 1 to 7. With Calendar's SUNDAY=1 through SATURDAY=7, every case
        // indexes daysElapsed plus the button number minus today's value. For this first button
        // that gives an offset of +0 on Sunday down to -6 on Saturday.
        if (action.equals("FIRST_CLICKED")){
            // A new helper is created for each toggle click and kept in the field.
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            // A missing HABIT_ITEM extra reads as -1 and returns before any database access, so
            // the habit is left untouched.
            if(habitPosition == -1) return;

            // The extra is passed unchanged to getHabit as its lookup argument.
            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            // The stored string is parsed into daysArray here, and any change is written back with
            // Arrays.toString, in the form [0, 1, 2].
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            // Calendar.getInstance uses the device's default time zone, so this is the local day
            // of the week.
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // daysElapsed is the getDaysBetween count from the start date to now, minus one, plus
            // getInactiveDays of the same stored string. Example: 10 days between and 2 inactive
            // days gives 10 - 1 + 2 = 11.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            // DAY_OF_WEEK is always 1 to 7, so exactly one case runs on any day.
            switch (currentDayInt){
                case Calendar.SUNDAY:
                    // On Sunday the first button's slot is daysElapsed itself; with daysElapsed 11
                    // and an array of 30 entries, slot 11 is cycled. A slot before the start or
                    // past the end skips the toggle, and the habit is then saved unchanged.
                    if(daysElapsed + 0 >= 0 && daysElapsed + 0 < daysArray.length) {
                        // A slot holding 3 is locked. This break leaves the whole switch, so
                        // setDayArrayString is skipped, but updateHabit and updateWidgets after
                        // the switch still run.
                        if(daysArray[daysElapsed + 0] == 3) break;
                        // Each tap cycles 0 to 1, 1 to 2, and 2 back to 0. Two taps on a 0 slot
                        // leave it at 2, and a third returns it to 0. A value outside 0 to 3
                        // matches no branch and is kept as is.
                        if(daysArray[daysElapsed + 0] == 0) {
                            daysArray[daysElapsed + 0] = 1;
                        } else if (daysArray[daysElapsed + 0] == 1){
                            daysArray[daysElapsed + 0] = 2;
                        } else if (daysArray[daysElapsed + 0] == 2){
                            daysArray[daysElapsed + 0] = 0;
                        }
                        // The next click parses whatever string is stored here, so the array is
                        // serialized back into the habit after every change attempt on an
                        // in-range, unlocked slot.
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday shifts one slot back: with daysElapsed 11 the cycled slot is 10.
                    if(daysElapsed - 1 >= 0 && daysElapsed - 1 < daysArray.length ) {
                        if(daysArray[daysElapsed - 1] == 3) break;
                        if(daysArray[daysElapsed - 1] == 0) {
                            daysArray[daysElapsed - 1] = 1;
                        } else if (daysArray[daysElapsed - 1] == 1){
                            daysArray[daysElapsed - 1] = 2;
                        } else if (daysArray[daysElapsed - 1] == 2){
                            daysArray[daysElapsed - 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday shifts two slots back: with daysElapsed 11 the slot is 9, and with
                    // daysElapsed 1 the slot is -1, so nothing changes.
                    if(daysElapsed - 2 >= 0 && daysElapsed - 2 < daysArray.length) {
                        if(daysArray[daysElapsed - 2] == 3) break;
                        if(daysArray[daysElapsed - 2] == 0) {
                            daysArray[daysElapsed - 2] = 1;
                        } else if (daysArray[daysElapsed - 2] == 1){
                            daysArray[daysElapsed - 2] = 2;
                        } else if (daysArray[daysElapsed - 2] == 2){
                            daysArray[daysElapsed - 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday shifts three back: daysElapsed 11 gives slot 8.
                    if(daysElapsed - 3 >= 0 && daysElapsed - 3 < daysArray.length) {
                        if(daysArray[daysElapsed - 3] == 3) break;
                        if(daysArray[daysElapsed - 3] == 0) {
                            daysArray[daysElapsed - 3] = 1;
                        } else if (daysArray[daysElapsed - 3] == 1){
                            daysArray[daysElapsed - 3] = 2;
                        } else if (daysArray[daysElapsed - 3] == 2){
                            daysArray[daysElapsed - 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday shifts four back: daysElapsed 11 gives slot 7.
                    if(daysElapsed - 4 >= 0 && daysElapsed - 4 < daysArray.length) {
                        if(daysArray[daysElapsed - 4] == 3) break;
                        if(daysArray[daysElapsed - 4] == 0) {
                            daysArray[daysElapsed - 4] = 1;
                        } else if (daysArray[daysElapsed - 4] == 1){
                            daysArray[daysElapsed - 4] = 2;
                        } else if (daysArray[daysElapsed - 4] == 2){
                            daysArray[daysElapsed - 4] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday shifts five back: daysElapsed 11 gives slot 6, and daysElapsed 4
                    // gives -1, which is skipped.
                    if(daysElapsed - 5 >= 0 && daysElapsed - 5 < daysArray.length) {
                        if(daysArray[daysElapsed - 5] == 3) break;
                        if(daysArray[daysElapsed - 5] == 0) {
                            daysArray[daysElapsed - 5] = 1;
                        } else if (daysArray[daysElapsed - 5] == 1){
                            daysArray[daysElapsed - 5] = 2;
                        } else if (daysArray[daysElapsed - 5] == 2){
                            daysArray[daysElapsed - 5] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday shifts six back, the largest backward offset of any button. Any
                    // daysElapsed below 6 fails the lower bound, so no toggle happens.
                    if(daysElapsed - 6 >= 0 && daysElapsed - 6 < daysArray.length) {
                        if(daysArray[daysElapsed - 6] == 3) break;
                        if(daysArray[daysElapsed - 6] == 0) {
                            daysArray[daysElapsed - 6] = 1;
                        } else if (daysArray[daysElapsed - 6] == 1){
                            daysArray[daysElapsed - 6] = 2;
                        } else if (daysArray[daysElapsed - 6] == 2){
                            daysArray[daysElapsed - 6] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // Runs on every path that reached the switch, including a locked or out-of-range slot,
            // so the habit is written back even when nothing changed.
            mHabitDbHelper.updateHabit(updatedHabit);
            // Called only after updateHabit returns, so a refresh that reads habits from the
            // database sees the new value.
            SybeVoUtils.updateWidgets(context);
        }
        // Second button: slot = daysElapsed + 2 - day. Sunday looks one slot ahead of daysElapsed,
        // Monday lands on daysElapsed itself, and Saturday is five back.
        if (action.equals("SECOND_CLICKED")){
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            // Same guard as the first button: no HABIT_ITEM extra means no lookup and no write.
            if(habitPosition == -1) return;

            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // Example: if getDaysBetween gives 5 and getInactiveDays gives 0, then daysElapsed is
            // 4, and a Monday tap on this button cycles slot 4.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (currentDayInt){
                case Calendar.SUNDAY:
                    // Sunday uses daysElapsed + 1. With daysElapsed 4 and an array of 5 entries
                    // that is slot 5, past the end, so the toggle is skipped.
                    if(daysElapsed + 1 >= 0 && daysElapsed + 1 < daysArray.length) {
                        if(daysArray[daysElapsed + 1] == 3) break;
                        if(daysArray[daysElapsed + 1] == 0) {
                            daysArray[daysElapsed + 1] = 1;
                        } else if (daysArray[daysElapsed + 1] == 1){
                            daysArray[daysElapsed + 1] = 2;
                        } else if (daysArray[daysElapsed + 1] == 2){
                            daysArray[daysElapsed + 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday is this button's zero-offset day, so the slot is daysElapsed itself.
                    if(daysElapsed - 0 >= 0 && daysElapsed - 0 < daysArray.length ) {
                        if(daysArray[daysElapsed - 0] == 3) break;
                        if(daysArray[daysElapsed - 0] == 0) {
                            daysArray[daysElapsed - 0] = 1;
                        } else if (daysArray[daysElapsed - 0] == 1){
                            daysArray[daysElapsed - 0] = 2;
                        } else if (daysArray[daysElapsed - 0] == 2){
                            daysArray[daysElapsed - 0] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday is one back: daysElapsed 4 gives slot 3.
                    if(daysElapsed - 1 >= 0 && daysElapsed - 1 < daysArray.length) {
                        if(daysArray[daysElapsed - 1] == 3) break;
                        if(daysArray[daysElapsed - 1] == 0) {
                            daysArray[daysElapsed - 1] = 1;
                        } else if (daysArray[daysElapsed - 1] == 1){
                            daysArray[daysElapsed - 1] = 2;
                        } else if (daysArray[daysElapsed - 1] == 2){
                            daysArray[daysElapsed - 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday is two back: daysElapsed 4 gives slot 2.
                    if(daysElapsed - 2 >= 0 && daysElapsed - 2 < daysArray.length) {
                        if(daysArray[daysElapsed - 2] == 3) break;
                        if(daysArray[daysElapsed - 2] == 0) {
                            daysArray[daysElapsed - 2] = 1;
                        } else if (daysArray[daysElapsed - 2] == 1){
                            daysArray[daysElapsed - 2] = 2;
                        } else if (daysArray[daysElapsed - 2] == 2){
                            daysArray[daysElapsed - 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday is three back: daysElapsed 4 gives slot 1.
                    if(daysElapsed - 3 >= 0 && daysElapsed - 3 < daysArray.length) {
                        if(daysArray[daysElapsed - 3] == 3) break;
                        if(daysArray[daysElapsed - 3] == 0) {
                            daysArray[daysElapsed - 3] = 1;
                        } else if (daysArray[daysElapsed - 3] == 1){
                            daysArray[daysElapsed - 3] = 2;
                        } else if (daysArray[daysElapsed - 3] == 2){
                            daysArray[daysElapsed - 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday is four back: daysElapsed 4 gives slot 0, the first entry, which is
                    // still in range.
                    if(daysElapsed - 4 >= 0 && daysElapsed - 4 < daysArray.length) {
                        if(daysArray[daysElapsed - 4] == 3) break;
                        if(daysArray[daysElapsed - 4] == 0) {
                            daysArray[daysElapsed - 4] = 1;
                        } else if (daysArray[daysElapsed - 4] == 1){
                            daysArray[daysElapsed - 4] = 2;
                        } else if (daysArray[daysElapsed - 4] == 2){
                            daysArray[daysElapsed - 4] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday is five back, so a daysElapsed below 5 gives a negative slot and
                    // skips the toggle.
                    if(daysElapsed - 5 >= 0 && daysElapsed - 5 < daysArray.length) {
                        if(daysArray[daysElapsed - 5] == 3) break;
                        if(daysArray[daysElapsed - 5] == 0) {
                            daysArray[daysElapsed - 5] = 1;
                        } else if (daysArray[daysElapsed - 5] == 1){
                            daysArray[daysElapsed - 5] = 2;
                        } else if (daysArray[daysElapsed - 5] == 2){
                            daysArray[daysElapsed - 5] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // Saved whether or not a slot changed, as with every toggle action.
            mHabitDbHelper.updateHabit(updatedHabit);
            SybeVoUtils.updateWidgets(context);
        }
        // Third button: slot = daysElapsed + 3 - day. Tuesday, Calendar value 3, hits daysElapsed
        // directly. Sunday and Monday look two and one slots ahead, and each weekday after Tuesday
        // steps one slot further back.
        if (action.equals("THIRD_CLICKED")){
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            if(habitPosition == -1) return;

            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // Example: daysElapsed 6 on a Thursday gives slot 6 + 3 - 5 = 4.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (currentDayInt){
                case Calendar.SUNDAY:
                    // Sunday looks two slots ahead: daysElapsed 6 gives slot 8, which is cycled
                    // only if the array has at least 9 entries.
                    if(daysElapsed + 2 >= 0 && daysElapsed + 2 < daysArray.length) {
                        if(daysArray[daysElapsed + 2] == 3) break;
                        if(daysArray[daysElapsed + 2] == 0) {
                            daysArray[daysElapsed + 2] = 1;
                        } else if (daysArray[daysElapsed + 2] == 1){
                            daysArray[daysElapsed + 2] = 2;
                        } else if (daysArray[daysElapsed + 2] == 2){
                            daysArray[daysElapsed + 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday looks one slot ahead: daysElapsed 6 gives slot 7.
                    if(daysElapsed + 1 >= 0 && daysElapsed + 1 < daysArray.length ) {
                        if(daysArray[daysElapsed + 1] == 3) break;
                        if(daysArray[daysElapsed + 1] == 0) {
                            daysArray[daysElapsed + 1] = 1;
                        } else if (daysArray[daysElapsed + 1] == 1){
                            daysArray[daysElapsed + 1] = 2;
                        } else if (daysArray[daysElapsed + 1] == 2){
                            daysArray[daysElapsed + 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday is this button's zero-offset day, so the slot is daysElapsed itself.
                    if(daysElapsed >= 0 && daysElapsed < daysArray.length) {
                        if(daysArray[daysElapsed] == 3) break;
                        if(daysArray[daysElapsed] == 0) {
                            daysArray[daysElapsed] = 1;
                        } else if (daysArray[daysElapsed] == 1){
                            daysArray[daysElapsed] = 2;
                        } else if (daysArray[daysElapsed] == 2){
                            daysArray[daysElapsed] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }

                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday is one back: daysElapsed 6 gives slot 5.
                    if(daysElapsed - 1 >= 0 && daysElapsed - 1 < daysArray.length) {
                        if(daysArray[daysElapsed - 1] == 3) break;
                        if(daysArray[daysElapsed - 1] == 0) {
                            daysArray[daysElapsed - 1] = 1;
                        } else if (daysArray[daysElapsed - 1] == 1){
                            daysArray[daysElapsed - 1] = 2;
                        } else if (daysArray[daysElapsed - 1] == 2){
                            daysArray[daysElapsed - 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }

                    break;
                case Calendar.THURSDAY:
                    if(daysElapsed - 2 >= 0 && daysElapsed - 2 < daysArray.length) {
                        if(daysArray[daysElapsed - 2] == 3) break;
                        if(daysArray[daysElapsed - 2] == 0) {
                            daysArray[daysElapsed - 2] = 1;
                        } else if (daysArray[daysElapsed - 2] == 1){
                            daysArray[daysElapsed - 2] = 2;
                        } else if (daysArray[daysElapsed - 2] == 2){
                            daysArray[daysElapsed - 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }

                    break;
                case Calendar.FRIDAY:
                    // Friday is three back: daysElapsed 6 gives slot 3.
                    if(daysElapsed - 3 >= 0 && daysElapsed - 3 < daysArray.length) {
                        if(daysArray[daysElapsed - 3] == 3) break;
                        if(daysArray[daysElapsed - 3] == 0) {
                            daysArray[daysElapsed - 3] = 1;
                        } else if (daysArray[daysElapsed - 3] == 1){
                            daysArray[daysElapsed - 3] = 2;
                        } else if (daysArray[daysElapsed - 3] == 2){
                            daysArray[daysElapsed - 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday is four back: daysElapsed 6 gives slot 2, and any daysElapsed below
                    // 4 is skipped.
                    if(daysElapsed - 4 >= 0 && daysElapsed - 4 < daysArray.length) {
                        if(daysArray[daysElapsed - 4] == 3) break;
                        if(daysArray[daysElapsed - 4] == 0) {
                            daysArray[daysElapsed - 4] = 1;
                        } else if (daysArray[daysElapsed - 4] == 1){
                            daysArray[daysElapsed - 4] = 2;
                        } else if (daysArray[daysElapsed - 4] == 2){
                            daysArray[daysElapsed - 4] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // The habit is written back and widgets refreshed in the same order as the other
            // toggles.
            mHabitDbHelper.updateHabit(updatedHabit);
            SybeVoUtils.updateWidgets(context);
        }
        // Fourth button: slot = daysElapsed + 4 - day. Wednesday is the zero-offset day, so the
        // offsets run from +3 on Sunday to -3 on Saturday.
        if (action.equals("FOURTH_CLICKED")){
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            if(habitPosition == -1) return;

            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // Example: daysElapsed 11 on a Friday gives slot 11 + 4 - 6 = 9.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (currentDayInt){
                case Calendar.SUNDAY:

                    // Sunday looks three ahead. With daysElapsed 11 and an array of 14 entries,
                    // slot 14 is past the end and the toggle is skipped.
                    if(daysElapsed + 3 >= 0 && daysElapsed + 3 < daysArray.length) {
                        if(daysArray[daysElapsed + 3] == 3) break;
                        if(daysArray[daysElapsed + 3] == 0) {
                            daysArray[daysElapsed + 3] = 1;
                        } else if (daysArray[daysElapsed + 3] == 1){
                            daysArray[daysElapsed + 3] = 2;
                        } else if (daysArray[daysElapsed + 3] == 2){
                            daysArray[daysElapsed + 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }

                    break;
                case Calendar.MONDAY:
                    // Monday looks two ahead: daysElapsed 11 gives slot 13, the last entry of a
                    // 14-entry array.
                    if(daysElapsed + 2 >= 0 && daysElapsed + 2 < daysArray.length ) {
                        if(daysArray[daysElapsed + 2] == 3) break;
                        if(daysArray[daysElapsed + 2] == 0) {
                            daysArray[daysElapsed + 2] = 1;
                        } else if (daysArray[daysElapsed + 2] == 1){
                            daysArray[daysElapsed + 2] = 2;
                        } else if (daysArray[daysElapsed + 2] == 2){
                            daysArray[daysElapsed + 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }

                    break;
                case Calendar.TUESDAY:
                    // Tuesday looks one ahead: daysElapsed 11 gives slot 12.
                    if(daysElapsed + 1 >= 0 && daysElapsed + 1 < daysArray.length) {
                        if(daysArray[daysElapsed + 1] == 3) break;
                        if(daysArray[daysElapsed + 1] == 0) {
                            daysArray[daysElapsed + 1] = 1;
                        } else if (daysArray[daysElapsed + 1] == 1){
                            daysArray[daysElapsed + 1] = 2;
                        } else if (daysArray[daysElapsed + 1] == 2){
                            daysArray[daysElapsed + 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday is this button's zero-offset day.
                    if(daysElapsed >= 0 && daysElapsed < daysArray.length) {
                        if(daysArray[daysElapsed] == 3) break;
                        if(daysArray[daysElapsed] == 0) {
                            daysArray[daysElapsed] = 1;
                        } else if (daysArray[daysElapsed] == 1){
                            daysArray[daysElapsed] = 2;
                        } else if (daysArray[daysElapsed] == 2){
                            daysArray[daysElapsed] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday is one back: daysElapsed 11 gives slot 10.
                    if(daysElapsed - 1 >= 0 && daysElapsed - 1 < daysArray.length) {
                        if(daysArray[daysElapsed - 1] == 3) break;
                        if(daysArray[daysElapsed - 1] == 0) {
                            daysArray[daysElapsed - 1] = 1;
                        } else if (daysArray[daysElapsed - 1] == 1){
                            daysArray[daysElapsed - 1] = 2;
                        } else if (daysArray[daysElapsed - 1] == 2){
                            daysArray[daysElapsed - 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.FRIDAY:
                    if(daysElapsed - 2 >= 0 && daysElapsed - 2 < daysArray.length) {
                        if(daysArray[daysElapsed - 2] == 3) break;
                        if(daysArray[daysElapsed - 2] == 0) {
                            daysArray[daysElapsed - 2] = 1;
                        } else if (daysArray[daysElapsed - 2] == 1){
                            daysArray[daysElapsed - 2] = 2;
                        } else if (daysArray[daysElapsed - 2] == 2){
                            daysArray[daysElapsed - 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday is three back, so daysElapsed below 3 is skipped.
                    if(daysElapsed - 3 >= 0 && daysElapsed - 3 < daysArray.length) {
                        if(daysArray[daysElapsed - 3] == 3) break;
                        if(daysArray[daysElapsed - 3] == 0) {
                            daysArray[daysElapsed - 3] = 1;
                        } else if (daysArray[daysElapsed - 3] == 1){
                            daysArray[daysElapsed - 3] = 2;
                        } else if (daysArray[daysElapsed - 3] == 2){
                            daysArray[daysElapsed - 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // Saved even when the lookup gave a locked or out-of-range slot.
            mHabitDbHelper.updateHabit(updatedHabit);
            SybeVoUtils.updateWidgets(context);
        }
        // Fifth button: slot = daysElapsed + 5 - day. The offsets run from +4 on Sunday to -2 on
        // Saturday, with Thursday at zero.
        if (action.equals("FIFTH_CLICKED")){
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            if(habitPosition == -1) return;

            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // Example: daysElapsed 2 on a Saturday gives slot 2 + 5 - 7 = 0, the first entry.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (currentDayInt){
                case Calendar.SUNDAY:
                    // Sunday looks four ahead: daysElapsed 2 gives slot 6.
                    if(daysElapsed + 4 >= 0 && daysElapsed + 4 < daysArray.length) {
                        if(daysArray[daysElapsed + 4] == 3) break;
                        if(daysArray[daysElapsed + 4] == 0) {
                            daysArray[daysElapsed + 4] = 1;
                        } else if (daysArray[daysElapsed + 4] == 1){
                            daysArray[daysElapsed + 4] = 2;
                        } else if (daysArray[daysElapsed + 4] == 2){
                            daysArray[daysElapsed + 4] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday looks three ahead: daysElapsed 2 gives slot 5.
                    if(daysElapsed + 3 >= 0 && daysElapsed + 3 < daysArray.length ) {
                        if(daysArray[daysElapsed + 3] == 3) break;
                        if(daysArray[daysElapsed + 3] == 0) {
                            daysArray[daysElapsed + 3] = 1;
                        } else if (daysArray[daysElapsed + 3] == 1){
                            daysArray[daysElapsed + 3] = 2;
                        } else if (daysArray[daysElapsed + 3] == 2){
                            daysArray[daysElapsed + 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday looks two ahead: daysElapsed 2 gives slot 4.
                    if(daysElapsed + 2 >= 0 && daysElapsed + 2 < daysArray.length) {
                        if(daysArray[daysElapsed + 2] == 3) break;
                        if(daysArray[daysElapsed + 2] == 0) {
                            daysArray[daysElapsed + 2] = 1;
                        } else if (daysArray[daysElapsed + 2] == 1){
                            daysArray[daysElapsed + 2] = 2;
                        } else if (daysArray[daysElapsed + 2] == 2){
                            daysArray[daysElapsed + 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday looks one ahead: daysElapsed 2 gives slot 3.
                    if(daysElapsed + 1 >= 0 && daysElapsed + 1 < daysArray.length) {
                        if(daysArray[daysElapsed + 1] == 3) break;
                        if(daysArray[daysElapsed + 1] == 0) {
                            daysArray[daysElapsed + 1] = 1;
                        } else if (daysArray[daysElapsed + 1] == 1){
                            daysArray[daysElapsed + 1] = 2;
                        } else if (daysArray[daysElapsed + 1] == 2){
                            daysArray[daysElapsed + 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday is this button's zero-offset day.
                    if(daysElapsed >= 0 && daysElapsed < daysArray.length) {
                        if(daysArray[daysElapsed] == 3) break;
                        if(daysArray[daysElapsed] == 0) {
                            daysArray[daysElapsed] = 1;
                        } else if (daysArray[daysElapsed] == 1){
                            daysArray[daysElapsed] = 2;
                        } else if (daysArray[daysElapsed] == 2){
                            daysArray[daysElapsed] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday is one back: daysElapsed 0 gives -1, which is skipped.
                    if(daysElapsed - 1 >= 0 && daysElapsed - 1 < daysArray.length) {
                        if(daysArray[daysElapsed - 1] == 3) break;
                        if(daysArray[daysElapsed - 1] == 0) {
                            daysArray[daysElapsed - 1] = 1;
                        } else if (daysArray[daysElapsed - 1] == 1){
                            daysArray[daysElapsed - 1] = 2;
                        } else if (daysArray[daysElapsed - 1] == 2){
                            daysArray[daysElapsed - 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday is two back, so any daysElapsed below 2 is skipped.
                    if(daysElapsed - 2 >= 0 && daysElapsed - 2 < daysArray.length) {
                        if(daysArray[daysElapsed - 2] == 3) break;
                        if(daysArray[daysElapsed - 2] == 0) {
                            daysArray[daysElapsed - 2] = 1;
                        } else if (daysArray[daysElapsed - 2] == 1){
                            daysArray[daysElapsed - 2] = 2;
                        } else if (daysArray[daysElapsed - 2] == 2){
                            daysArray[daysElapsed - 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // The same save-then-refresh order as the other toggles.
            mHabitDbHelper.updateHabit(updatedHabit);
            SybeVoUtils.updateWidgets(context);
        }
        // Sixth button: slot = daysElapsed + 6 - day. Friday is the zero-offset day, Saturday is
        // the only backward case, and Sunday looks five ahead.
        if (action.equals("SIXTH_CLICKED")){
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            if(habitPosition == -1) return;

            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // Example: daysElapsed 3 on a Wednesday gives slot 3 + 6 - 4 = 5.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (currentDayInt){
                case Calendar.SUNDAY:

                    // Sunday looks five ahead: daysElapsed 3 gives slot 8, which needs an array of
                    // at least 9 entries.
                    if(daysElapsed + 5 >= 0 && daysElapsed + 5 < daysArray.length) {
                        if(daysArray[daysElapsed + 5] == 3) break;
                        if(daysArray[daysElapsed + 5] == 0) {
                            daysArray[daysElapsed + 5] = 1;
                        } else if (daysArray[daysElapsed + 5] == 1){
                            daysArray[daysElapsed + 5] = 2;
                        } else if (daysArray[daysElapsed + 5] == 2){
                            daysArray[daysElapsed + 5] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday looks four ahead: daysElapsed 3 gives slot 7.
                    if(daysElapsed + 4 >= 0 && daysElapsed + 4 < daysArray.length ) {
                        if(daysArray[daysElapsed + 4] == 3) break;
                        if(daysArray[daysElapsed + 4] == 0) {
                            daysArray[daysElapsed + 4] = 1;
                        } else if (daysArray[daysElapsed + 4] == 1){
                            daysArray[daysElapsed + 4] = 2;
                        } else if (daysArray[daysElapsed + 4] == 2){
                            daysArray[daysElapsed + 4] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.TUESDAY:
                    // Tuesday looks three ahead: daysElapsed 3 gives slot 6.
                    if(daysElapsed + 3 >= 0 && daysElapsed + 3 < daysArray.length) {
                        if(daysArray[daysElapsed + 3] == 3) break;
                        if(daysArray[daysElapsed + 3] == 0) {
                            daysArray[daysElapsed + 3] = 1;
                        } else if (daysArray[daysElapsed + 3] == 1){
                            daysArray[daysElapsed + 3] = 2;
                        } else if (daysArray[daysElapsed + 3] == 2){
                            daysArray[daysElapsed + 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if(daysElapsed + 2 >= 0 && daysElapsed + 2 < daysArray.length) {
                        if(daysArray[daysElapsed + 2] == 3) break;
                        if(daysArray[daysElapsed + 2] == 0) {
                            daysArray[daysElapsed + 2] = 1;
                        } else if (daysArray[daysElapsed + 2] == 1){
                            daysArray[daysElapsed + 2] = 2;
                        } else if (daysArray[daysElapsed + 2] == 2){
                            daysArray[daysElapsed + 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.THURSDAY:
                    // Thursday looks one ahead: daysElapsed 3 gives slot 4.
                    if(daysElapsed + 1 >= 0 && daysElapsed + 1 < daysArray.length) {
                        if(daysArray[daysElapsed + 1] == 3) break;
                        if(daysArray[daysElapsed + 1] == 0) {
                            daysArray[daysElapsed + 1] = 1;
                        } else if (daysArray[daysElapsed + 1] == 1){
                            daysArray[daysElapsed + 1] = 2;
                        } else if (daysArray[daysElapsed + 1] == 2){
                            daysArray[daysElapsed + 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday is this button's zero-offset day.
                    if(daysElapsed >= 0 && daysElapsed < daysArray.length) {
                        if(daysArray[daysElapsed] == 3) break;
                        if(daysArray[daysElapsed] == 0) {
                            daysArray[daysElapsed] = 1;
                        } else if (daysArray[daysElapsed] == 1){
                            daysArray[daysElapsed] = 2;
                        } else if (daysArray[daysElapsed] == 2){
                            daysArray[daysElapsed] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }

                    break;
                case Calendar.SATURDAY:
                    // Saturday is one back, so daysElapsed 0 gives -1 and nothing toggles.
                    if(daysElapsed - 1 >= 0 && daysElapsed - 1 < daysArray.length) {
                        if(daysArray[daysElapsed - 1] == 3) break;
                        if(daysArray[daysElapsed - 1] == 0) {
                            daysArray[daysElapsed - 1] = 1;
                        } else if (daysArray[daysElapsed - 1] == 1){
                            daysArray[daysElapsed - 1] = 2;
                        } else if (daysArray[daysElapsed - 1] == 2){
                            daysArray[daysElapsed - 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // Saved and refreshed like every other toggle.
            mHabitDbHelper.updateHabit(updatedHabit);
            SybeVoUtils.updateWidgets(context);
        }
        // Seventh button: slot = daysElapsed + 7 - day, so the offsets run from +6 on Sunday down
        // to 0 on Saturday. It is the only button with no backward offset, so when daysElapsed is
        // 0 or more only the upper bound can fail.
        if (action.equals("SEVENTH_CLICKED")){
            mHabitDbHelper = new HabitDbHelper(context);
            int habitPosition = intent.getIntExtra("HABIT_ITEM", -1);
            if(habitPosition == -1) return;

            Habit updatedHabit = mHabitDbHelper.getHabit(habitPosition);
            Date habitStartDate = SybeVoUtils.convertDateFromString(updatedHabit.getStartDate());
            int[] daysArray = SybeVoUtils.toIntArray(updatedHabit.getDayArrayString());
            int currentDayInt = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            int inactiveDays = SybeVoUtils.getInactiveDays(updatedHabit.getDayArrayString());
            // Example: daysElapsed 11 on a Tuesday gives slot 11 + 7 - 3 = 15.
            int daysElapsed = SybeVoUtils.getDaysBetween(habitStartDate, Calendar.getInstance().getTime()) - 1 + inactiveDays;

            switch (currentDayInt){
                case Calendar.SUNDAY:
                    // Sunday looks six ahead, the largest forward offset: daysElapsed 11 gives
                    // slot 17, skipped unless the array has at least 18 entries.
                    if(daysElapsed + 6 >= 0 && daysElapsed + 6 < daysArray.length) {
                        if(daysArray[daysElapsed + 6] == 3) break;
                        if(daysArray[daysElapsed + 6] == 0) {
                            daysArray[daysElapsed + 6] = 1;
                        } else if (daysArray[daysElapsed + 6] == 1){
                            daysArray[daysElapsed + 6] = 2;
                        } else if (daysArray[daysElapsed + 6] == 2){
                            daysArray[daysElapsed + 6] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.MONDAY:
                    // Monday looks five ahead: daysElapsed 11 gives slot 16.
                    if(daysElapsed + 5 >= 0 && daysElapsed + 5 < daysArray.length ) {
                        if(daysArray[daysElapsed + 5] == 3) break;
                        if(daysArray[daysElapsed + 5] == 0) {
                            daysArray[daysElapsed + 5] = 1;
                        } else if (daysArray[daysElapsed + 5] == 1) {
                            daysArray[daysElapsed + 5] = 2;
                        } else if (daysArray[daysElapsed + 5] == 2) {
                            daysArray[daysElapsed + 5] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.TUESDAY:
                    if(daysElapsed + 4 >= 0 && daysElapsed + 4 < daysArray.length) {
                        if(daysArray[daysElapsed + 4] == 3) break;
                        if(daysArray[daysElapsed + 4] == 0) {
                            daysArray[daysElapsed + 4] = 1;
                        } else if (daysArray[daysElapsed + 4] == 1) {
                            daysArray[daysElapsed + 4] = 2;
                        } else if (daysArray[daysElapsed + 4] == 2) {
                            daysArray[daysElapsed + 4] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.WEDNESDAY:
                    // Wednesday looks three ahead: daysElapsed 11 gives slot 14.
                    if(daysElapsed + 3 >= 0 && daysElapsed + 3 < daysArray.length) {
                        if(daysArray[daysElapsed + 3] == 3) break;
                        if(daysArray[daysElapsed + 3] == 0) {
                            daysArray[daysElapsed + 3] = 1;
                        } else if (daysArray[daysElapsed + 3] == 1) {
                            daysArray[daysElapsed + 3] = 2;
                        } else if (daysArray[daysElapsed + 3] == 2) {
                            daysArray[daysElapsed + 3] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.THURSDAY:
                    if(daysElapsed + 2 >= 0 && daysElapsed + 2 < daysArray.length) {
                        if(daysArray[daysElapsed + 2] == 3) break;
                        if(daysArray[daysElapsed + 2] == 0) {
                            daysArray[daysElapsed + 2] = 1;
                        } else if (daysArray[daysElapsed + 2] == 1){
                            daysArray[daysElapsed + 2] = 2;
                        } else if (daysArray[daysElapsed + 2] == 2){
                            daysArray[daysElapsed + 2] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.FRIDAY:
                    // Friday looks one ahead: daysElapsed 11 gives slot 12.
                    if(daysElapsed + 1 >= 0 && daysElapsed + 1 < daysArray.length) {
                        if(daysArray[daysElapsed + 1] == 3) break;
                        if(daysArray[daysElapsed + 1] == 0) {
                            daysArray[daysElapsed + 1] = 1;
                        } else if (daysArray[daysElapsed + 1] == 1){
                            daysArray[daysElapsed + 1] = 2;
                        } else if (daysArray[daysElapsed + 1] == 2){
                            daysArray[daysElapsed + 1] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
                case Calendar.SATURDAY:
                    // Saturday is this button's zero-offset day.
                    if(daysElapsed >= 0 && daysElapsed < daysArray.length) {
                        if(daysArray[daysElapsed] == 3) break;
                        if(daysArray[daysElapsed] == 0) {
                            daysArray[daysElapsed] = 1;
                        } else if (daysArray[daysElapsed] == 1){
                            daysArray[daysElapsed] = 2;
                        } else if (daysArray[daysElapsed] == 2){
                            daysArray[daysElapsed] = 0;
                        }
                        updatedHabit.setDayArrayString(Arrays.toString(daysArray));
                    }
                    break;
            }
            // The last toggle branch; like the others it writes the habit and then asks
            // SybeVoUtils to refresh the widgets.
            mHabitDbHelper.updateHabit(updatedHabit);
            SybeVoUtils.updateWidgets(context);
        }
    }

    /**
     * Records background, arrow and upgrade-text colors on rv according to the light/dark
     * preference, then tints both toolbar views with the stored color value. It only records
     * actions on rv; nothing reaches the screen until the caller pushes rv with updateAppWidget.
     */
    private void changeTheme(Context context, RemoteViews rv) {

        // Set background and arrow drawables based on light/dark theme
        if (PreferenceUtils.isLightTheme(context)) {

            // setInt with a method name calls that View setter when the host applies the views.
            // setBackgroundResource takes a resource id, so resource ids are passed here, not
            // resolved colors.
            rv.setInt(R.id.medium_widget_background, "setBackgroundResource",
                    R.color.dark_white);
            rv.setInt(R.id.medium_widget_left_button, "setBackgroundResource",
                    R.drawable.selector_tab_white_alternate);
            rv.setInt(R.id.medium_widget_right_button, "setBackgroundResource",
                    R.drawable.selector_tab_white_alternate);
            // The light theme pairs a light background with the dark caret icons so the arrows
            // stay visible.
            rv.setImageViewResource(R.id.medium_widget_left_arrow,
                    R.drawable.ic_left_caret_dark);
            rv.setImageViewResource(R.id.medium_widget_right_arrow,
                    R.drawable.ic_right_caret_dark);
            // getColor resolves the resource to an actual color value, because setTextColor takes
            // the color itself rather than an id.
            rv.setTextColor(R.id.medium_widget_upgrade_text,
                    context.getResources().getColor(R.color.main_gray));

        } else {

            // The dark theme uses a gray background, gray button selectors and the plain caret
            // icons.
            rv.setInt(R.id.medium_widget_background, "setBackgroundResource",
                    R.color.main_gray);
            rv.setInt(R.id.medium_widget_left_button, "setBackgroundResource",
                    R.drawable.selector_tab_gray);
            rv.setInt(R.id.medium_widget_right_button, "setBackgroundResource",
                    R.drawable.selector_tab_gray);
            rv.setImageViewResource(R.id.medium_widget_left_arrow,
                    R.drawable.ic_left_caret);
            rv.setImageViewResource(R.id.medium_widget_right_arrow,
                    R.drawable.ic_right_caret);
            // White upgrade text on the gray background, the reverse of the light branch.
            rv.setTextColor(R.id.medium_widget_upgrade_text,
                    context.getResources().getColor(R.color.white));

        }

        // Set the top bar color based on the user selected primary color
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The stored colorPreferenceColorId value is used as a resource id for
        // setBackgroundResource. When the key is unset it falls back to R.color.main_red.
        rv.setInt(R.id.medium_widget_toolbar, "setBackgroundResource",
                mPreferences.getInt("colorPreferenceColorId",
                        R.color.main_red));

        // The second toolbar view reads the same preference with the same default, so both views
        // always get the same value.
        rv.setInt(R.id.medium_widget_toolbar_add, "setBackgroundResource",
                mPreferences.getInt("colorPreferenceColorId",
                        R.color.main_red));
    }
}
