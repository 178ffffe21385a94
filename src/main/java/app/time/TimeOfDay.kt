/*
 * Wraps a Joda LocalDateTime as a time of day that can be sorted, formatted, turned into a
 * Calendar and written to a Parcel as a serialized value. parse puts strings such as "7:30" on
 * today's date and zeroes the seconds and millis, so two values parsed on the same day compare by
 * clock time alone. Sorting and equality use the full date-time, while isBefore looks only at the
 * clock time.
 */
package app.time

import android.os.Parcel
import android.os.Parcelable
import com.sybevo.primitives.data.date.SybeVoDate
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDateTime
import org.joda.time.chrono.ISOChronology
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeOfDay(val dateTime: LocalDateTime) : Comparable<TimeOfDay>, Parcelable {

    /**
     * Reads Joda's DateTimeUtils clock, so a fixed Joda current time also fixes this value.
     */
    constructor() : this(LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))

    override fun compareTo(other: TimeOfDay) = dateTime.compareTo(other.dateTime)


    /**
     * A SybeVoDate matches when its ISO string equals this value formatted to whole seconds, so
     * milliseconds are not compared in that case.
     */
    override fun equals(other: Any?) = when (other) {
        is TimeOfDay -> other.dateTime == dateTime
        is SybeVoDate -> other.toIsoString() == format("yyyy-MM-dd'T'HH:mm:ss")
        else -> false
    }

    override fun hashCode() = dateTime.hashCode()

    fun toCalendar(): Calendar {
        return Calendar
                .getInstance()
                .apply {
                    // Joda's toDate reads the local date-time in the default time zone.
                    time = dateTime.toDate()
                }
    }

    /**
     * The default pattern turns 07:05 into "7:05". A new formatter is built on each call.
     */
    fun format(pattern: String = "H:mm", locale: Locale = Locale.getDefault()): String {
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(pattern, locale)
        return simpleDateFormat.format(dateTime.toDate())
    }



    /**
     * Ignores the date, so 23:00 today is not before 01:00 tomorrow.
     */
    fun isBefore(other: TimeOfDay) = dateTime.toLocalTime().compareTo(other.dateTime.toLocalTime()) < 0

    fun plusDays(days: Int) = TimeOfDay(if (days != 0) dateTime.plusDays(days) else dateTime)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay symmetric with createFromParcel, which casts the read value back to LocalDateTime.
        parcel.writeSerializable(dateTime)
    }

    class TimeCreator : Parcelable.Creator<TimeOfDay> {
        override fun createFromParcel(parcel: Parcel): TimeOfDay {
            return TimeOfDay(parcel.readSerializable() as LocalDateTime)
        }

        override fun newArray(count: Int) = arrayOfNulls<TimeOfDay>(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOfDay> = TimeCreator()

        /**
         * Passes through parse to pad the minutes: (7, 5) becomes "7:5", then "7:05".
         */
        fun formatTime(hour: Int, minute: Int): String {
            return parse("$hour:$minute").format("H:mm")
        }

        /**
         * Null gives the current moment with its seconds kept. A missing minute counts as 0, so
         * "12" gives 12:00, and parts after the second are dropped. A non-numeric part makes toInt
         * throw, and an out-of-range hour or minute makes Joda throw.
         */
        fun parse(time: String?): TimeOfDay {
            if (time == null) {
                return TimeOfDay(LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
            }
            val parts = time.split(":").map { it.toInt() }
            val hour = parts.getOrElse(0) { 0 }
            val minute = parts.getOrElse(1) { 0 }
            // sets hour, minute, second and millisecond of the current date-time
            return TimeOfDay(LocalDateTime(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())
                    .run { withHourOfDay(hour) }
                    .run { withMinuteOfHour(minute) }
                    .run { withSecondOfMinute(0) }
                    .run { withMillisOfSecond(0) }
            )
        }
    }
}
