/*
 * Builds and runs a home-screen widget that lists habits. onUpdate builds one RemoteViews per
 * widget id. It picks dark or light styling, passes that choice and the first day of the week to
 * HabitListWidgetService, which supplies the list rows, and wires the header clicks unless an app
 * update is required. Row taps come back to onReceive through a shared broadcast template.
 * onReceive then saves or clears a habit day, opens a screen, or reloads list data, and logs an
 * analytics event for each user action.
 */
package com.dalranix.brooks.sybevo.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dalranix.brooks.sybevo.app.R
import app.base.popover.Preferences
import app.billing.BillingRepository
import app.calendar.CalendarPreferences
import app.data.habit.HabitDaySource
import app.habit.database.WidgetUpdater
import app.habit.model.DayStatus
import com.dalranix.brooks.sybevo.app.remoteconfig.isUpdateRequired
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.habit.HabitDay
import org.koin.core.KoinComponent
import org.koin.core.inject

class HabitListWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Injected lazily through Koin, so each dependency is resolved on first use inside onReceive
     * or onUpdate.
     */
    private val appPreferences: Preferences by inject()
    private val calendarPreferences: CalendarPreferences by inject()

    private val analytics: FirebaseAnalytics by inject()

    /**
     * Restyles the new-habit label and icon, the list background and the toolbar divider.
     * Backgrounds are set by calling each view's setBackgroundResource through setInt.
     */
    private fun applyDarkTheme(context: Context, views: RemoteViews) {
        views.setTextColor(
            R.id.new_habit_text,
            ContextCompat.getColor(context, R.color.text_primary_dark)
        )
        views.setImageViewResource(R.id.large_widget_new_habit_icon, R.drawable.ic_add_dark)

        views.setInt(
            R.id.list_widget_background,
            "setBackgroundResource", R.drawable.widget_background_dark
        )
        views.setInt(
            R.id.widget_toolbar,
            "setBackgroundResource", R.drawable.widget_background_bottom_divider_dark
        )
    }

    /**
     * Touches the same four views as applyDarkTheme, so switching theme overwrites every dark
     * setting.
     */
    private fun applyLightTheme(context: Context, views: RemoteViews) {
        views.setTextColor(
            R.id.new_habit_text,
            ContextCompat.getColor(context, R.color.text_primary_light)
        )
        views.setImageViewResource(R.id.large_widget_new_habit_icon, R.drawable.ic_add_light)

        views.setInt(
            R.id.list_widget_background,
            "setBackgroundResource", R.drawable.widget_background_light
        )
        views.setInt(
            R.id.widget_toolbar,
            "setBackgroundResource", R.drawable.widget_background_bottom_divider_light
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.example.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED", Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED -> {
                // Date, time and timezone changes are handled here along with the dataset action,
                // so rows are rebuilt against the new day.
                val widgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = widgetManager.getAppWidgetIds(
                    ComponentName(context, HabitListWidget::class.java)
                )

                // Reloads only the list rows of every instance of this provider. The factory
                // refetches its data, while the header clicks and theme stay as they were.
                widgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_widget_listview)
            }
            "com.example.sybevo.app.ACTION_HABIT_DAY_CLICKED" -> {
                // Check the day and set the status accordingly
                val habitDay: HabitDay = intent.getParcelableExtra("extra_habit_day")
                val habitDatabase = HabitDatabase.getInstance(context)
                val habitDayDataSource = HabitDaySource(habitDatabase.habitDayDao())
                // A day with status NONE has its stored row for that date and habit deleted. Any
                // other status is written with insertDay. In both branches the callback refreshes
                // all widgets through WidgetUpdater using the application context.
                if (habitDay.dayStatus == DayStatus.NONE) {
                    habitDayDataSource.deleteDay(habitDay.date, habitDay.habitId) { WidgetUpdater(context.applicationContext).updateWidgets() }

                    // Both branches log the same three properties. Only the event name differs.
                    val eventProps = Bundle().apply {
                        putString("habit_day_date", habitDay.date.toIsoString())
                        putString("habit_day_status", habitDay.dayStatus.name)
                        putString("widget_type", "habit_list")
                    }

                    analytics.logEvent("day_cleared_widget", eventProps)
                } else {
                    habitDayDataSource.insertDay(habitDay) { WidgetUpdater(context.applicationContext).updateWidgets() }

                    val eventProps = Bundle().apply {
                        putString("habit_day_date", habitDay.date.toIsoString())
                        putString("habit_day_status", habitDay.dayStatus.name)
                        putString("widget_type", "habit_list")
                    }

                    analytics.logEvent("day_marked_widget", eventProps)
                }
            }
            "com.example.sybevo.app.ACTION_HABIT_CLICKED" -> {
                // Launch the main list
                val id = intent.getIntExtra("extra_habit", -1)
                // Stores the tapped habit id before the dashboard opens. The value is -1 when the
                // extra is absent.
                appPreferences.lastSelectedHabit.set(id)

                val i = DashboardActivity.newIntent(context)
                // NEW_TASK is required because a receiver's context is not an Activity, and
                // starting an activity from it without this flag throws. CLEAR_TOP reuses an
                // existing dashboard by finishing the activities above it.
                i.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

                val eventProps = Bundle().apply {
                    putString("widget_type", "habit_list")
                }

                analytics.logEvent("widget_habit", eventProps)
                context.startActivity(i)
            }
            "com.example.sybevo.app.ACTION_OPEN_UPDATE" -> {
                val eventProps = Bundle().apply {
                    putString("widget_type", "habit_list")
                }

                analytics.logEvent("widget_update", eventProps)
                AboutSybeVoFragment.openPlayStoreListing(context)
            }
            "action_open_create" -> {
                // Uses the same launch flags as the dashboard so it can start from the receiver
                // context.
                val i = CreateHabitActivity.createIntent(context, CreateHabitArgs(false))
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                analytics.logEvent("widget_create", Bundle().apply { putString("widget_type", "habit_list") })
                context.startActivity(i)
            }
            "com.example.sybevo.app.ACTION_OPEN_UPGRADE" -> {
                val i = UpgradeActivity.newIntent(context)
                i.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

                val eventProps = Bundle().apply {
                    putString("upgrade_screen_launch_location", "upgrade_widget_list")
                }

                analytics.logEvent("launch_upgrade_screen", eventProps)
                context.startActivity(i)
            }
            else -> super.onReceive(context, intent)
        }
    }

    /**
     * Runs for the given ids and rebuilds the whole layout, click wiring and adapter for each one.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetIds: IntArray
    ) {
        // loop through all the widgets
        for (appWidgetId in widgetIds) {
            // Starts from a fresh layout each time, so nothing set on an earlier update carries
            // over.
            val views = RemoteViews(context.packageName, R.layout.habit_list_widget)

            // widget click template
            val appWidgetClick = Intent(context, HabitListWidget::class.java)
            // Each list row fills in this broadcast intent, so row taps land in onReceive.
            // FLAG_MUTABLE lets the row's action and extras be merged in. Request code 0 is
            // shared, and FLAG_UPDATE_CURRENT keeps a single PendingIntent for every widget.
            views.setPendingIntentTemplate(
                R.id.list_widget_listview,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    appWidgetClick,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            )

            // set the adapter
            val serviceIntent = Intent(context, HabitListWidgetService::class.java)
                .putExtra("extra_first_day_of_week", calendarPreferences.firstDayOfWeekPref.get())

            // An explicit YES or NO preference wins. Any other value falls back to the system
            // night bit in uiMode. For example, with a follow-system setting and the device in
            // dark mode, the third branch applies dark styling. The extra_light_dark flag sent to
            // the service is true exactly when dark styling is applied.
            val themeSource = appPreferences.darkMode.get()
            when {
                themeSource == AppCompatDelegate.MODE_NIGHT_YES -> {
                    serviceIntent.putExtra("extra_light_dark", true)
                    applyDarkTheme(context, views)
                }
                themeSource == AppCompatDelegate.MODE_NIGHT_NO -> {
                    serviceIntent.putExtra("extra_light_dark", false)
                    applyLightTheme(context, views)
                }
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES -> {
                    serviceIntent.putExtra("extra_light_dark", true)
                    applyDarkTheme(context, views)
                }
                else -> {
                    serviceIntent.putExtra("extra_light_dark", false)
                    applyLightTheme(context, views)
                }
            }

            // Intent equality ignores extras. Putting the intent's own URI in its data makes
            // intents with different extras distinct, so the system does not reuse an adapter that
            // was bound with an earlier theme or first-day value.
            serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.list_widget_listview, serviceIntent)

            // Only wire up the click targets when no app update is required
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // While an update is required, the logo and the new-habit button get no click intents.
            if (!isUpdateRequired(remoteConfig)) {
                // check which click should go where
                val homepageClick = DashboardActivity.newIntent(context)
                homepageClick.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

                // Both getActivity calls use request code 0. They stay separate PendingIntents
                // because their target activities differ.
                views.setOnClickPendingIntent(
                    R.id.list_widget_logo,
                    PendingIntent.getActivity(
                        context,
                        0,
                        homepageClick,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                views.setOnClickPendingIntent(
                    R.id.list_widget_new_habit_wrapper,
                    PendingIntent.getActivity(
                        context,
                        0, CreateHabitActivity.createIntent(
                            context, CreateHabitArgs(false)
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            // The flags are read from the default shared preferences. Only force affects
            // entitlement here.
            val rxPrefs =
                RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))
            val data = rxPrefs.getBoolean("preference_shared_app")
            val discount = rxPrefs.getBoolean("preference_discount_code")
            val force = rxPrefs.getBoolean("preference_force_premium")

            // Check billing
            val billing = BillingRepository.getInstance(context)

            // blockingFirst waits on the calling thread until purchasesFlow emits. Only the first
            // purchase in that first emission is checked. With no purchases, firstOrNull gives
            // null, and null == true is false, so the user is entitled only if force is set.
            val entitled = force.get() || ((billing.purchasesFlow.blockingFirst().firstOrNull()?.isEntitled == true
                    || billing.purchasesFlow.blockingFirst().firstOrNull()?.isEntitled == true))

            // Users who are not entitled lose the new-habit button entirely. The other views stay
            // as built.
            if (!entitled) {
                views.setViewVisibility(R.id.list_widget_new_habit_wrapper, View.GONE)
            }

            appWidgetManager.updateAppWidget(appWidgetId, null)
            // The finished layout replaces whatever this widget id showed before.
            appWidgetManager.updateAppWidget(appWidgetId, views)
            // Runs inside the loop with the full id array, so every widget in the batch reloads
            // its rows after each one is updated.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                widgetIds,
                R.id.list_widget_listview
            )
        }
        // Runs once after all ids have been processed.
        super.onUpdate(context, appWidgetManager, widgetIds)
    }
}
