package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.base.billing.BillingState
import app.textfield.base.TextInputView
import com.sybevo.primitives.data.habit.Habit

/**
 * Forwards edits of the habit name text to the edit habit view model.
 */
class OnHabitNameEdited(
    habit: Habit,
    private val outer: EditHabitController,
    modelBuilder: d.b.b.r,
    state: EditHabitState,
    billingState: BillingState,
    activity: j0.l.d.e
) : (TextInputView, CharSequence?) -> Unit {
    /**
     * The view and most constructor arguments are unused. The view model is looked up from the
     * fragment on every edit.
     */
    override fun invoke(view: TextInputView, text: CharSequence?) {
        val viewModel = EditHabitFragment.viewModelOf(outer.fragment)
        // The name is compared against the state current at this point, not at construction.
        viewModel.withState(UpdateHabitNameAction(viewModel, text))
    }
}
