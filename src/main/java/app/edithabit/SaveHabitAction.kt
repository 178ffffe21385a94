/*
 * Passes the edited and original habits to ifHabitChanged, along with an EditHabitAnalyticsAction
 * that logs through this action's fragment.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class SaveHabitAction(
        val fragment: EditHabitFragment
) : (EditHabitState) -> Unit {

    override fun invoke(state: EditHabitState) {
        ifHabitChanged(state.mutableHabit, state.originalHabit, EditHabitAnalyticsAction(this))
    }

}
