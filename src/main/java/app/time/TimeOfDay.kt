package app.time

import android.os.Parcel
import android.os.Parcelable
import com.sybevo.primitives.data.date.SybeVoDate
import r0.a.a.d_2
import r0.a.a.k
import r0.a.a.r.p
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeOfDay(val dateTime: k) : Comparable<TimeOfDay>, Parcelable {

    constructor() : this(k(d_2.a(), p.R()))

    override fun compareTo(other: TimeOfDay) = dateTime.compareTo(other.dateTime)


    override fun equals(other: Any?) = when (other) {
        is SybeVoDate -> other.toIsoString() == format("yyyy-MM-dd'T'HH:mm:ss")
        else -> false
    }

    fun toCalendar(): Calendar {
        return Calendar
                .getInstance()
                .apply {
                    time = dateTime.q()
                }
    }

    fun format(pattern: String = "H:mm", locale: Locale = Locale.getDefault()): String {
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(pattern, locale)
        return simpleDateFormat.format(dateTime.q())
    }



    fun isBefore(other: TimeOfDay) = dateTime.s().compareTo(other.dateTime.s()) < 0

    /**
     * Zero days keeps the same dateTime instead of recomputing it.
     */
    fun plusDays(days: Int) = TimeOfDay(if (days != 0) dateTime.t(dateTime.h.h().f(dateTime.g, days)) else dateTime)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay symmetric with createFromParcel, which casts the read value back to k.
        parcel.writeSerializable(dateTime)
    }

    class TimeCreator : Parcelable.Creator<TimeOfDay> {
        override fun createFromParcel(parcel: Parcel): TimeOfDay {
            return TimeOfDay(parcel.readSerializable() as k)
        }

        override fun newArray(count: Int) = arrayOfNulls<TimeOfDay>(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOfDay> = TimeCreator()

        fun formatTime(hour: Int, minute: Int): String {
            // Builds "H:mm" text through parse, e.g. formatTime(9, 5) gives "9:05".
            return parse("$hour:$minute").format("H:mm")
        }

        /**
         * Null gives the current time. A missing minute defaults to 0, so "7" is 7:00. Non-numeric
         * or empty parts throw NumberFormatException.
         */
        fun parse(time: String?): TimeOfDay {
            if (time == null) {
                return TimeOfDay(k(d_2.a(), p.R()))
            }
            val parts = time.split(":").map { it.toInt() }
            val hour = parts.getOrElse(0) { 0 }
            val minute = parts.getOrElse(1) { 0 }
            // sets hour, minute, second and millisecond of the current date-time
            return TimeOfDay(k(d_2.a(), p.R())
                    .run { t(h.q().w(g, hour)) }
                    .run { t(h.x().w(g, minute)) }
                    .run { t(h.C().w(g, 0)) }
                    .run { t(h.v().w(g, 0)) }
            )
        }
    }
}
