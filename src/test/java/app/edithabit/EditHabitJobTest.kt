/*
 * Starts EditHabitActivity through an intent carrying EditHabitArgs for a habit written straight
 * to Room, then drives it through its real views. Helpers walk the view tree under the fragment's
 * RecyclerView or toolbar to find rows by type. They also pump the main looper while the view
 * model and data sources work on other threads, and read the saved habit back from the DAO off the
 * main thread. The tests cover renaming and saving, a blank name, deleting through the
 * confirmation popover, the layout of the selected-days row and the days-per-week stepper. The
 * class runs with an `h2000dp` qualifier, so the screen is tall.
 */
package app.edithabit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.selection.DaySelectionRow
import app.closeApp
import app.habit.model.HabitType
import app.textfield.base.TextInputView
import app.ui.rows.ButtonRow
import app.ui.rows.ExpandRow
import app.ui.rows.StepperRow
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitActivity
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitArgs
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.views.SybeVoButton
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import popover.PopoverFragment
import java.util.concurrent.Executors

/**
 * The edit job as the program starts it: EditHabitActivity for a habit in the database, its rows
 * built from the habit, the toolbar's Save, and the delete confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EditHabitJobTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every use calls getInstance again instead of keeping a reference.
     */
    private val database get() = HabitDatabase.getInstance(context)

    @After
    fun tearDown() {
        closeApp()
    }

    private fun launch(type: HabitType = HabitType.STANDARD): Pair<Int, EditHabitActivity> {
        // The habit starts ten days ago and ends 49 days after its start, so today falls inside
        // its range.
        val start = SybeVoDate(LocalDate.now().minusDays(10))
        val id = offMain { database.habitDao().upsert(
            Habit(name = "Run", startDate = start, endDate = start.plusDays(49), type = type, numDaysPerWeek = 3,
                selectedDaysArray = "[1,1,1,1,1,1,1]", legacyDayArray = "[]")
        ).toInt() }
        // setup() takes the activity to resumed. The habit id reaches the screen under
        // MvRx.KEY_ARG.
        val activity = Robolectric.buildActivity(EditHabitActivity::class.java,
            Intent(context, EditHabitActivity::class.java).putExtra(MvRx.KEY_ARG, EditHabitArgs(id))).setup().get()
        // The rows are built only after the habit loads, so launch returns only once a text input
        // is on screen.
        idleUntil { views<TextInputView>(activity).isNotEmpty() }
        return id to activity
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * blockingFirst returns the DAO's first emission, which is the row as it stands now.
     */
    private fun savedHabit(id: Int) = offMain { database.habitDao().getHabit(id).blockingFirst().habit }

    /** Runs the main looper until [done] holds; the data sources work on the io scheduler. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 200 rounds with a 25 ms sleep each, so about 5 seconds plus idle time. If done
        // never holds it returns quietly, and the assertions that follow report the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * The cast fails if R.id.container holds anything other than EditHabitFragment.
     */
    private fun fragment(activity: EditHabitActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as EditHabitFragment

    /**
     * Depth-first walk that lists the root before its children. A null view gives an empty list.
     */
    private fun descendants(view: View?): List<View> = listOfNotNull(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Searches only inside the fragment's RecyclerView, so views in the toolbar are not included.
     */
    private inline fun <reified T : View> views(activity: EditHabitActivity): List<T> =
        descendants(fragment(activity).view?.findViewById<RecyclerView>(R.id.recycler_view)).filterIsInstance<T>()

    private fun typeName(activity: EditHabitActivity, name: String) {
        // Uses the first EditText under the list as the name field.
        views<EditText>(activity).first().setText(name)
        // the view model takes the name on its own thread, before the user reaches Save
        idleUntil { withState(fragment(activity).viewModel) { it.mutableHabit?.name == name } }
    }

    private fun clickSave(activity: EditHabitActivity) {
        // single() fails unless the toolbar holds exactly one SybeVoButton.
        descendants(fragment(activity).view!!.findViewById(R.id.toolbar)).filterIsInstance<SybeVoButton>().single().performClick()
    }

    @Test
    fun renameAndSaveWritesTheNameAndReturnsTheHabitId() {
        val (id, activity) = launch()
        // the name field is laid out across the row, where the user can see and tap it
        assertTrue(views<TextInputView>(activity).first().width > 0)
        // and opens a text keyboard
        assertEquals(InputType.TYPE_CLASS_TEXT, views<EditText>(activity).first().inputType and InputType.TYPE_MASK_CLASS)
        typeName(activity, "Read")
        clickSave(activity)
        // The activity finishes only after the save, so the result and the row can be read once
        // this returns.
        idleUntil { activity.isFinishing }

        assertEquals("Read", savedHabit(id).name)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the id as a long under "habit_id". The default of -1 makes a
        // missing extra fail.
        assertEquals(id.toLong(), shadowOf(activity).resultIntent.getLongExtra("habit_id", -1))
    }

    @Test
    fun blankNameMarksTheInputAndIsNotSaved() {
        val (id, activity) = launch()
        typeName(activity, " ")
        clickSave(activity)
        // With a predicate that never holds, the looper runs all 200 rounds, giving any save time
        // to happen before the checks.
        idleUntil { false }

        assertFalse(activity.isFinishing)
        assertTrue(withState(fragment(activity).viewModel) { !it.canSaveHabit() })
        assertEquals("Run", savedHabit(id).name)
    }

    @Test
    fun deleteAfterConfirmationRemovesTheHabit() {
        val (id, activity) = launch()
        // Expanding the single ExpandRow adds a second ButtonRow, and the wait holds until there
        // are two.
        views<ExpandRow>(activity).single().performClick()
        idleUntil { views<ButtonRow>(activity).size == 2 }
        // The second button row opens the confirmation popover in the fragment's child fragment
        // manager.
        views<ButtonRow>(activity)[1].getButton().performClick()
        val fragment = fragment(activity)
        idleUntil { fragment.childFragmentManager.fragments.any { it is PopoverFragment } }
        val popover = fragment.childFragmentManager.fragments.filterIsInstance<PopoverFragment>().single()
        // Deletion happens only after the popover's primary button is pressed.
        popover.requireView().findViewById<View>(R.id.primary_button).performClick()
        idleUntil { activity.isFinishing }

        // Reads every habit off the main thread and checks that no row keeps this id.
        assertTrue(offMain { database.habitDao().getHabits().blockingFirst() }.none { it.habit.id == id })
    }

    @Test
    fun selectedDaysRowLeavesTheDangerZoneInReach() {
        val (_, activity) = launch(HabitType.SELECTED_DAYS)
        idleUntil { views<DaySelectionRow>(activity).isNotEmpty() }
        val list = fragment(activity).view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // the day row is no taller than the screen's list, so the danger zone below it can be scrolled to
        assertTrue(views<DaySelectionRow>(activity).single().height in 1 until list.height)
    }

    @Test
    fun daysPerWeekStepperSetsTheNumberSaved() {
        val (id, activity) = launch(HabitType.NUM_DAYS_PER_WEEK)
        idleUntil { views<StepperRow>(activity).isNotEmpty() }
        val stepper = views<StepperRow>(activity).single()
        // The stepper starts at the habit's stored numDaysPerWeek of 3, so two increments give 5.
        assertEquals("3", stepper.valueText.text.toString())
        stepper.incrementStepper.performClick()
        stepper.incrementStepper.performClick()
        idleUntil { withState(fragment(activity).viewModel) { it.mutableHabit?.numDaysPerWeek == 5 } }
        clickSave(activity)
        idleUntil { activity.isFinishing }

        assertEquals(5, savedHabit(id).numDaysPerWeek)
    }
}
