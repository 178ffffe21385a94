package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel

/**
 * Applies a drag-and-drop move to the dashboard state and saves every habit's new sort order.
 */
class HabitReorderFunction(
        private val viewModel: DashboardViewModel,
        private val fromIndex: Int,
        private val toIndex: Int) : Function1<DashboardState, DashboardState>
{
    override fun invoke(state: DashboardState): DashboardState
    {
        // A list with the habits in their new order
        val updatedHabits = state.habits.toMutableList()

        // Reorder the items
        if (fromIndex >= 0 && toIndex in updatedHabits.indices) {
            // Remove-then-insert makes toIndex a position in the final list. For example, moving 0
            // to 2 in [A, B, C] gives [B, C, A].
            updatedHabits.add(toIndex, updatedHabits.removeAt(fromIndex))
        }

        // Update their sort values
        updatedHabits.forEachIndexed { index, habitWithDays ->
            val habit = habitWithDays.habit
            // Each habit's order becomes its list position, so the saved orders run 0 to n-1 with
            // no gaps.
            val reorderedHabit = habit.copy(order = index)

            // copy() leaves out the ID, so carry it over
            reorderedHabit.id = habit.id
            // Every habit is written, not only the moved one, because every position after the
            // move can shift.
            viewModel.habitDataSource.upsertHabit(reorderedHabit, null)
        }

        return state.copy(habits = updatedHabits)
    }
}
