/*
 * Dismisses the snackbar with the action dismiss event. It does nothing until the SnackbarView has
 * been given its TransientSnackbar.
 */
package app.ui.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class DismissClickListener(private val snackbar: SnackbarView) : View.OnClickListener {
    override fun onClick(view: View) {
        snackbar.transientBottomBar?.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
    }
}
