/*
 * Drives a home-screen widget that shows habits in a flipper filled by HabitFlipperWidgetService.
 * onUpdate builds each widget's views: it picks a light or dark theme, points the flipper at the
 * service through an intent carrying the first day of week and the dark flag, sets a broadcast
 * template for item clicks, and wires the arrow buttons to broadcasts back to this class.
 * onReceive handles those broadcasts. It flips the view, reloads the collection, opens a screen
 * with an analytics event, or writes a habit day and then refreshes every widget. Any other action
 * is passed to AppWidgetProvider, which calls onUpdate for update broadcasts.
 */
package com.dalranix.brooks.sybevo.app.widget

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import app.habit.model.DayStatus
import app.habit.database.WidgetUpdater
import app.base.popover.Preferences
import app.calendar.CalendarPreferences
import app.data.habit.HabitDaySource
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.habit.HabitDay
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Koin's inject() resolves each dependency lazily on first access, so nothing is looked up until a
 * broadcast actually needs it.
 */
class HabitFlipperWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Holds both the last selected habit written on item clicks and the dark-mode setting read in
     * onUpdate.
     */
    private val habitClickSubject: Preferences by inject()
    private val calendarPreferences: CalendarPreferences by inject()
    private val analytics: FirebaseAnalytics by inject()

    /**
     * Every branch except the last returns without calling super, so only unrecognised actions
     * reach AppWidgetProvider's own dispatch.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_BACK,
            ACTION_NEXT -> {
                // This RemoteViews carries only the flip, and partiallyUpdateAppWidget merges it
                // into the views set in onUpdate instead of replacing them.
                val views = RemoteViews(context.packageName, R.layout.habit_flipper_widget)

                if (intent.action == ACTION_BACK) {
                    views.showPrevious(R.id.flipper_widget_flipper)
                } else {
                    views.showNext(R.id.flipper_widget_flipper)
                }

                val appWidgetManager = AppWidgetManager.getInstance(context)
                val widgetComponentName = ComponentName(context, HabitFlipperWidget::class.java)
                // Ids of every instance are collected, so one arrow press flips all placed flipper
                // widgets together.
                val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponentName)

                // Instruct widget to make the changes
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetIds, views)
            }
            // These actions leave layout and click wiring untouched and only ask the collection's
            // factory to reload its items.
            ACTION_NOTIFY_DATASET_CHANGED,
            Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val widgetComponentName = ComponentName(context, HabitFlipperWidget::class.java)
                val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponentName)
                appWidgetManager.notifyAppWidgetViewDataChanged(
                    widgetIds,
                    R.id.flipper_widget_flipper
                )
            }
            ACTION_HABIT_CLICKED -> {
                // A missing extra yields -1, which is still stored.
                val habitId: Int = intent.getIntExtra(EXTRA_HABIT, -1)
                habitClickSubject.lastSelectedHabit.set(habitId)

                val dashboardIntent = DashboardActivity.newIntent(context)
                // NEW_TASK is needed to start an activity from a receiver's context, which has no
                // task of its own.
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                analytics.logEvent("widget_habit", bundleOf(
                    "widget_type" to "habit_flipper"
                ))
                context.startActivity(dashboardIntent)
            }
            ACTION_OPEN_CREATE -> {
                val createModeArgs = CreateHabitArgs(false)
                val createIntent = CreateHabitActivity.createIntent(context, createModeArgs)
                createIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                analytics.logEvent("widget_create", bundleOf("widget_type" to "habit_flipper"))
                context.startActivity(createIntent)
            }
            ACTION_OPEN_UPDATE -> {
                analytics.logEvent("widget_update", bundleOf("widget_type" to "habit_flipper"))
                AboutSybeVoFragment.openPlayStoreListing(context)
            }
            ACTION_HABIT_DAY_CLICKED -> {
                // A missing or unreadable day extra ends handling here with nothing written or
                // logged.
                val habitDay: HabitDay = intent.getParcelableExtra(EXTRA_HABIT_DAY) ?: return

                val db = HabitDatabase.getInstance(context)
                val daySource = HabitDaySource(db.habitDayDao())
                // A day set back to NONE is deleted instead of stored, while any other status is
                // inserted; both paths refresh all widgets from the completion callback.
                if (habitDay.dayStatus == DayStatus.NONE) {
                    daySource.deleteDay(habitDay.date, habitDay.habitId) { WidgetUpdater(context.applicationContext).updateWidgets() }
                    analytics.logEvent("day_cleared_widget", bundleOf(
                            "habit_day_date" to habitDay.date.toIsoString(),
                            "habit_day_status" to habitDay.dayStatus.name
                    ).apply {
                        putString("widget_type", "habit_flipper")
                    })
                } else {
                    daySource.insertDay(habitDay) { WidgetUpdater(context.applicationContext).updateWidgets() }
                    analytics.logEvent("day_marked_widget", bundleOf(
                            "habit_day_date" to habitDay.date.toIsoString(),
                            "habit_day_status" to habitDay.dayStatus.name
                    ).apply {
                        putString("widget_type", "habit_flipper")
                    })
                }
            }
            ACTION_OPEN_UPGRADE -> {
                val upgradeIntent = UpgradeActivity.newIntent(context)
                upgradeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                analytics.logEvent("launch_upgrade_screen", bundleOf("upgrade_screen_launch_location" to
                        "upgrade_widget_flipper"))
                context.startActivity(upgradeIntent)
            }
            else -> {
                // Standard widget broadcasts such as APPWIDGET_UPDATE are routed from here to
                // onUpdate.
                super.onReceive(context, intent)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetIds: IntArray
    ) {
        // Each widget id gets a full set of views, so the template, adapter and arrow bindings
        // below are rebuilt for every instance.
        widgetIds.forEach { widgetId ->
            val view = RemoteViews(
                context.packageName,
                R.layout.habit_flipper_widget
            )
            // Set the PendingIntent template which is used by the RemoteViews returned by the RemoteViewsFactory
            view.setPendingIntentTemplate(
                R.id.flipper_widget_flipper,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, HabitFlipperWidget::class.java),
                    FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            )

            //Provide first day of week to service
            val flipperWidgetIntent = Intent(
                context,
                HabitFlipperWidgetService::class.java
            ).putExtra(EXTRA_FIRST_DAY_OF_WEEK, calendarPreferences.firstDayOfWeekPref.get())


            // An explicit YES or NO preference wins; any other value falls back to the system
            // night bit. For example, MODE_NIGHT_NO gives the light theme even while the system is
            // dark.
            when (habitClickSubject.darkMode.get()) {
                AppCompatDelegate.MODE_NIGHT_YES -> {
                    flipperWidgetIntent.putExtra(
                            EXTRA_DARK_MODE_ENABLE, true)
                    applyDarkTheme(view)
                }

                AppCompatDelegate.MODE_NIGHT_NO -> {
                    flipperWidgetIntent.putExtra(
                            EXTRA_DARK_MODE_ENABLE, false)
                    applyLightTheme(view)
                }

                else -> {
                    // Masking drops the other uiMode bits, so the comparison below sees only the
                    // night setting.
                    val nightModeFlags = context.resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK

                    when (nightModeFlags) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            flipperWidgetIntent.putExtra(
                                EXTRA_DARK_MODE_ENABLE, true)
                            applyDarkTheme(view)
                        }

                        else -> {
                            flipperWidgetIntent.putExtra(
                                EXTRA_DARK_MODE_ENABLE, false)
                            applyLightTheme(view)
                        }
                    }
                }
            }

            // Set up the collection
            flipperWidgetIntent.data = Uri.parse(
                flipperWidgetIntent.toUri(Intent.URI_INTENT_SCHEME)
            )
            view.setRemoteAdapter(R.id.flipper_widget_flipper, flipperWidgetIntent)

            // Bind previous and next buttons
            val previousIntent = Intent(context, HabitFlipperWidget::class.java)
                .setAction(HabitFlipperWidget.ACTION_BACK)
            view.setOnClickPendingIntent(
                R.id.flipper_widget_left_arrow,
                PendingIntent.getBroadcast(
                    context,
                    100,
                    previousIntent,
                    FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            val nextIntent = Intent(context, HabitFlipperWidget::class.java)
                .setAction(HabitFlipperWidget.ACTION_NEXT)
            view.setOnClickPendingIntent(
                R.id.flipper_widget_right_arrow,
                PendingIntent.getBroadcast(
                    context,
                    101,
                    nextIntent,
                    FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(widgetId, view)
            // Called after updateAppWidget so the adapter reloads its items against the views just
            // set.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                    widgetIds,
                    R.id.flipper_widget_flipper
            )
        }

        super.onUpdate(context, appWidgetManager, widgetIds)
    }

    /**
     * setInt with "setBackgroundResource" calls that method on the background view by name,
     * because RemoteViews has no direct setter for a background resource.
     */
    private fun applyLightTheme(view: RemoteViews) {
        view.setInt(
                R.id.flipper_widget_background,
                "setBackgroundResource",
                R.drawable.widget_background_light
        )
        view.setImageViewResource(R.id.flipper_widget_left_arrow, R.drawable.ic_back_caret_light)
        view.setImageViewResource(R.id.flipper_widget_right_arrow, R.drawable.ic_next_caret_light)
    }

    /**
     * Mirrors applyLightTheme with the dark drawables, so both themes always set the same three
     * views.
     */
    private fun applyDarkTheme(view: RemoteViews) {
        view.setInt(
                R.id.flipper_widget_background,
                "setBackgroundResource",
                R.drawable.widget_background_dark
        )
        view.setImageViewResource(R.id.flipper_widget_left_arrow, R.drawable.ic_back_caret_dark)
        view.setImageViewResource(R.id.flipper_widget_right_arrow, R.drawable.ic_next_caret_dark)
    }

    /**
     * onReceive matches these action strings exactly, so a sender must use the same constant; the
     * EXTRA keys are shared with the code that builds the item intents.
     */
    companion object {
        internal const val ACTION_BACK = "com.dalranix.brooks.sybevo.app.ACTION_BACK"
        private const val ACTION_NEXT = "com.dalranix.brooks.sybevo.app.ACTION_NEXT"
        internal const val ACTION_NOTIFY_DATASET_CHANGED =
            "com.dalranix.brooks.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED"
        internal const val ACTION_HABIT_CLICKED =
            "com.dalranix.brooks.sybevo.app.ACTION_HABIT_CLICKED"
        internal const val ACTION_HABIT_DAY_CLICKED =
            "com.dalranix.brooks.sybevo.app.ACTION_HABIT_DAY_CLICKED"
        internal const val ACTION_OPEN_CREATE = "action_open_create"
        internal const val ACTION_OPEN_UPDATE =
            "com.dalranix.brooks.sybevo.app.ACTION_OPEN_UPDATE"
        internal const val ACTION_OPEN_UPGRADE =
            "com.dalranix.brooks.sybevo.app.ACTION_OPEN_UPGRADE"
        internal const val EXTRA_HABIT_DAY = "extra_habit_day"
        internal const val EXTRA_HABIT = "extra_habit"
        internal const val EXTRA_DARK_MODE_ENABLE = "extra_light_dark"
        internal const val EXTRA_FIRST_DAY_OF_WEEK = "extra_first_day_of_week"
    }
}
