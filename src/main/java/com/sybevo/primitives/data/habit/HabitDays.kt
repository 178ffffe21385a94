package com.sybevo.primitives.data.habit

import android.content.Context
import app.R
import app.drawable.StringIds
import app.habit.model.DayStatus
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.date.lastDayOfWeek
import java.util.Calendar

/**
 * The days keyed by their ISO date string (SybeVoDate.toIsoString); a later day with the same date
 * replaces an earlier one.
 */
fun List<HabitDay>.byIsoDate(): Map<String, HabitDay> = associateBy { it.date.toIsoString() }

/**
 * How many of the days have the status and fall between startDate and endDate, both included.
 */
fun List<HabitDay>.countDays(
  status: DayStatus,
  startDate: SybeVoDate,
  endDate: SybeVoDate = SybeVoDate()
): Int = count { it.dayStatus == status && it.date.isBetween(startDate, endDate) }

/**
 * The week target of a habit that started during the current week: its days per week (7 when
 * unset), but no more than the days from its start date to the end of the week.
 */
fun Habit.partialWeekTarget(firstDayOfWeek: Int, today: SybeVoDate): Int {
  val weekEnd = today.nextWeekday(lastDayOfWeek(firstDayOfWeek))
  return minOf(numDaysPerWeek ?: 7, startDate.daysBetween(weekEnd))
}

/**
 * Progress of a habit on selected days for the current week: the selected days (index 0 Monday to
 * 6 Sunday) from the week's first day, or from startDate when later, to the week's last day are the
 * target, and those of them marked COMPLETE are done.
 */
fun describeSelectedDays(
  context: Context,
  firstDayOfWeek: Int,
  selectedDays: List<Boolean>,
  daysByDate: Map<String, HabitDay>,
  startDate: SybeVoDate
): CharSequence {
  val weekStart = SybeVoDate().previousWeekday(firstDayOfWeek)
  var day = if (startDate.isAfter(weekStart)) startDate else weekStart
  val weekEnd = weekStart.nextWeekday(lastDayOfWeek(firstDayOfWeek))
  var target = 0
  var done = 0
  while (day.isOnOrBefore(weekEnd)) {
    val dayOfWeek = day.toCalendar().get(Calendar.DAY_OF_WEEK)
    if (selectedDays[if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - 2]) {
      target++
      if (daysByDate[day.toIsoString()]?.dayStatus == DayStatus.COMPLETE) {
        done++
      }
    }
    day = day.plusDays(1)
  }
  return when (done) {
    0 -> context.getString(R.string.habit_description_num_days_week_none)
    target -> context.resources.getQuantityString(
        StringIds.habit_description_num_days_week_all, target, target
    )
    else -> context.resources.getQuantityString(
        StringIds.habit_description_num_days_week, target, done, target
    )
  }
}
