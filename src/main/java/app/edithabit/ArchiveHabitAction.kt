/*
 * Deletes the edited habit by state.habitId through the view model's habit data source. It hands
 * fromAction a delete-by-id action and then a database clear action that carries onComplete.
 */
package app.edithabit

import app.data.habit.DatabaseClearAction
import app.data.habit.DeleteHabitByIdAction
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel

class ArchiveHabitAction(
        private val viewModel: EditHabitViewModel,
        private val onComplete: () -> Unit) : (EditHabitState) -> Unit {

    override fun invoke(state: EditHabitState) {
        val habit = state.mutableHabit
        // With no mutable habit nothing runs, and onComplete is never passed on or called.
        if (habit != null) {
            with(viewModel.habitDataSource) {
                fromAction(
                        DeleteHabitByIdAction(
                                this,
                                state.habitId
                        ),
                        DatabaseClearAction(this, onComplete)
                )
            }
        }
    }
}
