/*
 * Runs after a habit upsert: it passes the new id to the optional callback, selects the habit's
 * start date, then deletes the days that fall after its end date.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.primitives.data.habit.Habit
import com.airbnb.mvrx.withState

class HabitSavedCallback(private val habit: Habit, private val callback: SaveHabitStateAction, state: EditHabitState) :
    Function1<Long, Unit> {
    override fun invoke(id: Long) {
        callback.callback?.invoke(id)
        callback.viewModel.onDateSelected(habit.startDate)
        withState(callback.viewModel, ApplyDateToDaysAction(callback.viewModel, habit.endDate))
    }
}
