package app.createhabit.fragment

import app.habit.model.HabitType
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

/**
 * Reducer that replaces only the habit type and keeps other habit fields.
 */
class SetHabitIcon(private val iconValue: HabitType) : (CreateHabitState) -> CreateHabitState {
    override fun invoke(state: CreateHabitState): CreateHabitState =
            state.copy(habit = state.habit.copy(type = iconValue))
}
