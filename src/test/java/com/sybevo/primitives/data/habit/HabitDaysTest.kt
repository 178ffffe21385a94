/*
 * Checks the helpers that work on habit days and habits: looking up days by ISO date, counting
 * days of one status between two dates, the reduced target of the week a habit starts in, and the
 * last day of a week. The fixtures are built around a fixed Monday, and each day built carries
 * habit id 1 and no note.
 */
package com.sybevo.primitives.data.habit

import app.habit.model.DayStatus
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.date.lastDayOfWeek
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules that the habit descriptions, the widgets and the reminders rest on.
 */
class HabitDaysTest {

  /**
   * 6 May 2024 is a Monday, so plusDays(3) is a Thursday.
   */
  private val monday = SybeVoDate("2024-05-06T00:00:00")

  private fun day(date: SybeVoDate, status: DayStatus) = HabitDay(date, 1, status, null)

  private fun habit(start: SybeVoDate, numDaysPerWeek: Int?) = Habit(
      "Walk", start, start.plusDays(48), numDaysPerWeek = numDaysPerWeek,
      selectedDaysArray = "[]", legacyDayArray = "[]"
  )

  @Test
  fun daysAreFoundByTheirIsoDateAndALaterDayOfTheSameDateWins() {
    // byIsoDate keys each day by toIsoString. The SKIP entry for Monday comes after COMPLETE and
    // replaces it.
    val days = listOf(
        day(monday, DayStatus.COMPLETE),
        day(monday.plusDays(1), DayStatus.MISS),
        day(monday, DayStatus.SKIP)
    ).byIsoDate()

    assertEquals(setOf("2024-05-06T00:00:00", "2024-05-07T00:00:00"), days.keys)
    assertEquals(DayStatus.SKIP, days[monday.toIsoString()]?.dayStatus)
    assertEquals(null, days[monday.plusDays(2).toIsoString()])
  }

  @Test
  fun dayCountTakesOnlyTheStatusWithinBothEnds() {
    val days = listOf(
        day(monday.minusDays(1), DayStatus.COMPLETE),
        day(monday, DayStatus.COMPLETE),
        day(monday.plusDays(1), DayStatus.MISS),
        day(monday.plusDays(2), DayStatus.COMPLETE),
        day(monday.plusDays(3), DayStatus.COMPLETE)
    )

    // Both ends count: COMPLETE on Monday and Wednesday gives 2, while the days before Monday and
    // on Thursday fall outside.
    assertEquals(2, days.countDays(DayStatus.COMPLETE, monday, monday.plusDays(2)))
    assertEquals(1, days.countDays(DayStatus.MISS, monday, monday.plusDays(2)))
    // Without an end the count runs up to today.
    assertEquals(3, days.countDays(DayStatus.COMPLETE, monday))
  }

  @Test
  fun weekTargetOfAHabitStartedMidWeekIsCappedByTheDaysLeft() {
    val thursday = monday.plusDays(3)

    // Thursday to Sunday leaves four days in a Monday week, three in a Sunday week.
    assertEquals(4, habit(thursday, 5).partialWeekTarget(Calendar.MONDAY, thursday))
    assertEquals(3, habit(thursday, 5).partialWeekTarget(Calendar.SUNDAY, thursday))
    // A target of 2 is below the 4 days left, so it stays 2.
    assertEquals(2, habit(thursday, 2).partialWeekTarget(Calendar.MONDAY, thursday))
    // Unset days per week count as every day.
    assertEquals(4, habit(thursday, null).partialWeekTarget(Calendar.MONDAY, thursday.plusDays(1)))
  }

  @Test
  fun weekEndsTheDayBeforeItsFirstDay() {
    // Each first day maps to the day before it, with Sunday wrapping round to Saturday.
    assertEquals(Calendar.SATURDAY, lastDayOfWeek(Calendar.SUNDAY))
    assertEquals(Calendar.SUNDAY, lastDayOfWeek(Calendar.MONDAY))
    assertEquals(Calendar.FRIDAY, lastDayOfWeek(Calendar.SATURDAY))
  }
}
