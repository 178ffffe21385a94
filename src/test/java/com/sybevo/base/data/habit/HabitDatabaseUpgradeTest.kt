/*
 * Builds a schema-10 habits database by hand in the app's database file, then opens it through
 * HabitDatabase and checks what the upgrade to version 16 leaves behind. writeVersion10Database
 * must run before HabitDatabase.getInstance, because the upgrade happens when that call opens the
 * file. The test then reads habits through the habit DAO, reminders through a hand-built Alarm
 * query, and set alarms through Robolectric's AlarmManager shadow. The legacy rows are tied
 * together by habit id 5: its day array, its two notes and its reminder all refer to it, and the
 * assertions follow each into the new tables.
 */
package com.sybevo.base.data.habit

import android.app.AlarmManager
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.closeApp
import org.robolectric.RuntimeEnvironment
import app.alarm.model.Alarm
import app.db.alarm.AlarmDao2
import app.db.alarm.AlarmListQuery
import app.habit.model.DayStatus
import app.habit.model.HabitType
import com.sybevo.base.reminder.ReminderReceiver
import com.sybevo.primitives.data.date.SybeVoDate
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A database left by the previous version (schema 10 of data/database/HabitDbHelper.java) opens
 * as version 16 with its habits, days, notes and reminders.
 */
@RunWith(RobolectricTestRunner::class)
class HabitDatabaseUpgradeTest {

  private val context: Context = RuntimeEnvironment.getApplication()

  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  fun version10DatabaseKeepsHabitsDaysNotesAndReminders() {
    writeVersion10Database()

    val database = HabitDatabase.getInstance(context)
    // Sorting by list order puts Run (habit_list_order 0) at index 0 and Read (1) at index 1.
    // blockingFirst takes the first emission of the DAO stream.
    val habits = database.habitDao().getHabits().blockingFirst().sortedBy { it.habit.order }

    assertEquals(listOf("Run", "Read"), habits.map { it.habit.name })
    assertEquals(listOf(HabitType.STANDARD, HabitType.SELECTED_DAYS), habits.map { it.habit.type })
    // Sunday-first legacy days become Monday-first.
    assertEquals(listOf(true, false, true, false, false, false, false), habits[1].habit.selectedDays)
    val run = habits[0]
    // This is the legacy start_date "2020-01-06 00:00:00" as a SybeVoDate. Entry n of the legacy
    // day array lands on start plus n days.
    val start = SybeVoDate("2020-01-06T00:00:00")
    // Run's day array "[1, 2, 0, 1]" becomes four days from the start, with the statuses COMPLETE,
    // MISS, NONE and COMPLETE. The notes with note_day 0 and 2 attach to the first and third of
    // those days.
    assertEquals(
        listOf(
            Triple(start, DayStatus.COMPLETE, "felt good"),
            Triple(start.plusDays(1), DayStatus.MISS, null),
            // an unmarked day keeps its note
            Triple(start.plusDays(2), DayStatus.NONE, "rest day"),
            Triple(start.plusDays(3), DayStatus.COMPLETE, null)
        ),
        run.habitDays.sortedBy { it.date }.map { Triple(it.date, it.dayStatus, it.notes) }
    )

    val alarmDao = database.alarmDao() as AlarmDao2
    // Reads every Alarm row with a query built by hand over the DAO, subscribed on an io thread
    // and blocked on for the whole list.
    val alarms = RxRoom.createSingle(AlarmListQuery(alarmDao, RoomSQLiteQuery.acquire("SELECT * FROM Alarm", 0)))
        .subscribeOn(Schedulers.io()).blockingGet()
    // The legacy mon to sun flags collapse into the Monday-first string "1,0,1,0,1,0,0", and the
    // reminder points at Run's habitId as read back above.
    assertEquals(
        listOf(Alarm(run.habitId, "1,0,1,0,1,0,0", "08:30", "Go for a run")),
        alarms
    )
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val scheduled = shadowOf(alarmManager).scheduledAlarms
    // Only the migrated reminder is set at this point.
    assertEquals(1, scheduled.size)
    val intent = shadowOf(scheduled[0].operation).savedIntent
    assertEquals(ReminderReceiver::class.java.name, intent.component?.className)
    // The alarm's "alarm_id" extra equals the migrated row's position, not a legacy _id.
    assertEquals(alarms[0].position, intent.getIntExtra("alarm_id", -1))
  }

  /**
   * The tables as HabitDbHelper.onCreate makes them (same SQL), two habits, their days as the day
   * array, a note and a reminder.
   */
  private fun writeVersion10Database() {
    // The file is written at the database path "habits"; mkdirs covers a fresh sandbox that has no
    // databases folder yet.
    val file = context.getDatabasePath("habits")
    file.parentFile?.mkdirs()
    // use closes this connection before HabitDatabase opens the same file.
    SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
      db.execSQL("CREATE TABLE habit_names (id INTEGER PRIMARY KEY, hname TEXT, start_date TEXT, end_date TEXT, day_count INTEGER, skip_count INTEGER, day_array TEXT, reason_one TEXT NOT NULL DEFAULT '', reason_two TEXT NOT NULL DEFAULT '', reason_three TEXT NOT NULL DEFAULT '', alarm_ids TEXT NOT NULL DEFAULT '', habit_description TEXT NOT NULL DEFAULT '', habit_type INTEGER DEFAULT 0, habit_num_days_per_week INTEGER DEFAULT 1, habit_selected_days_array TEXT NOT NULL DEFAULT '', habit_list_order INTEGER DEFAULT 0);")
      db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY, alarm_time TEXT, alarm_habit_id INTEGER, mon INTEGER, tues INTEGER, wed INTEGER, thurs INTEGER, fri INTEGER, sat INTEGER, sun INTEGER, custom_message TEXT NOT NULL DEFAULT '', alarm_uuid_mon INTEGER DEFAULT 0, alarm_uuid_tues INTEGER DEFAULT 0, alarm_uuid_wed INTEGER DEFAULT 0, alarm_uuid_thurs INTEGER DEFAULT 0, alarm_uuid_fri INTEGER DEFAULT 0, alarm_uuid_sat INTEGER DEFAULT 0, alarm_uuid_sun INTEGER DEFAULT 0);")
      db.execSQL("CREATE TABLE notes (_id INTEGER PRIMARY KEY, note_habit INTEGER, note_day INTEGER, note_text TEXT NOT NULL DEFAULT '');")
      db.insert("habit_names", null, ContentValues().apply {
        put("id", 5); put("hname", "Run"); put("start_date", "2020-01-06 00:00:00")
        // Four legacy days for Run, which the test expects back as COMPLETE, MISS, NONE and
        // COMPLETE.
        put("end_date", "2020-02-23 00:00:00"); put("day_array", "[1, 2, 0, 1]")
        put("habit_type", 0); put("habit_list_order", 0)
      })
      db.insert("habit_names", null, ContentValues().apply {
        put("id", 9); put("hname", "Read"); put("start_date", "2020-03-02 00:00:00")
        put("end_date", "2020-04-19 00:00:00"); put("day_array", "[3, 0]")
        // habit_type 1 is read back as SELECTED_DAYS. This Sunday-first array marks Monday and
        // Wednesday, which become the first and third Monday-first entries.
        put("habit_type", 1); put("habit_selected_days_array", "[0, 1, 0, 1, 0, 0, 0]")
        put("habit_list_order", 1)
      })
      db.insert("notes", null, ContentValues().apply {
        put("note_habit", 5); put("note_day", 0); put("note_text", "felt good")
      })
      db.insert("notes", null, ContentValues().apply {
        // note_day 2 refers to a day whose status is 0, so this note must survive on a day that
        // has no mark.
        put("note_habit", 5); put("note_day", 2); put("note_text", "rest day")
      })
      // No _id is given, so SQLite assigns one. Each weekday is its own flag column in this
      // schema.
      db.insert("alarms", null, ContentValues().apply {
        put("alarm_time", "08:30"); put("alarm_habit_id", 5); put("custom_message", "Go for a run")
        put("mon", 1); put("tues", 0); put("wed", 1); put("thurs", 0); put("fri", 1); put("sat", 0); put("sun", 0)
      })
      // Sets SQLite's user_version to 10, which makes the later open treat this file as version 10
      // and upgrade it.
      db.version = 10
    }
  }
}
