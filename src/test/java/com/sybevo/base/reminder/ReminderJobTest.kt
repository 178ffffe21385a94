/*
 * Drives the reminder path end to end under Robolectric. A habit and a reminder are saved through
 * the data sources, and the saved intent of the resulting alarm is handed to ReminderReceiver by
 * hand. The posted notification's action intents then go to ReminderNotificationReceiver. Database
 * work runs on io threads and reports back on the main looper, so each step is followed by
 * waitOnMainLooper with a condition showing the work has landed. Preferences are taken from the
 * Koin context and set before the receiver call they should steer.
 */
package com.sybevo.base.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.alarm.model.Alarm
import app.base.popover.Preferences
import app.alarms.AlarmScheduler
import app.alarms.ReminderPreferences
import app.closeApp
import app.data.habit.HabitDataSource
import app.data.habit.HabitDaySource
import app.db.alarm.AlarmDataSource
import app.habit.model.DayStatus
import app.time.TimeOfDay
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The reminder job as the program runs it: a reminder saved through AlarmDataSource sets an
 * alarm, the alarm's broadcast posts the notification, and its actions mark, snooze or re-arm.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderJobTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  private val database = HabitDatabase.getInstance(context)
  private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
  private val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  fun savedReminderSetsAlarmPostsNotificationAndCompleteMarksToday() {
    val habitId = saveHabit("Stretch")
    val alarmId = saveReminder(habitId, "8:30")

    val scheduled = reminderAlarms().single()
    assertEquals(AlarmManager.RTC_WAKEUP, scheduled.type)
    // The alarm is set for the next 8:30, which lies ahead of now even when today's 8:30 has
    // passed.
    assertTrue(scheduled.triggerAtTime > System.currentTimeMillis())
    val alarmIntent = shadowOf(scheduled.operation).savedIntent
    assertEquals(ReminderReceiver::class.java.name, alarmIntent.component?.className)
    assertEquals(alarmId, alarmIntent.getIntExtra("alarm_id", -1))

    // Calling onReceive with the saved intent plays the alarm firing. The notification appears
    // asynchronously, hence the wait.
    ReminderReceiver().onReceive(context, alarmIntent)
    waitOnMainLooper { shadowOf(notificationManager).getNotification(alarmId) != null }

    val notification = shadowOf(notificationManager).getNotification(alarmId)
    assertNotNull(notification)
    assertEquals("channel_general_reminders", notification.channelId)
    assertEquals("Stretch", shadowOf(notification).contentTitle.toString())
    // With today unmarked both actions are offered, Complete first, so actions[0] is the complete
    // action and actions[1] is snooze.
    assertEquals(
        listOf("Complete", "Snooze 10 minutes"),
        notification.actions.map { it.title.toString() }
    )
    assertEquals("action_open_dashboard", shadowOf(notification.contentIntent).savedIntent.action)
    assertEquals("action_delete", shadowOf(notification.deleteIntent).savedIntent.action)
    // The daily reminder is set again for its next time.
    assertEquals(alarmId, shadowOf(reminderAlarms().single().operation).savedIntent.getIntExtra("alarm_id", -1))

    val completeIntent = shadowOf(notification.actions[0].actionIntent).savedIntent
    assertEquals("action_complete", completeIntent.action)
    ReminderNotificationReceiver().onReceive(context, completeIntent)
    // Marking is asynchronous; the wait ends once today's row exists in habit_days.
    waitOnMainLooper { todayStatus(habitId) != null }

    assertEquals(DayStatus.COMPLETE.name, todayStatus(habitId))
    // Completing also removes the notification posted under the alarm id.
    assertNull(shadowOf(notificationManager).getNotification(alarmId))
    // The lambda is used both as the wait condition and for the assertion.
    val widgetsAsked = { shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.any { it.action == "com.example.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED" } }
    waitOnMainLooper(widgetsAsked)
    assertTrue(widgetsAsked())

    // Opening goes to the dashboard, which shows the habit of the reminder.
    ReminderNotificationReceiver().onReceive(context, shadowOf(notification.contentIntent).savedIntent)
    assertEquals(
        DashboardActivity::class.java.name,
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className
    )
    // The reminder's habit is stored as the last selected habit, which the dashboard is expected
    // to show.
    assertEquals(habitId, KoinContextHandler.get().get<Preferences>().lastSelectedHabit.get())
  }

  @Test
  fun markedDayHidesTheNotificationWhenHideIfDayMarkedIsOn() {
    val habitId = saveHabit("Read")
    val alarmId = saveReminder(habitId, "21:00")
    // Today is marked COMPLETE before the alarm fires; the callback sets marked on the main
    // looper.
    var marked = false
    HabitDaySource(database.habitDayDao()).insertDay(
        HabitDay(SybeVoDate(), habitId, DayStatus.COMPLETE, null)
    ) { marked = true }
    waitOnMainLooper { marked }
    val alarmIntent = shadowOf(reminderAlarms().single().operation).savedIntent

    KoinContextHandler.get().get<ReminderPreferences>().hideIfDayMarked.set(true)
    ReminderReceiver().onReceive(context, alarmIntent)
    // The alarm is re-armed before the habit is read; then the notifier has its habit.
    waitOnMainLooper { false }
    // waitOnMainLooper { false } never ends early, so the looper was idled for the full three
    // seconds before this empty check.
    assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

    // With the preference off the same day gets its notification, without "complete".
    KoinContextHandler.get().get<ReminderPreferences>().hideIfDayMarked.set(false)
    ReminderReceiver().onReceive(context, alarmIntent)
    waitOnMainLooper { shadowOf(notificationManager).getNotification(alarmId) != null }
    // Today is already COMPLETE, so only the snooze action is offered.
    assertEquals(
        listOf("Snooze 10 minutes"),
        shadowOf(notificationManager).getNotification(alarmId).actions.map { it.title.toString() }
    )
  }

  @Test
  fun snoozeSetsTheAlarmAgainAtNowPlusSnoozeMinutes() {
    val habitId = saveHabit("Walk")
    // Two hours ahead, so the regular time differs from the snoozed one.
    val alarmId = saveReminder(habitId, TimeOfDay(LocalDateTime.now().plusHours(2)).format())
    val alarmIntent = shadowOf(reminderAlarms().single().operation).savedIntent
    ReminderReceiver().onReceive(context, alarmIntent)
    waitOnMainLooper { shadowOf(notificationManager).getNotification(alarmId) != null }
    // Set after the notification is posted but before the snooze action runs.
    KoinContextHandler.get().get<ReminderPreferences>().reminderSnoozeTimeMinutes.set(30)
    val snoozeIntent =
        shadowOf(shadowOf(notificationManager).getNotification(alarmId).actions[1].actionIntent).savedIntent
    assertEquals("action_snooze", snoozeIntent.action)

    // For example, a snooze at 10:15:40 gives an expected time of 10:45:40, and the stored H:mm
    // time sets 10:45:00, inside the window checked below.
    val snoozedAt = System.currentTimeMillis()
    ReminderNotificationReceiver().onReceive(context, snoozeIntent)
    val expected = snoozedAt + 30 * 60 * 1000L
    // The regular alarm, two hours out, never falls within two minutes of expected. So a match by
    // singleOrNull also shows that the snooze replaced it.
    waitOnMainLooper { reminderAlarms().singleOrNull()?.let { Math.abs(it.triggerAtTime - expected) < 2 * 60 * 1000L } == true }

    val snoozed = reminderAlarms().single()
    // H:mm drops the seconds, so the time is within the minute before now + 30 minutes.
    assertTrue(snoozed.triggerAtTime in (expected - 61 * 1000L)..expected)
    assertEquals(alarmId, shadowOf(snoozed.operation).savedIntent.getIntExtra("alarm_id", -1))
    // Snoozing removes the notification.
    assertNull(shadowOf(notificationManager).getNotification(alarmId))
  }

  @Test
  fun bootSetsEveryStoredAlarmAgain() {
    val habitId = saveHabit("Sleep")
    val first = saveReminder(habitId, "7:00")
    val second = saveReminder(habitId, "22:15")
    // Both alarms are cancelled so that only BootReceiver can set them again, from the stored
    // reminders.
    AlarmScheduler.cancelAlarm(context, first)
    AlarmScheduler.cancelAlarm(context, second)
    assertTrue(reminderAlarms().isEmpty())

    val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
    // Lists this app's receivers for BOOT_COMPLETED, showing that the manifest registers exactly
    // BootReceiver.
    val receivers = context.packageManager.queryBroadcastReceivers(boot.setPackage(context.packageName), 0)
    assertEquals(listOf(BootReceiver::class.java.name), receivers.map { it.activityInfo.name })
    BootReceiver().onReceive(context, boot)
    waitOnMainLooper { reminderAlarms().size == 2 }

    assertEquals(
        setOf(first, second),
        reminderAlarms().map { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) }.toSet()
    )
  }

  private fun saveHabit(name: String): Int {
    // The habit starts three days ago and ends 48 days after that, with every day selected, so
    // today is inside it and is a reminder day.
    val start = SybeVoDate().plusDays(-3)
    var habitId = 0L
    HabitDataSource(database.habitDao()).upsertHabit(
        Habit(name, start, start.plusDays(48), selectedDaysArray = "[1, 1, 1, 1, 1, 1, 1]", legacyDayArray = "[]")
    ) { habitId = it }
    // 0 means no answer yet; the upsert callback delivers the new row id on the main looper.
    waitOnMainLooper { habitId != 0L }
    return habitId.toInt()
  }

  /** Saves a daily reminder as the reminder screens do and returns its row id. */
  private fun saveReminder(habitId: Int, time: String): Int {
    // The count is taken first so the wait can tell this reminder's alarm from ones already set,
    // as when one habit gets two reminders.
    val before = reminderAlarms().size
    var rowId = 0L
    AlarmDataSource(context, database.alarmDao()).upsertAndSet(Alarm(habitId, time = time)) {
      // Only the first id reported is kept.
      if (rowId == 0L) rowId = it
    }
    // Waits until both the row id and the newly set alarm are in before returning.
    waitOnMainLooper { rowId != 0L && reminderAlarms().size == before + 1 }
    return rowId.toInt()
  }

  private fun reminderAlarms(): List<ShadowAlarmManager.ScheduledAlarm> =
      shadowOf(alarmManager).scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.component?.className == ReminderReceiver::class.java.name
      }

  /**
   * Reads today's day_status directly from habit_days on an io thread, matching the date as
   * SybeVoDate().toIsoString(). Returns null when today has no row.
   */
  private fun todayStatus(habitId: Int): String? = Single.fromCallable {
    database.query(
        "SELECT day_status FROM habit_days WHERE habit_id = ? AND date = ?",
        arrayOf<Any>(habitId, SybeVoDate().toIsoString())
    ).use { if (it.moveToFirst()) listOf(it.getString(0)) else emptyList() }
  }.subscribeOn(Schedulers.io()).blockingGet().firstOrNull()

  /** Database reads run on io threads, their results and callbacks come on the main looper. */
  private fun waitOnMainLooper(done: () -> Boolean) {
    // When done is already true the deadline is now and the loop is skipped; otherwise it allows
    // up to 3000 ms.
    val end = System.currentTimeMillis() + (if (done()) 0 else 3000)
    while (!done() && System.currentTimeMillis() < end) {
      // Runs what is queued on the main looper; the 10 ms sleep gives io threads time to post
      // their results.
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
  }
}
