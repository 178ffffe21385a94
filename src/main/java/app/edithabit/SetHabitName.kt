/*
 * Reducer that stores the parent action's text as the edited habit's name, reading that text when
 * the reducer runs.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class SetHabitName(private val parent: UpdateHabitNameAction) : (EditHabitState) -> EditHabitState {
    override fun invoke(oldState: EditHabitState) =
        oldState.copy(mutableHabit = oldState.mutableHabit?.copy(name = parent.text.toString()))
}
