/*
 * Tests Habit.currentStreak, which takes the habit's days and a date, with days built at offsets
 * from a fixed Monday start. The cases show that complete days count, skips are passed over, and a
 * miss or an unmarked day stops the count. An unmarked date itself is left out. Days a
 * selected-days habit does not run on are also passed over.
 */
package app.habit

import app.habit.model.DayStatus
import app.habit.model.HabitType
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The streak the day sheet and the habits list show: complete days back from a date, skips
 * passed over, a miss or an unmarked day ending the run.
 */
@RunWith(RobolectricTestRunner::class)
class HabitStreakTest {

  private val start = SybeVoDate("2024-03-04")

  /**
   * The habit spans 49 days from start, and by default every weekday is on.
   */
  private fun habit(type: HabitType = HabitType.STANDARD, selectedDays: String = "[1, 1, 1, 1, 1, 1, 1]") = Habit(
    name = "Run",
    startDate = start,
    endDate = start.plusDays(48),
    type = type,
    selectedDaysArray = selectedDays,
    legacyDayArray = ""
  )

  /**
   * Every day belongs to habit id 1 and has no notes.
   */
  private fun day(offset: Int, status: DayStatus) = HabitDay(start.plusDays(offset), 1, status, null)

  @After
  fun tearDown() {
    // stopKoin clears the global Koin context so the next Robolectric test can start it again.
    stopKoin()
  }

  @Test
  fun countsCompleteDaysBackFromTheDate() {
    val days = listOf(day(0, DayStatus.COMPLETE), day(1, DayStatus.MISS), day(2, DayStatus.COMPLETE), day(3, DayStatus.COMPLETE))
    // Counting back from day 3: days 3 and 2 are complete, then day 1 is a miss, so the streak is
    // 2.
    assertEquals(2, habit().currentStreak(days, start.plusDays(3)))
  }

  @Test
  fun skippedDaysNeitherBreakNorCount() {
    val days = listOf(day(0, DayStatus.COMPLETE), day(1, DayStatus.SKIP), day(2, DayStatus.COMPLETE))
    // Day 2 is complete, the day 1 skip adds nothing and is passed over, and day 0 is complete, so
    // the streak is 2.
    assertEquals(2, habit().currentStreak(days, start.plusDays(2)))
  }

  @Test
  fun anUnmarkedDateCountsFromTheDayBefore() {
    val days = listOf(day(0, DayStatus.COMPLETE), day(1, DayStatus.COMPLETE))
    assertEquals(2, habit().currentStreak(days, start.plusDays(2)))
    // Day 3 is unmarked, so the count starts at day 2, which is also unmarked, and the streak is
    // 0.
    assertEquals(0, habit().currentStreak(days, start.plusDays(3)))
  }

  @Test
  fun unscheduledDaysOfASelectedDaysHabitAreSkipped() {
    // 2024-03-04 is a Monday; the habit runs on Mondays and Wednesdays only.
    val mondayWednesday = habit(HabitType.SELECTED_DAYS, "[1, 0, 1, 0, 0, 0, 0]")
    val days = listOf(day(0, DayStatus.COMPLETE), day(2, DayStatus.COMPLETE))
    // Tuesday (day 1) is not a scheduled day, so it is passed over between the two completions.
    assertEquals(2, mondayWednesday.currentStreak(days, start.plusDays(2)))
  }
}
