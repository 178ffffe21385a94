/*
 * Handles leaving the edit screen. When the habit has changed, it asks for confirmation in a
 * destructive-style alert that names the habit; otherwise it finishes the activity at once. The
 * alert's primary exit button runs FinishActivityAction, and its secondary button is labelled
 * cancel.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import popover.PopoverStyle

class ExitHabitAction(
        val fragment: EditHabitFragment) : (EditHabitState) -> Unit {

    override fun invoke(state: EditHabitState) {
        if (state.hasHabitChanged()) {
            // Without a context no alert appears, so the screen stays open despite the exit
            // request.
            fragment.context?.let { context ->
                val exitButtonTitle = fragment.getString(R.string.exit_habit_popover_title)
                val popoverTitle = fragment.getString(
                        R.string.exit_habit_popover_content_title,
                        state.getHabitName(context)
                )
                val exitTitle = fragment.getString(R.string.exit)
                val cancelTitle = fragment.getString(R.string.cancel)
                fragment.presentAlert(
                        popoverTitle,
                        onPrimaryButtonClickListener = FinishActivityAction(this),
                        primaryButtonText = exitTitle,
                        secondaryButtonText = cancelTitle,
                        title = exitButtonTitle,
                        popoverStyle = PopoverStyle.DESTRUCTIVE
                )
            }
        } else {
            fragment.activity?.finish()
        }
    }
}
