package app.habit

import app.habit.model.DayStatus
import app.habit.model.HabitType
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.byIsoDate

/**
 * The run of complete days that ends at date (or, while date is not marked yet, the day before),
 * counted backwards. Skipped days and days the habit is not scheduled on neither break nor extend
 * the run; a missed or unmarked scheduled day ends it, and so does the habit's start date.
 */
fun Habit.currentStreak(habitDays: List<HabitDay>, date: SybeVoDate): Int {
  val days = habitDays.byIsoDate()
  var day = date
  if (days[day.toIsoString()]?.dayStatus ?: DayStatus.NONE == DayStatus.NONE) {
    day = day.minusDays(1)
  }
  var streak = 0
  while (day.isOnOrAfter(startDate)) {
    when (days[day.toIsoString()]?.dayStatus ?: DayStatus.NONE) {
      DayStatus.COMPLETE -> streak++
      DayStatus.SKIP -> Unit
      else -> if (type != HabitType.SELECTED_DAYS || isScheduledOn(day)) return streak
    }
    day = day.minusDays(1)
  }
  return streak
}
