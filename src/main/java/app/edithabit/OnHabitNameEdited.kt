/*
 * Text-change handler for the habit name field: each edit runs UpdateHabitNameAction against the
 * view model's state, and that action dispatches the new name only when it differs.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.base.billing.BillingState
import app.textfield.base.TextInputView
import com.sybevo.primitives.data.habit.Habit
import com.airbnb.epoxy.EpoxyController
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.withState

/**
 * Forwards edits of the habit name text to the edit habit view model.
 */
class OnHabitNameEdited(
    habit: Habit,
    private val outer: EditHabitController,
    modelBuilder: EpoxyController,
    state: EditHabitState,
    billingState: BillingState,
    activity: FragmentActivity
) : (TextInputView, CharSequence?) -> Unit {
    override fun invoke(view: TextInputView, text: CharSequence?) {
        val viewModel = outer.fragment.viewModel
        // Going through withState means the comparison uses the view model's current state, not a
        // state captured when the handler was built.
        withState(viewModel, UpdateHabitNameAction(viewModel, text))
    }
}
