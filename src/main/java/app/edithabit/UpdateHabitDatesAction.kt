/*
 * State reducer that moves the edited habit's start date and sets its end date to match. A state
 * without a mutable habit is returned unchanged.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.primitives.data.date.SybeVoDate

class UpdateHabitDatesAction(
        private val hasEndDate: Boolean,
        private val startDate: SybeVoDate
) : (EditHabitState) -> EditHabitState {

    override fun invoke(state: EditHabitState): EditHabitState =
            state.mutableHabit?.let { mutableHabit ->
                val endDate = if (hasEndDate) mutableHabit.endDate else startDate.plusDays(49)
                state.copy(
                        mutableHabit = mutableHabit.copy(
                                startDate = startDate,
                                endDate = endDate
                        )
                )
            } ?: state
}
