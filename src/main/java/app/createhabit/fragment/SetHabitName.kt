package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

/**
 * Reducer that replaces only the selected days and keeps other habit fields.
 */
class SetHabitName(private val nameValue: String) : (CreateHabitState) -> CreateHabitState {
    override fun invoke(state: CreateHabitState): CreateHabitState =
            state.copy(habit = state.habit.copy(selectedDaysArray = nameValue))
}
