package app.forms.input

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes every text change of a [TextAreaElement] to the element's input listeners.
 */
internal class TextAreaTextWatcher(
    private val element: TextAreaElement
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        element.listeners.forEach { it.bind(element, text) }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
