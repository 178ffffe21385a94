/*
 * Deletes the selected habit by id through the habit data source, pairing the delete with a
 * DatabaseClearAction that receives the onDone callback. Nothing happens when no habit is
 * selected.
 */
package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel
import app.data.habit.DatabaseClearAction
import app.data.habit.DeleteHabitByIdAction

class DeleteHabitAction(
    val viewModel: DashboardViewModel,
    val onDone: () -> Unit
) : (DashboardState) -> Unit {

    override fun invoke(state: DashboardState) {
        state.selectedHabit?.habit?.let { habit ->
            viewModel.habitDataSource.let { dataSource ->
                dataSource.fromAction(
                    DeleteHabitByIdAction(dataSource, habit.id),
                    DatabaseClearAction(dataSource, onDone)
                )
            }

        }
    }
}
