/*
 * Reducer that stores the Async first-day-of-week value in state as given, so Loading, Success and
 * Fail states all reach the UI.
 */
package app.createhabit.fragment

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

object FirstDayOfWeekReducer : (CreateHabitState, Async<Int>) -> CreateHabitState {

    override fun invoke(
        state: CreateHabitState,
        firstDayOfWeek: Async<Int>
    ): CreateHabitState = state.copy(firstDayOfWeek = firstDayOfWeek)
}
