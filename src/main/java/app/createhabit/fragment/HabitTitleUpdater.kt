/*
 * A function object that returns a copy of the state in which the habit's name is replaced by
 * title.
 */
package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

class HabitTitleUpdater(val title: String) : (CreateHabitState) -> CreateHabitState {

    override fun invoke(interceptor: CreateHabitState): CreateHabitState =
        interceptor.copy(habit = interceptor.habit.copy(name = title))
}
