/*
 * Handles the actions sent from reminder notifications: opening the dashboard, dismissing,
 * snoozing, and marking a habit day complete or missed. Most branches log an analytics event that
 * carries the notification time. The snooze and complete/miss branches load rows through RxRoom on
 * a background scheduler and pass them, on the main thread, to consumers that are handed this
 * receiver; their disposables are kept in fields. For every intent that has an action and a
 * context, the notification with the alarm id is cancelled at the end, whether or not a branch
 * matched.
 */
package com.sybevo.base.reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.alarms.HabitReminderConsumer
import app.alarms.ReminderPreferences
import app.alarms.SnoozeReminderConsumer
import app.db.alarm.AlarmDao2
import app.db.alarm.FirstAlarmQuery
import app.data.habit.HabitDayDaoImpl
import app.data.habit.HabitDayListQuery
import app.data.habit.HabitDaySource
import app.habit.model.DayStatus
import app.habit.database.WidgetUpdater
import app.time.TimeOfDay
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybevo.base.data.habit.HabitDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDateTime
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.ISODateTimeFormat

/**
 * Handles the actions of reminder notifications.
 */
class ReminderNotificationReceiver : BroadcastReceiver(), KoinComponent {

  /**
   * Each holds the latest subscription from its branch. A new intent on the same instance
   * overwrites the earlier value.
   */
  var snoozeSubscription: Disposable? = null
  var completeSubscription: Disposable? = null

  /**
   * Koin resolves these lazily on first access, so an intent that logs nothing never looks up
   * firebaseAnalytics.
   */
  val reminderPreferences: ReminderPreferences by inject()
  val firebaseAnalytics: FirebaseAnalytics by inject()
  val widgetUpdater: WidgetUpdater by inject()

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent != null) {

      val action = intent.action

      if (action != null && context != null) {

        // This is -1 when the extra is absent. The value is still used to cancel a notification
        // and, for a snooze, is bound into the alarm query.
        val alarmId = intent.getIntExtra("extra_notification_id", -1)

        // Falls back to the current clock time, read through DateTimeUtils in the ISO chronology
        // and formatted as a TimeOfDay.
        val timeString = intent.getStringExtra("notification_extra_time")
          ?: TimeOfDay(LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).format()

        when (action) {
          "action_open_dashboard" -> {
            // Targets the dashboard activity by explicit package and class name rather than by an
            // action.
            val dashboardIntent = Intent()
            dashboardIntent.component =
              ComponentName(
                "com.dalranix.brooks.sybevo.app",
                "com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity"
              )
            // NEW_TASK is needed to start an activity from a receiver's context, which is not an
            // activity. CLEAR_TOP reuses an existing dashboard instead of stacking another one.
            dashboardIntent.flags =
              Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(dashboardIntent)
            firebaseAnalytics.logEvent(ANALYTICS_ENGAGED, Bundle().apply {
              putString(ANALYTICS_TIME_EXTRA, timeString)
            })
          }

          "action_delete" -> {
            // A dismissal only records analytics. Cancelling the notification happens below, as it
            // does for the other actions.
            firebaseAnalytics.logEvent(ANALYTICS_DISMISSED, Bundle().apply {
              putString(ANALYTICS_TIME_EXTRA, timeString)
            })
          }

          "action_snooze" -> {
            val dao = HabitDatabase.getInstance(context).alarmDao()
            val scheduler = Schedulers.io()
            // Loads the alarm of this notification through the generated dao
            val alarmDao = dao as AlarmDao2
            // The single placeholder is bound at index 1, because SQLite bind indices start at 1.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM Alarm WHERE id = ?", 1)
            query.bindLong(1, alarmId.toLong())
            val alarmSubscription = RxRoom.createObservable(
              alarmDao.database,
              false,
              arrayOf("Alarm"),
              FirstAlarmQuery(alarmDao, query)
            )
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SnoozeReminderConsumer<Any>(this, alarmId, context))

            // Assigned before the consumer can run, because results are observed on the main
            // thread, where onReceive is still executing.
            snoozeSubscription = alarmSubscription

            // Logged as soon as the query is started, before the alarm has been loaded.
            firebaseAnalytics.logEvent(ANALYTICS_SNOOZED, Bundle().apply {
              putString(ANALYTICS_TIME_EXTRA, timeString)
            })
          }

          "action_complete",
          "action_miss_day" -> {
            val dateString = intent.getStringExtra("extra_date")
            // A value that holds only a date parses to midnight of that day.
            val date = ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDateTime(dateString)
            val timeOfDay = TimeOfDay(date)

            val habitId = intent.getIntExtra("extra_habit_id", -1)
            // Without a habit id, nothing is loaded or logged, but the notification is still
            // cancelled below.
            if (habitId != -1) {
              // Holds the DayStatus for the action: COMPLETE for action_complete and MISS for
              // action_miss_day.
              val rxObservable = if (action == "action_complete") {
                DayStatus.COMPLETE
              } else {
                DayStatus.MISS
              }

              val dao = HabitDatabase.getInstance(context).habitDayDao()
              val habitDaySource = HabitDaySource(dao)
              // Loads the days of this habit through the generated dao
              val habitDayDao = habitDaySource.habitDayDao as HabitDayDaoImpl
              // Selects every stored day of the habit. The consumer gets the full list and
              // receives timeOfDay separately.
              val query = RoomSQLiteQuery.acquire("SELECT * FROM habit_days WHERE habit_id = ?", 1)
              query.bindLong(1, habitId.toLong())
              // Subscribes on the HabitDaySource scheduler, whereas the snooze branch uses
              // Schedulers.io.
              completeSubscription =
                  RxRoom.createObservable(
                    habitDayDao.database,
                    false,
                    arrayOf("habit_days"),
                    HabitDayListQuery(habitDayDao, query)
                  )
                      .subscribeOn(habitDaySource.scheduler)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(HabitReminderConsumer<Any>(this, timeOfDay, habitId, rxObservable, habitDaySource))

              // Complete and miss both log the same notification_complete event.
              firebaseAnalytics.logEvent(ANALYTICS_COMPLETE, Bundle().apply {
                putString(ANALYTICS_TIME_EXTRA, timeString)
              })
            }
          }
        }

        // The as? cast leaves manager null instead of throwing when the service is not a
        // NotificationManager, and in that case nothing is cancelled.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
          as? NotificationManager
        manager?.cancel(alarmId)
      }
    }
  }

  companion object {
    /**
     * Event names, plus the parameter key under which timeString is logged with each event.
     */
    private const val ANALYTICS_ENGAGED = "notification_engaged"
    private const val ANALYTICS_DISMISSED = "notification_dismissed"
    private const val ANALYTICS_SNOOZED = "notification_snoozed"
    private const val ANALYTICS_COMPLETE = "notification_complete"

    private const val ANALYTICS_TIME_EXTRA = "notification_time"
  }
}
