package app.util

import java.util.Calendar

/**
 * Toggles the weekday at this display position, for rows drawn from [firstDayOfWeek] on (a
 * Calendar day constant), in [days], which run from Monday (index 0) to Sunday (index 6). Returns
 * the new days as stored, e.g. "1,0,1,0,0,0,0".
 */
fun Int.toRepeatDayArray(firstDayOfWeek: Int, days: List<Boolean>): String {
  val index = (this + firstDayOfWeek - Calendar.MONDAY + 7) % 7
  return days.mapIndexed { i, selected -> if (i == index) !selected else selected }
      .joinToString(",") { if (it) "1" else "0" }
}

/**
 * [days], which run from Monday (index 0) to Sunday (index 6), reordered to start on
 * [firstDayOfWeek] (a Calendar day constant), as a row of weekdays shows them.
 */
fun shiftFirstDay(firstDayOfWeek: Int, days: List<Boolean>): List<Boolean> =
    days.indices.map { days[(it + firstDayOfWeek - Calendar.MONDAY + 7) % 7] }
