/*
 * Copies every habit_names row into a new habits table, converting dates, type and day arrays,
 * then points legacy alarms and notes at the new habit ids and drops habit_names. It runs in three
 * passes: read all old rows into Habit objects, insert each one and record its old-to-new id, then
 * walk that map to update alarms and notes. The map is the only state the passes share, so the
 * final drop has to stay after the remapping loops.
 */
package app.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.legacy.queryLegacyAlarms
import app.habit.model.HabitType
import app.habit.model.SettingsItem
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import java.util.Collections

object Migration11To12 : Migration(11,12) {
    // Moves habits from habit_names into the new habits table and points legacy alarms and notes at the new IDs.
    override fun migrate(database: SupportSQLiteDatabase) {
        val db = database

        // Create habits table
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS habits (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                name TEXT NOT NULL,
                start_date TEXT NOT NULL,
                end_date TEXT NOT NULL,
                description TEXT,
                type TEXT NOT NULL,
                num_days_per_week INTEGER,
                selected_days_array TEXT NOT NULL,
                `order` INTEGER DEFAULT 0 NOT NULL,
                legacy_day_array TEXT NOT NULL);
        """.trimIndent())

        // Construct habits from habit table
        val habitArray = mutableListOf<Habit>()
        val habitCursor = db.query(SimpleSQLiteQuery("SELECT  * FROM habit_names"))
        if (habitCursor.moveToFirst()) {
            do {
                // The id is read as text and parsed, so a non-numeric value throws
                // NumberFormatException and stops the migration.
                val id = habitCursor.getString(habitCursor.getColumnIndex("id")).toInt()
                val name = habitCursor.getString(habitCursor.getColumnIndex("hname"))
                val startDate = habitCursor.getString(habitCursor.getColumnIndex("start_date"))
                val endDate = habitCursor.getString(habitCursor.getColumnIndex("end_date"))
                val description = habitCursor.getString(habitCursor.getColumnIndex("habit_description"))
                val type = habitCursor.getInt(habitCursor.getColumnIndex("habit_type"))
                val numDaysSelected = habitCursor.getInt(habitCursor.getColumnIndex("habit_num_days_per_week"))
                val selectedDaysArray = habitCursor.getString(habitCursor.getColumnIndex("habit_selected_days_array"))
                val dayArray = habitCursor.getString(habitCursor.getColumnIndex("day_array"))
                val order = habitCursor.getInt(habitCursor.getColumnIndex("habit_list_order"))

                // Each space in a stored date becomes T, joining the date and time parts ISO-style
                // before parsing; the integer type is an index into HabitType.values(), so a
                // number outside its range throws.
                habitArray.add(Habit(
                    name,
                    SybeVoDate(startDate.replace(" ", "T")),
                    SybeVoDate(endDate.replace(" ", "T")),
                    description,
                    HabitType.values()[type],
                    numDaysSelected,
                    selectedDaysArray,
                    order,
                    dayArray
                ).apply { this.id = id })

            } while (habitCursor.moveToNext())
        }
        // The cursor is closed before any insert, so the reading pass is finished before habits is
        // written.
        habitCursor.close()

        // Assign new habit IDs to old ones so we can easily map habit's days
        val oldIdToNewId = mutableMapOf<Int, Int>()
        for (habit in habitArray) {
            // Drop entries equal to 3 from the legacy day array
            val legacyDayArray = filterLegacyDays(habit)
            // Rotate selected days so the first one moves to the end
            val selectedDays = habit.selectedDaysArray
            // For "[0, 1, 1]" the regex strips brackets and spaces to "0,1,1", rotating by -1
            // gives [1, 1, 0], and toString stores "[1, 1, 0]"; a blank value stores "[]".
            val correctedSelectedDaysArray = (if (selectedDays.isBlank()) emptyList() else Regex("\\[|\\]|\\s").replace(selectedDays, "").split(",").map { it.toInt() })
                .toMutableList().apply{
                Collections.rotate(this, -1)
            }.toString()

            val habitInsert = habit.copy(
                selectedDaysArray = correctedSelectedDaysArray,
                legacyDayArray = legacyDayArray
            )

            // The keys match the habits columns; order is wrapped in backticks because ORDER is an
            // SQL keyword and the key goes into the insert's column list as written. No id is put,
            // so AUTOINCREMENT assigns one.
            val values = ContentValues().apply {
                put("name", habitInsert.name)
                put("start_date", habitInsert.startDate.toIsoString())
                put("end_date", habitInsert.endDate.toIsoString())
                put("description", habitInsert.description)
                put("type", habitInsert.type.name)
                put("num_days_per_week", habitInsert.numDaysPerWeek)
                put("selected_days_array", habitInsert.selectedDaysArray)
                put("legacy_day_array", habitInsert.legacyDayArray)
                put("`order`", habitInsert.order)
            }
            val newRowId = db.insert("habits", SQLiteDatabase.CONFLICT_REPLACE, values) // this is actually db.insertWithOnConflict
            // The key is the original habit's id; new ids come from a fresh AUTOINCREMENT and need
            // not match the old ones, which is why this map is kept.
            oldIdToNewId[habit.id] = newRowId.toInt()
        }

        // Map legacy alarms to new habit by id
        for (oldId in oldIdToNewId.keys) {
            // Get the new ID
            val newId = oldIdToNewId[oldId] ?: -1
            val legacyAlarms = database.queryLegacyAlarms(oldId)
            for (alarm in legacyAlarms) {
                // Update the legacy alarm with our new ID
                val values = ContentValues()
                // Every column is written back as read except alarm_habit_id, and the row is
                // matched on its own _id, so each alarm keeps its id, days and UUIDs.
                values.put("_id", alarm.id)
                values.put("alarm_habit_id", newId)
                values.put("alarm_time", alarm.alarmTime)
                values.put("mon", if (alarm.mon) 1 else 0)
                values.put("tues", if (alarm.tues) 1 else 0)
                values.put("wed", if (alarm.wed) 1 else 0)
                values.put("thurs", if (alarm.thurs) 1 else 0)
                values.put("fri", if (alarm.fri) 1 else 0)
                values.put("sat", if (alarm.sat) 1 else 0)
                values.put("sun", if (alarm.sun) 1 else 0)
                values.put("custom_message", alarm.customMessage)
                values.put("alarm_uuid_mon", alarm.alarmUuidMon)
                values.put("alarm_uuid_tues", alarm.alarmUuidTues)
                values.put("alarm_uuid_wed", alarm.alarmUuidWed)
                values.put("alarm_uuid_thurs", alarm.alarmUuidThurs)
                values.put("alarm_uuid_fri", alarm.alarmUuidFri)
                values.put("alarm_uuid_sat", alarm.alarmUuidSat)
                values.put("alarm_uuid_sun", alarm.alarmUuidSun)
                db.update("alarms", SQLiteDatabase.CONFLICT_REPLACE, values, "_id = ${alarm.id}", null)
            }


            // Migrate notes from legacy to new habit
            // Change habit's ID
            val legacyNotes = mutableListOf<SettingsItem>()

            // SettingsItem fields hold the note here: priority is the note _id, sortOrder its
            // note_day and name its text, the three values written back below.
            val cursor = db.query("SELECT * FROM notes WHERE note_habit = $oldId")
            if (cursor.moveToFirst()) {
                do {
                    val note = SettingsItem()
                    note.priority = cursor.getString(cursor.getColumnIndex("_id")).toInt()
                    note.sortOrder = cursor.getString(cursor.getColumnIndex("note_day")).toInt()
                    note.name = cursor.getString(cursor.getColumnIndex("note_text"))
                    cursor.getInt(cursor.getColumnIndex("note_habit"))

                    legacyNotes.add(note)
                } while (cursor.moveToNext())
            }
            cursor.close()

            // Update all notes for this habit using the new id
            for (i in legacyNotes.indices) {
                val values = ContentValues()
                val note = legacyNotes[i]
                values.put("_id", note.priority)
                values.put("note_habit", newId)
                values.put("note_day", note.sortOrder)
                values.put("note_text", note.name)
                // Only note_habit changes; note_day and text stay, so Migration12To13 can find the
                // notes under the new habit id.
                db.update("notes", SQLiteDatabase.CONFLICT_REPLACE, values, "_id = ${note.priority}", null)
            }
        }

        // The table is dropped last, once every habit is copied and all its alarms and notes point
        // at new ids.
        db.execSQL("DROP TABLE IF EXISTS habit_names")
    }

    /**
     * Parses a legacy day array the same way as the selected days above and returns it without
     * entries equal to 3, e.g. "[1, 3, 0, 3]" gives "[1, 0]"; later entries shift left, and a
     * blank array gives "[]". A second call on the result changes nothing, so Migration12To13
     * calling it again on stored arrays gets them back unchanged.
     */
    fun filterLegacyDays(habit: Habit): String {
        val legacyDays = habit.legacyDayArray
        val mutableArray = if (legacyDays.isBlank()) emptyList() else Regex("\\[|\\]|\\s").replace(legacyDays, "").split(",").map { it.toInt() }
        val list = mutableArray.filter {
            it != 3
        }
        return list.toString()
    }
}
