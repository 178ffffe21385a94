/*
 * Passes each edit to every text listener of the layout, along with the new text, then refreshes
 * the layout's state once the edit is complete.
 */
package app.forms.input

import android.text.Editable
import android.text.TextWatcher

internal class TextChangeWatcher(
    private val inputLayout: DefaultTextInputElement) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    inputLayout.textListeners.forEach { it.bind(inputLayout, charSequence) }
  }

  override fun afterTextChanged(editable: Editable?) {
    inputLayout.refreshState()
  }
}
