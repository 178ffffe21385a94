/*
 * Asks for confirmation before a habit is deleted: a click shows a destructive alert titled with
 * the habit's name, and only its primary button starts the fragment's delete-event observation.
 */
package app.edithabit

import android.content.Context
import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import popover.PopoverStyle

class DeleteHabitClickListener(
    private val fragment: EditHabitFragment,
    private val state: EditHabitState,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The name comes from the state captured at construction, not from the view model's
        // current state.
        val title = fragment.getString(R.string.delete_habit_popover_title, state.getHabitName(context))
        val contentTitle = fragment.getString(R.string.delete_habit_popover_content_title)
        val confirmation = fragment.getString(R.string.delete_habit_popover_delete_button_text)
        val cancel = fragment.getString(R.string.cancel)
        // Runs only from the alert's primary button; the true it returns is handed back to
        // presentAlert.
        val onConfirmation = {
            fragment.observeDeleteEvents()
            true
        }
        fragment.presentAlert(contentTitle, primaryButtonText = confirmation, title = title, secondaryButtonText = cancel,
            onPrimaryButtonClickListener = onConfirmation, popoverStyle = PopoverStyle.DESTRUCTIVE)
    }
}
