package app.edithabit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitActivity
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitArgs
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import popover.PopoverFragment

/**
 * Pending until EditHabitFragment joins the build (BaseFragment, the inputs and the date picker).
 * The edit job as the program joins it: a habit in the database, EditHabitActivity with its args,
 * rename and save, then delete and restart through their confirmation popovers.
 */
@RunWith(RobolectricTestRunner::class)
class EditHabitJobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database get() = HabitDatabase.getInstance(context)

    @After
    fun tearDown() {
        stopKoin()
        HabitDatabase.instance?.close()
        HabitDatabase.instance = null
    }

    private fun insertHabit(): Int {
        val start = SybeVoDate(LocalDate.now().minusDays(10))
        val id = database.habitDao().upsert(
            Habit(name = "Run", startDate = start, endDate = start.plusDays(49),
                selectedDaysArray = "[1,1,1,1,1,1,1]", legacyDayArray = "[]")
        ).toInt()
        database.habitDayDao().upsert(HabitDay.create(id, start.plusDays(2)))
        return id
    }

    private fun launch(id: Int) = Robolectric.buildActivity(
        EditHabitActivity::class.java,
        Intent(context, EditHabitActivity::class.java).putExtra(MvRx.KEY_ARG, EditHabitArgs(id))
    ).setup()

    /** Runs the main looper until [done] holds; the data sources work on the io scheduler. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun fragmentOf(activity: EditHabitActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as EditHabitFragment

    private fun confirmPopover(fragment: EditHabitFragment) {
        shadowOf(Looper.getMainLooper()).idle()
        val popover = fragment.childFragmentManager.fragments.filterIsInstance<PopoverFragment>().single()
        popover.requireView().findViewById<android.view.View>(R.id.primary_button).performClick()
    }

    @Test
    fun renameAndSaveWritesTheNameAndReturnsTheHabitId() {
        val id = insertHabit()
        val controller = launch(id)
        val fragment = fragmentOf(controller.get())
        idleUntil { withState(fragment.viewModel) { it.mutableHabit != null } }

        withState(fragment.viewModel, UpdateHabitNameAction(fragment.viewModel, "Read"))
        fragment.onSaveClick()
        idleUntil { controller.get().isFinishing }

        assertEquals("Read", database.habitDao().getHabit(id).blockingFirst().habit.name)
        val shadow = shadowOf(controller.get())
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(id.toLong(), shadow.resultIntent.getLongExtra("habit_id", -1))
    }

    @Test
    fun deleteAfterConfirmationRemovesTheHabit() {
        val id = insertHabit()
        val controller = launch(id)
        val fragment = fragmentOf(controller.get())
        idleUntil { withState(fragment.viewModel) { it.mutableHabit != null } }

        withState(fragment.viewModel) { DeleteHabitClickListener(fragment, it, context).onClick(null) }
        confirmPopover(fragment)
        idleUntil { controller.get().isFinishing }

        assertTrue(database.habitDao().getHabits().blockingFirst().none { it.habitId == id })
    }

    @Test
    fun restartAfterConfirmationResetsTheDays() {
        val id = insertHabit()
        val controller = launch(id)
        val fragment = fragmentOf(controller.get())
        idleUntil { withState(fragment.viewModel) { it.mutableHabit != null } }

        withState(fragment.viewModel) { RestartHabitClickListener(fragment, it, context).onClick(null) }
        confirmPopover(fragment)
        idleUntil { controller.get().isFinishing }

        val restarted = database.habitDao().getHabit(id).blockingFirst()
        assertEquals(SybeVoDate(LocalDate.now()), restarted.habit.startDate)
        assertTrue(restarted.habitDays.isEmpty())
        assertNull(restarted.habitDays.firstOrNull())
    }
}
