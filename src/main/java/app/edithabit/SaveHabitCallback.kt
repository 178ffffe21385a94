package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import app.data.habit.ClearDayDatabaseAction
import app.data.habit.DeleteHabitDayAction
import com.sybevo.primitives.data.habit.Habit

class SaveHabitCallback(
    private val habit: Habit, private val owner: SaveNewHabitAction, state: EditHabitState
) : Function1<Long, Unit> {
    /**
     * The saved id is unused. Days are deleted by the habit's id, and the clear action
     * receives the owner's onDone.
     */
    override fun invoke(id: Long) {
        owner.viewModel.habitDaysDataSource.fromAction(
            DeleteHabitDayAction(owner.viewModel.habitDaysDataSource, habit.id),
            ClearDayDatabaseAction(owner.viewModel.habitDaysDataSource, owner.onDone)
        )
    }
}
