package app.data.habit

import android.os.Looper
import app.habit.model.DayStatus
import app.habit.model.HabitType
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A habit and its days through HabitDataSource and HabitDaySource, called as the screens and
 * widgets call them.
 */
@RunWith(RobolectricTestRunner::class)
class HabitDataSourcesTest {

  private val database = HabitDatabase.getInstance(RuntimeEnvironment.getApplication())
  private val habits = HabitDataSource(database.habitDao())
  private val days = HabitDaySource(database.habitDayDao())

  @After
  fun tearDown() {
    HabitDatabase.instance?.close()
    HabitDatabase.instance = null
    stopKoin()
  }

  @Test
  fun habitAndDaysAreSavedReadClearedAndDeleted() {
    val start = SybeVoDate("2024-05-06T00:00:00")
    var habitId = 0L
    habits.upsertHabit(
        Habit("Walk", start, start.plusDays(48), type = HabitType.NUM_DAYS_PER_WEEK, numDaysPerWeek = 3,
            selectedDaysArray = "[1, 1, 1, 1, 1, 1, 1]", legacyDayArray = "[]")
    ) { habitId = it }
    waitOnMainLooper { habitId != 0L }
    val id = habitId.toInt()

    days.insertDay(HabitDay(start, id, DayStatus.COMPLETE, "first"), null)
    days.insertDay(HabitDay(start.plusDays(1), id, DayStatus.SKIP, null), null)
    // A second save of the same date replaces the day.
    days.insertDay(HabitDay(start, id, DayStatus.MISS, "changed"), null)
    val saved = habits.getHabitWithHabitDays(id).firstMatching { it.habitDays.size == 2 && it.habitDays.any { d -> d.notes == "changed" } }
    assertEquals("Walk", saved.habit.name)
    assertEquals(3, saved.habit.numDaysPerWeek)
    assertEquals(
        listOf(HabitDay(start, id, DayStatus.MISS, "changed"), HabitDay(start.plusDays(1), id, DayStatus.SKIP, null)),
        saved.habitDays.sortedBy { it.date }
    )

    days.deleteDay(start, id)
    val cleared = habits.getHabitWithHabitDays(id).firstMatching { it.habitDays.size == 1 }
    assertEquals(start.plusDays(1), cleared.habitDays.single().date)

    habits.fromAction(DeleteHabitByIdAction(habits, id), null)
    habits.getAllHabitsWithHabitDays().firstMatching { it.isEmpty() }
    // The habit's remaining day went with it.
    val dayCount = Single.fromCallable {
      database.query("SELECT COUNT(*) FROM habit_days", null).use { it.moveToFirst(); it.getInt(0) }
    }.subscribeOn(Schedulers.io()).blockingGet()
    assertEquals(0, dayCount)
  }

  private fun <T : Any> Observable<T>.firstMatching(predicate: (T) -> Boolean): T =
      filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()

  /** Callbacks of the data sources come on the main thread, which is this test's thread. */
  private fun waitOnMainLooper(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}
