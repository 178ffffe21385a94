/*
 * Forwards each focus change to two optional listeners, first then second, passing the same view
 * and flag; null ones are skipped.
 */
package app.forms.input

import android.view.View

class CombinedFocusListener(
    private val first : View.OnFocusChangeListener?,
    val second : View.OnFocusChangeListener?
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        first?.onFocusChange(
            v,
            hasFocus
        )
        second?.onFocusChange(
            v,
            hasFocus
        )
    }

}
