/*
 * Stores the habits request and copies its list into habits when the response yields a value. When
 * invoke() returns null, as while loading, the previous habits list is kept.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.primitives.data.habit.HabitWithHabitDays

object HabitsLoadedReducer : (DashboardState, Async<List<HabitWithHabitDays>>) -> DashboardState {
    override fun invoke(
        state: DashboardState,
        response: Async<List<HabitWithHabitDays>>
    ): DashboardState {
        return state.copy(
            habits = response.invoke()?.toList() ?: state.habits,
            habitsRequest = response
        )
    }
}
