package app.calendar

import com.sybevo.primitives.data.date.SybeVoDate
import java.util.Calendar

/**
 * The first day, on or before this date, of the calendar row (week) that holds it. Days are
 * Calendar.DAY_OF_WEEK values.
 */
fun SybeVoDate.startOfWeek(weekStart: Int, weekEnd: Int): SybeVoDate = previousWeekday(weekStart)

/**
 * The blank cells beside [date] in its calendar row: before it when [isLeading], else after it up
 * to [weekEndDay].
 */
fun numberOfPaddingDays(date: SybeVoDate, weekStartDay: Int, weekEndDay: Int, isLeading: Boolean): Int {
    val dayOfWeek = date.toCalendar().get(Calendar.DAY_OF_WEEK)
    return if (isLeading) (dayOfWeek - weekStartDay + 7) % 7 else (weekEndDay - dayOfWeek + 7) % 7
}

/**
 * The Calendar.DAY_OF_WEEK before [dayOfWeek]: the last day of a week that starts on it.
 */
fun previousDayOfWeek(dayOfWeek: Int): Int = if (dayOfWeek == Calendar.SUNDAY) Calendar.SATURDAY else dayOfWeek - 1
