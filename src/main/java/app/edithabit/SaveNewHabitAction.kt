/*
 * Saves the edited habit as a fresh habit. A template fixes the start and end dates, the edited
 * fields are copied onto it, and the save callback deletes the days for that habit id and passes
 * onDone on to the day-clearing step.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

class SaveNewHabitAction(val viewModel: EditHabitViewModel, val onDone: () -> Unit) :
    (EditHabitState) -> Unit {
    override fun invoke(oldState: EditHabitState) {
        // Skipped when no habit is being edited; inside apply, name, type and the day fields are
        // read from mutableHabit.
        oldState.mutableHabit?.apply {
            // New habit starting today and ending 49 days later, with every day of the week selected
            val template = Habit(name = "",
                startDate = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())),
                endDate = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
                .plusDays(49), numDaysPerWeek = 7, selectedDaysArray = "[1,1,1,1,1,1,1]",
                legacyDayArray = "[]")
            // Dates are not copied from mutableHabit, so the saved habit always runs from today to
            // 49 days later, whatever dates were edited.
            val habit = template.copy(name = name, type = type, numDaysPerWeek = numDaysPerWeek,
                selectedDaysArray = selectedDaysArray, legacyDayArray = legacyDayArray)
            // id carries the screen's habitId; SaveHabitCallback later deletes habit days by
            // this value.
            habit.id = oldState.habitId

            viewModel.habitDataSource.upsertHabit(habit, SaveHabitCallback(habit, this@SaveNewHabitAction, oldState))
        }
    }
}
