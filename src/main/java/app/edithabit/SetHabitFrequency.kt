/*
 * Reducer that sets numDaysPerWeek on a copy of the edited habit; when no habit is being edited,
 * mutableHabit stays null.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class SetHabitFrequency(private val frequency: Int) : (EditHabitState) -> EditHabitState {
    override fun invoke(oldState: EditHabitState) : EditHabitState {
        return oldState.copy(mutableHabit = oldState.mutableHabit?.copy(numDaysPerWeek = frequency))
    }
}
