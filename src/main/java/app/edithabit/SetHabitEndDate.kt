/*
 * Reducer that replaces the edited habit's end date; when mutableHabit is null, the new state
 * keeps it null.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.primitives.data.date.SybeVoDate

class SetHabitEndDate(private val date: SybeVoDate) : (EditHabitState) -> EditHabitState {
    override fun invoke(oldState: EditHabitState) : EditHabitState = oldState.copy(mutableHabit = oldState.mutableHabit?.copy(endDate = date))
}
