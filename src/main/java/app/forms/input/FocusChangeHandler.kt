package app.forms.input

import android.view.View

/**
 * This class observes focus changes on any of a grid's children, keeps track of the currently
 * focused child, and applies the grid's states again.
 */
class FocusChangeHandler(private val grid: StatefulGridLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Posted so the focus change has settled before lookup. The selected child is the first
        // whose view or a descendant holds focus, or null if none does.
        grid.post {
            grid.selectedChild = grid.children.firstOrNull { child -> child.view.findFocus() != null }
            grid.behavior.applyStates(grid.states, grid.selectedChild)
        }
    }
}
