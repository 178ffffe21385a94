/*
 * Adapts a no-argument action to View.OnClickListener, running it on every click.
 */
package app.ui.click

import android.view.View

class CallbackClickListener(
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
    }
}
