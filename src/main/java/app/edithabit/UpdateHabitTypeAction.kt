/*
 * State reducer that sets the edited habit's type; HabitTypeSelectedAction dispatches it. With no
 * mutable habit, mutableHabit stays null.
 */
package app.edithabit

import app.habit.model.HabitType
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class UpdateHabitTypeAction(
        private val habitType: HabitType
) : (EditHabitState) -> EditHabitState{
    override fun invoke(state: EditHabitState): EditHabitState {
        return state.copy(
                mutableHabit = state.mutableHabit
                        ?.copy(type = habitType)
        )
    }

}
