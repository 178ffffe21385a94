/*
 * Relays focus changes to the given listener, then to the field's custom listener, always passing
 * the field rather than the reporting view.
 */
package app.forms.input

import android.view.View

class FocusWrapper(
    private val field : TextAreaElement,
    private val listener : View.OnFocusChangeListener?
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        listener?.onFocusChange(
            field,
            hasFocus
        )

        field.customOnFocusedChangeListener?.onFocusChange(
            field,
            hasFocus
        )
    }
}
