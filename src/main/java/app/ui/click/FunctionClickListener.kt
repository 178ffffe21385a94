/*
 * Wraps a no-argument function as a click listener and invokes it once per click.
 */
package app.ui.click

import android.view.View

class FunctionClickListener(
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
    }
}
