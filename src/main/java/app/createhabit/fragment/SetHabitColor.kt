package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

/**
 * Reducer that replaces only the days per week and keeps other habit fields.
 */
class SetHabitColor(private val colorValue: Int) : (CreateHabitState) -> CreateHabitState {
    override fun invoke(state: CreateHabitState): CreateHabitState =
            state.copy(habit = state.habit.copy(numDaysPerWeek = colorValue))
}
