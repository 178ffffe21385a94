/*
 * Reducer for the habit load: it stores the Async response as habitRequest and sets mutableHabit
 * to the result of copy() on the loaded habit.
 */
package app.edithabit

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.primitives.data.habit.HabitWithHabitDays

class MapHabitResponseAction : (EditHabitState, Async<HabitWithHabitDays>) -> EditHabitState {
    override fun invoke(previousState: EditHabitState, response: Async<HabitWithHabitDays>): EditHabitState {
        // When invoke() returns null, because the response holds no value yet, mutableHabit
        // becomes null.
        val habit = response.invoke()?.habit?.copy()
        return previousState.copy(
            habitRequest = response, mutableHabit = habit
        )
    }
}
