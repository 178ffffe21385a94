/*
 * Saves a habit and its days through HabitDataSource and HabitDaySource on the Robolectric Room
 * database, then reads them back, removes one day and deletes the habit. Writes report through
 * callbacks that the test waits for on the main looper. Reads are observables, and the test blocks
 * on the first emission that matches what it expects, because earlier emissions can still show the
 * old rows. A raw count query at the end checks that deleting the habit also removed its day rows.
 */
package app.data.habit

import app.closeApp
import app.habit.model.DayStatus
import app.habit.model.HabitType
import app.waitOnMainLooper
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A habit and its days through HabitDataSource and HabitDaySource, called as the screens and
 * widgets call them.
 */
@RunWith(RobolectricTestRunner::class)
class HabitDataSourcesTest {

  /**
   * The database comes from a getInstance call on the application context, and both sources share
   * it through their DAOs.
   */
  private val database = HabitDatabase.getInstance(RuntimeEnvironment.getApplication())
  private val habits = HabitDataSource(database.habitDao())
  private val days = HabitDaySource(database.habitDayDao())

  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  fun habitAndDaysAreSavedReadClearedAndDeleted() {
    val start = SybeVoDate("2024-05-06T00:00:00")
    var habitId = 0L
    // The new row id arrives only through the callback, so 0 marks "not saved yet" for the wait
    // below.
    habits.upsertHabit(
        Habit("Walk", start, start.plusDays(48), type = HabitType.NUM_DAYS_PER_WEEK, numDaysPerWeek = 3,
            selectedDaysArray = "[1, 1, 1, 1, 1, 1, 1]", legacyDayArray = "[]")
    ) { habitId = it }
    waitOnMainLooper { habitId != 0L }
    val id = habitId.toInt()

    // Each save runs on its own io thread, so the next one waits for its callback.
    var saved = 0
    days.insertDay(HabitDay(start, id, DayStatus.COMPLETE, "first")) { saved++ }
    waitOnMainLooper { saved == 1 }
    days.insertDay(HabitDay(start.plusDays(1), id, DayStatus.SKIP, null)) { saved++ }
    waitOnMainLooper { saved == 2 }
    // A second save of the same date replaces the day.
    days.insertDay(HabitDay(start, id, DayStatus.MISS, "changed")) { saved++ }
    waitOnMainLooper { saved == 3 }
    // The predicate waits for the replacing save. Two days with the "changed" note shows that the
    // third insert overwrote the first date and did not add a third row.
    val habitWithDays = habits.getHabitWithHabitDays(id).firstMatching { it.habitDays.size == 2 && it.habitDays.any { d -> d.notes == "changed" } }
    assertEquals("Walk", habitWithDays.habit.name)
    assertEquals(3, habitWithDays.habit.numDaysPerWeek)
    assertEquals(
        listOf(HabitDay(start, id, DayStatus.MISS, "changed"), HabitDay(start.plusDays(1), id, DayStatus.SKIP, null)),
        habitWithDays.habitDays.sortedBy { it.date }
    )

    // deleteDay takes no callback, so the read below waits until only one day is left.
    days.deleteDay(start, id)
    val cleared = habits.getHabitWithHabitDays(id).firstMatching { it.habitDays.size == 1 }
    assertEquals(start.plusDays(1), cleared.habitDays.single().date)

    // Deletion goes through the action path with a null second argument, and completion is seen
    // only in the observable below.
    habits.fromAction(DeleteHabitByIdAction(habits, id), null)
    habits.getAllHabitsWithHabitDays().firstMatching { it.isEmpty() }
    // The habit's remaining day went with it.
    val dayCount = Single.fromCallable {
      database.query("SELECT COUNT(*) FROM habit_days", null).use { it.moveToFirst(); it.getInt(0) }
    }.subscribeOn(Schedulers.io()).blockingGet()
    assertEquals(0, dayCount)
  }

  /**
   * The predicate filters out stale emissions. If nothing matches within 5 seconds, timeout makes
   * blockingFirst throw, so the test fails instead of hanging.
   */
  private fun <T : Any> Observable<T>.firstMatching(predicate: (T) -> Boolean): T =
      filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()
}
