/*
 * Performs a click on the select element whenever it gains focus, as a tap would.
 */
package app.forms.input

import android.view.View

class FocusClickListener(private val element: SelectInputView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            element.performClick()
        }
    }
}
