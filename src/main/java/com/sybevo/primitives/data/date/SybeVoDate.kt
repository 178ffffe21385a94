/*
 * Wraps a Joda LocalDate as a day-level date that is comparable and Parcelable. Comparisons
 * delegate to LocalDate. Formatting, month starts, weekday searches and day counts first convert
 * the date to a java.util.Date or Calendar at the start of that day in the default time zone.
 * Arithmetic methods return a new SybeVoDate and leave the receiver unchanged. Parceling writes
 * the LocalDate as a Serializable and reads it back in the same form.
 */
package com.sybevo.primitives.data.date

import android.os.Parcel
import android.os.Parcelable
import app.extensions.toSybeVoDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.ISODateTimeFormat

class SybeVoDate(@JvmField val date: LocalDate) : Comparable<SybeVoDate>, Parcelable {
    /**
     * Today's date from the current clock, using the ISO chronology in the default time zone.
     */
    constructor() : this(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))

    /**
     * Accepts an ISO date with an optional time part; the time is parsed and then dropped.
     */
    constructor(dateString: String) : this(LocalDate.parse(dateString, ISODateTimeFormat.localDateOptionalTimeParser()))

    override fun equals(other: Any?): Boolean {
        if (other !is SybeVoDate) {
            return false
        }

        // The formatted time is always midnight, so two values are equal when their year, month
        // and day match, in line with hashCode taken from the LocalDate.
        return this.toIsoString() == other.toIsoString()
    }

    public fun toIsoString() : String {
        return format(this, GSON_FORMAT_STRING)
    }

    public override fun compareTo(other: SybeVoDate): Int = this.date.compareTo(other.date)

    public fun isBetween(startDate: SybeVoDate, endDate: SybeVoDate): Boolean {
        return isOnOrAfter(startDate) && isOnOrBefore(endDate)
    }

    public fun isSameDate(other: SybeVoDate): Boolean = this.compareTo(other) == 0

    public fun isAfter(other: SybeVoDate) = this.compareTo(other) > 0

    public fun isBefore(other: SybeVoDate) = this.compareTo(other) < 0

    public fun isOnOrAfter(other: SybeVoDate) = this.compareTo(other) >= 0

    public fun isOnOrBefore(other: SybeVoDate) = this.compareTo(other) <= 0

    /**
     * True gives the full month name followed by a four-digit year, false gives the month name
     * alone, both in the default locale.
     */
    public fun getMonthName(dateContainsYear: Boolean) =
            when (dateContainsYear) {
                true -> format(this, MONTH_AND_YEAR_FORMAT_STRING)
                false -> format(this, MONTH_FORMAT_STRING)
            }

    public fun isToday(): Boolean = isSameDate(SybeVoDate())

    /**
     * Four or more pattern letters select the full weekday name, such as Monday.
     */
    public val dayName: String get() = format(this, EEEEE)

    public fun minusDays(days: Int): SybeVoDate {
        return SybeVoDate(date.minusDays(days))
    }

    public fun plusDays(days: Int): SybeVoDate {
        // Adds the days to the local millis through the date's chronology
        val plusDate = if (days != 0) date.plusDays(days) else date
        return SybeVoDate(plusDate)
    }

    public fun plusMonths(months: Int): SybeVoDate {
        // Adds the months to the local millis through the date's chronology
        val plusDate = if (months != 0) date.plusMonths(months) else date
        return SybeVoDate(plusDate)

    }

    /**
     * Counts the days from the earlier date to the later one, inclusive of both, so the order of
     * the two dates does not matter and the result is at least 1.
     */
    public fun daysBetween(date: SybeVoDate): Int {
        if (isSameDate(date)) {
            return 1
        }

        fun extractDate(startDateCalendar: Calendar, endDateCalendar: Calendar): Int {
            var days = 0
            // The loop runs while start is before end, and once more when start lands on end's
            // month and day. From the 1st to the 3rd it steps to the 2nd, 3rd and 4th and returns
            // 3.
            while (startDateCalendar.before(endDateCalendar) || ((startDateCalendar.get(Calendar.MONTH)
                            == endDateCalendar.get(Calendar.MONTH))
                            && startDateCalendar.get(Calendar.DATE)
                            == endDateCalendar.get(Calendar.DATE))) {
                startDateCalendar.add(Calendar.DAY_OF_MONTH, 1)
                days++
            }

            return days
        }

        val startDateCalendar = Calendar.getInstance()
        val endDateCalendar = Calendar.getInstance()
        if (this.isBefore(date)) {
            startDateCalendar.time = this.date.toDate()
            endDateCalendar.time = date.date.toDate()
            return extractDate(startDateCalendar, endDateCalendar)
        }

        startDateCalendar.time = date.date.toDate()
        endDateCalendar.time = this.date.toDate()
        return extractDate(startDateCalendar, endDateCalendar)
    }

    public fun firstDayOfMonth(): SybeVoDate {
        val calendar = this.toCalendar()
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        return calendar.toSybeVoDate()
    }

    public val lastDayOfMonth: SybeVoDate get() {
        // For the 10th of a 30-day month this goes to the 1st, then to the 1st of the next month,
        // then back one day to the 30th. Starting from the 1st keeps plusMonths away from
        // month-end clamping.
        return firstDayOfMonth().plusMonths(1).minusDays(1)
    }

    public fun daysFromToday(): Int {
        // Because daysBetween is inclusive, today gives 1 and tomorrow gives 2.
        return daysBetween(SybeVoDate())
    }

    /**
     * Get the first date, on or after the date we're calling the function on, that falls on the given day of the week
     */
    public fun nextWeekday(firstDayOfWeek: Int): SybeVoDate {
        val calendar = toCalendar()

        // firstDayOfWeek must be a Calendar day-of-week value, 1 for Sunday to 7 for Saturday, for
        // this loop to end; it takes at most six steps.
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return calendar.toSybeVoDate()
    }

    public fun previousWeekday(firstDayOfWeek: Int): SybeVoDate {
        val calendar = toCalendar()

        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }

        return calendar.toSybeVoDate()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date.toDate()

        return calendar
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // createFromParcel reads this back with readSerializable, so both sides must keep to
            // this single value.
            writeSerializable(date)
        }
    }

    companion object CREATOR : Parcelable.Creator<SybeVoDate> {
        private const val DEFAULT_FORMAT_STRING = "MMM d, yy"
        private const val GSON_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss"
        private const val MONTH_AND_YEAR_FORMAT_STRING = "MMMM yyyy"
        private const val MONTH_FORMAT_STRING = "MMMM"
        private const val EEEEE = "EEEEE"

        override fun createFromParcel(source: Parcel): SybeVoDate {
            return SybeVoDate(source.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<SybeVoDate?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds a new SimpleDateFormat on each call, defaulting to the "MMM d, yy" pattern and
         * the default locale.
         */
        fun format(
            date: SybeVoDate,
            formatString: String = DEFAULT_FORMAT_STRING,
            locale: Locale = Locale.getDefault(),
        ): String {
            val formatter = SimpleDateFormat(formatString, locale)
            return formatter.format(date.date.toDate())
        }
    }
}
