/*
 * Room converters that store SybeVoDate as its ISO string, with null passing through.
 */
package app.data.source

import androidx.room.TypeConverter
import com.sybevo.primitives.data.date.SybeVoDate

class DateConverter {

    @TypeConverter
    fun formatDate(date: SybeVoDate?): String? {
        return date?.toIsoString()
    }

    @TypeConverter
    fun parseDate(s: String?): SybeVoDate? {
        // A space between date and time becomes T before parsing.
        return s?.let { SybeVoDate(it.replace(" ", "T")) }
    }

}
