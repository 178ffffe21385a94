/*
 * State reducer that replaces the edited habit's selected days with the given list, encoded by
 * toSelectedDaysString. With no mutable habit, mutableHabit stays null.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class UpdateDaysOfWeekAction(
        private val days: List<Int>
) : (EditHabitState) -> EditHabitState {

    override fun invoke(state: EditHabitState): EditHabitState {
        return state.copy(
                mutableHabit = state.mutableHabit
                        ?.copy(selectedDaysArray = days.toSelectedDaysString())
        )
    }

}
