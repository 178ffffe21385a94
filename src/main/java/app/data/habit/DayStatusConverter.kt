package app.data.habit

import androidx.room.TypeConverter
import app.habit.model.DayStatus

class DayStatusConverter {

    /**
     * Stores the enum constant's name, so renaming a constant changes the stored values.
     */
    @TypeConverter
    fun statusName(dayStatus: DayStatus): String {
        return dayStatus.name
    }

    /**
     * Reads a stored name back; a name that is no DayStatus constant throws.
     */
    @TypeConverter
    fun status(name: String): DayStatus {
        return DayStatus.valueOf(name)
    }

}
