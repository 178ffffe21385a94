/*
 * Relays focus changes to the layout's own focus listener, with the layout as the source, then
 * refreshes its state.
 */
package app.forms.input

import android.view.View

internal class FocusChangeListener(
    private val inputLayout: DefaultTextInputElement) : View.OnFocusChangeListener {

  override fun onFocusChange(view: View?, focused: Boolean) {
    inputLayout.onFocusChangeListener?.onFocusChange(
        inputLayout,
        focused)
    inputLayout.refreshState()
  }
}
