/*
 * Reducer that copies the state with dangerZoneExpanded set to the given value and leaves every
 * other field unchanged.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class SetDangerZoneExpanded(private val expanded: Boolean) : (EditHabitState) -> EditHabitState {
    override fun invoke(oldState: EditHabitState) : EditHabitState = oldState.copy(dangerZoneExpanded = expanded)
}
