/*
 * A reducer that sets the start date and puts the end date 49 days later, for example day 0 to day
 * 49, keeping all other habit fields.
 */
package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.sybevo.primitives.data.date.SybeVoDate

class SetHabitStartDate(private val startDate: SybeVoDate) : (CreateHabitState) -> CreateHabitState {
    override fun invoke(state: CreateHabitState): CreateHabitState =
            state.copy(habit = state.habit.copy(startDate = startDate, endDate = startDate.plusDays(49)))
}
