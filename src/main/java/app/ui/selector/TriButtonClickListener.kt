/*
 * Maps the id of a clicked view to a TriButtonSelection, stores it on the row, notifies the row's
 * selectionListener and restyles the row with that selection's style.
 */
package app.ui.selector

import android.view.View
import app.resources.ViewIds

class TriButtonClickListener(private val row: TriButtonRow) : View.OnClickListener {

    override fun onClick(clickedButton: View) {

        // Gets selection value
        val selectedId = when (clickedButton.id) {
            ViewIds.start_button -> {
                TriButtonSelection.START
            }
            ViewIds.middle_button -> {
                TriButtonSelection.MIDDLE
            }
            ViewIds.end_button -> {
                TriButtonSelection.END
            }
            else -> {
                // Any other view id becomes NONE, which reapplies the row's base style.
                TriButtonSelection.NONE
            }
        }

        // Updates last clicked button
        row.selectedButton = selectedId
        
        // Notifies listener
        row.selectionListener?.invoke(row.selectedButton)

        // Updates view
        TriButtonRowStyleApplier(row).apply(selectedId.stateRes)
    }
}
