/*
 * Dispatches SetHabitName, which reads this action's text, only when that text differs from the
 * edited habit's name.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel

class UpdateHabitNameAction(private val viewModel: EditHabitViewModel, val text: CharSequence?) :
    (EditHabitState) -> Unit {
    override fun invoke(oldState: EditHabitState) {
        // With no habit being edited, the name is null, so any non-null text still dispatches, and
        // SetHabitName then keeps mutableHabit null.
        if (oldState.mutableHabit?.name != text) {
            viewModel.dispatch(SetHabitName(this))
        }
    }
}
