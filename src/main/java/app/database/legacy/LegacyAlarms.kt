/*
 * Reads the alarms table of the older schema into LegacyAlarm values. queryLegacyAlarms builds
 * either an unfiltered query or one filtered by habit, walks the cursor row by row, and maps each
 * named column through the private int helper. The cursor is closed once the list is built. A day
 * column counts as set only when it holds exactly 1, so 0, 2 or any other number reads as false.
 */
package app.database.legacy

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One row of the previous version's alarms table (data/database/HabitDbHelper.java, version 10).
 */
data class LegacyAlarm(
    val id: Int,
    val habitId: Int,
    val alarmTime: String,
    val mon: Boolean,
    val tues: Boolean,
    val wed: Boolean,
    val thurs: Boolean,
    val fri: Boolean,
    val sat: Boolean,
    val sun: Boolean,
    val customMessage: String?,
    val alarmUuidMon: Int,
    val alarmUuidTues: Int,
    val alarmUuidWed: Int,
    val alarmUuidThurs: Int,
    val alarmUuidFri: Int,
    val alarmUuidSat: Int,
    val alarmUuidSun: Int
)

/**
 * Reads the legacy alarms of one habit (by alarm_habit_id), or all of them when habitId is null.
 */
fun SupportSQLiteDatabase.queryLegacyAlarms(habitId: Int?): List<LegacyAlarm> {
    /**
     * A null habitId selects every row; otherwise the id is bound as a query argument for the ?
     * placeholder rather than written into the SQL text.
     */
    val query = if (habitId == null) {
        SimpleSQLiteQuery("SELECT * FROM alarms")
    } else {
        SimpleSQLiteQuery("SELECT * FROM alarms WHERE alarm_habit_id = ?", arrayOf<Any>(habitId))
    }
    /**
     * use closes the cursor even when a column lookup throws, and the list built inside the block
     * becomes the return value.
     */
    return query(query).use { cursor ->
        val alarms = mutableListOf<LegacyAlarm>()
        // The cursor starts before the first row, so an empty result leaves the loop at once and
        // yields an empty list.
        while (cursor.moveToNext()) {
            alarms.add(
                LegacyAlarm(
                    id = cursor.int("_id"),
                    habitId = cursor.int("alarm_habit_id"),
                    alarmTime = cursor.getString(cursor.getColumnIndexOrThrow("alarm_time")),
                    mon = cursor.int("mon") == 1,
                    tues = cursor.int("tues") == 1,
                    wed = cursor.int("wed") == 1,
                    thurs = cursor.int("thurs") == 1,
                    fri = cursor.int("fri") == 1,
                    sat = cursor.int("sat") == 1,
                    sun = cursor.int("sun") == 1,
                    customMessage = cursor.getString(cursor.getColumnIndexOrThrow("custom_message")),
                    alarmUuidMon = cursor.int("alarm_uuid_mon"),
                    alarmUuidTues = cursor.int("alarm_uuid_tues"),
                    alarmUuidWed = cursor.int("alarm_uuid_wed"),
                    alarmUuidThurs = cursor.int("alarm_uuid_thurs"),
                    alarmUuidFri = cursor.int("alarm_uuid_fri"),
                    alarmUuidSat = cursor.int("alarm_uuid_sat"),
                    alarmUuidSun = cursor.int("alarm_uuid_sun")
                )
            )
        }
        alarms
    }
}

/**
 * getColumnIndexOrThrow makes a missing column fail with IllegalArgumentException instead of
 * reading index -1.
 */
private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
