/*
 * Builds the habit_days table from the habits table. For each habit it reads that habit's notes
 * keyed by day position, parses its legacy day array, and inserts one row for every day that has a
 * status other than NONE or has a note. Each row's date is the habit's start date moved forward by
 * the day's position in the filtered array. The migration depends on Migration11To12 having
 * written ISO dates, type names and new habit ids into notes.
 */
package app.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import app.habit.model.DayStatus
import app.habit.model.HabitType
import app.habit.model.SettingsItem
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay

object Migration12To13 : Migration(12,13) {
    // Moves each habit's legacy day array and notes into the habit_days table,
    // one row per day of a specific habit.

    override fun migrate(database: SupportSQLiteDatabase) {
        val db = database

        // The (date, habit_id) key allows one row per habit per day, and the cascade removes or
        // renumbers a habit's days along with the habit.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `habit_days` (
                `date` TEXT NOT NULL,
                `habit_id` INTEGER NOT NULL,
                `day_status` TEXT NOT NULL,
                `notes` TEXT,
                PRIMARY KEY(`date`, `habit_id`),
                FOREIGN KEY(`habit_id`) REFERENCES `habits`(`id`) ON UPDATE CASCADE ON DELETE CASCADE);
        """.trimIndent())

        db.execSQL("CREATE INDEX IF NOT EXISTS `index_habit_day_habit_id` ON `habit_days` (`habit_id`)")

        // Construct habits from habit table
        val habitArray = mutableListOf<Habit>()
        val habitCursor = db.query(SimpleSQLiteQuery("SELECT  * FROM habits"))
        if (habitCursor.moveToFirst()) {
            do {
                val id = habitCursor.getString(habitCursor.getColumnIndex("id")).toInt()
                val name = habitCursor.getString(habitCursor.getColumnIndex("name"))
                val startDate = habitCursor.getString(habitCursor.getColumnIndex("start_date"))
                val endDate = habitCursor.getString(habitCursor.getColumnIndex("end_date"))
                val description = habitCursor.getString(habitCursor.getColumnIndex("description"))
                val type = habitCursor.getString(habitCursor.getColumnIndex("type"))
                val numDaysSelected = habitCursor.getInt(habitCursor.getColumnIndex("num_days_per_week"))
                val selectedDaysArray = habitCursor.getString(habitCursor.getColumnIndex("selected_days_array"))
                val legacyDayArray = habitCursor.getString(habitCursor.getColumnIndex("legacy_day_array"))

                // The type is read as the enum name that Migration11To12 stored and the dates as
                // its ISO strings, so no conversion is needed; an unknown name makes valueOf
                // throw.
                habitArray.add(Habit(
                    name,
                    SybeVoDate(startDate),
                    SybeVoDate(endDate),
                    description,
                    HabitType.valueOf(type),
                    numDaysSelected,
                    selectedDaysArray,
                    legacyDayArray = legacyDayArray
                ).apply { this.id = id })

            } while (habitCursor.moveToNext())
        }
        habitCursor.close()

        for (habit in habitArray) {
            // Get the habit ID
            val habitId = habit.id
            // Get the notes for that specific habit, use the note's day as key
            val legacyNotes = mutableMapOf<Int, SettingsItem>()

            // After Migration11To12, note_habit holds new habit ids, so this matches the id just
            // read from habits.
            val cursor = db.query("SELECT * FROM notes WHERE note_habit = $habitId")
            if (cursor.moveToFirst()) {
                do {
                    val note = SettingsItem()
                    note.priority = cursor.getString(cursor.getColumnIndex("_id")).toInt()
                    note.sortOrder = cursor.getString(cursor.getColumnIndex("note_day")).toInt()
                    note.name = cursor.getString(cursor.getColumnIndex("note_text"))
                    cursor.getInt(cursor.getColumnIndex("note_habit"))

                    // Notes are keyed by note_day, so if two notes share a day the one read later
                    // wins; notes whose day is not a position in the day array get no habit_days
                    // row.
                    legacyNotes[note.sortOrder] = note
                } while (cursor.moveToNext())
            }
            cursor.close()

            // The stored array has already lost its 3 entries, so this call returns it unchanged
            // before it is parsed into ints.
            val legacyDays = Migration11To12.filterLegacyDays(habit)
            val habitDayArray = if (legacyDays.isBlank()) emptyList() else Regex("\\[|\\]|\\s").replace(legacyDays, "").split(",").map { it.toInt() }

            // Out-of-range values become NONE; NONE days are skipped unless they have a note
            val indexedHabitDayArray = habitDayArray
                .map { if (it <= DayStatus.allStatuses.size && it >= 0) DayStatus.values()[it] else DayStatus.NONE }
                .mapIndexedNotNull { i, a -> if (a == DayStatus.NONE && legacyNotes[i] == null) null else Pair(i, a) }

            // Each pair is (position, status): position 2, say, dates the row two days after the
            // habit's start and picks the note stored under note_day 2.
            for (indexPair in indexedHabitDayArray) {
                val date = habit.startDate.plusDays(indexPair.first)
                val days = HabitDay(
                    date,
                    habit.id,
                    indexPair.second,
                    legacyNotes[indexPair.first]?.name
                )

                val values = ContentValues()
                values.put("habit_id", days.habitId)
                // The date is stored as its ISO string and the status as its enum name.
                values.put("date", days.date.toIsoString())
                values.put("day_status", days.dayStatus.name)
                values.put("notes", days.notes)

                // Positions within one habit give distinct dates, so CONFLICT_REPLACE only
                // overwrites a row that already existed for that habit and date.
                db.insert("habit_days", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        }
    }
}
