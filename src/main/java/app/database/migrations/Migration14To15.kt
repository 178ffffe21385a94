/*
 * Creates the new Alarm table with its habit_id index, then turns each legacy alarm row into an
 * Alarm and inserts it. Each inserted alarm is scheduled at once, using the Android Context held
 * by the class. The legacy alarms table is dropped only after every alarm has been inserted and
 * scheduled. Because scheduling happens during the migration, each alarm is handed over with its
 * new row id as its position.
 */
package app.database.migrations

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.alarms.AlarmScheduler
import app.database.legacy.queryLegacyAlarms
import app.alarm.model.Alarm

/**
 * Migrates from legacy alarms to new alarms.
 */
class Migration14To15(private val context: Context): Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val db = database

        val sql = """
            CREATE TABLE IF NOT EXISTS Alarm (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                habit_id INTEGER NOT NULL,
                repeat_day_array TEXT NOT NULL,
                time TEXT NOT NULL,
                message TEXT,
                active INTEGER DEFAULT 1 NOT NULL,
                sound_uri TEXT,
                vibrate INTEGER DEFAULT 1 NOT NULL,
                repeat INTEGER DEFAULT 0 NOT NULL,
                FOREIGN KEY(habit_id) REFERENCES habits(id) ON UPDATE CASCADE ON DELETE CASCADE);
        """.trimIndent()

        db.execSQL(sql)
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_alarm_habit_id` ON `Alarm` (`habit_id`)")

        val alarms = database.queryLegacyAlarms(null).map { alarmDto ->
            val message = if (alarmDto.customMessage?.isNotBlank() != true) null else alarmDto.customMessage
            // The day flags are joined Monday first, so an alarm set for Monday and Friday gives
            // "1,0,0,0,1,0,0".
            val repeatDayArray = listOf(
                if (alarmDto.mon) 1 else 0,
                if (alarmDto.tues) 1 else 0,
                if (alarmDto.wed) 1 else 0,
                if (alarmDto.thurs) 1 else 0,
                if (alarmDto.fri) 1 else 0,
                if (alarmDto.sat) 1 else 0,
                if (alarmDto.sun) 1 else 0
            ).joinToString(",")

            Alarm(alarmDto.habitId, repeatDayArray, alarmDto.alarmTime, message)
        }

        for (alarm in alarms) {
            val values = ContentValues().apply {
                put("habit_id", alarm.habitId)
                put("repeat_day_array", alarm.repeatDayArray)
                put("time", alarm.time)
                put("message", alarm.message)
                put("active", if (alarm.active) 1 else 0)
                put("sound_uri", alarm.soundUri)
                put("vibrate", if (alarm.vibrate) 1 else 0)
                put("repeat", if (alarm.repeat) 1 else 0)
            }
            // The row id returned by the insert is set as position on a copy of the alarm before
            // scheduling, so the scheduler gets the id of the Alarm row just written.
            val id = db.insert("Alarm", SQLiteDatabase.CONFLICT_REPLACE, values)
            AlarmScheduler.scheduleAlarm(context, alarm.copy().apply {
                position = id.toInt()
            })
        }

        // The legacy table goes only after all of its alarms are copied and scheduled.
        db.execSQL("DROP TABLE IF EXISTS alarms")
    }
}
