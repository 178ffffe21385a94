package app.ui.snackbar

import android.view.View
import app.resources.R
import app.ui.click.CallbackClickListener

/**
 * Makes an error-styled bar under [view]'s root container, shows it and returns it. A non-null
 * [action] adds a Retry button that runs it.
 */
fun showSnackbar(
    view: View,
    title: CharSequence,
    message: CharSequence?,
    isDismissible: Boolean,
    duration: Int,
    action: (() -> Unit)?
): TransientSnackbar =
    SnackbarView.make(view, title, message, isDismissible, duration).apply {
        setErrorStyle()
        if (action != null) {
            setActionButton(view.context.getString(R.string.retry), CallbackClickListener(action))
        }
        show()
    }
