/*
 * Forwards spinner selections to the element's input listeners, treating position 0 as no choice:
 * position 0 binds null and position 3 binds index 2.
 */
package app.forms.input

import android.view.View
import android.widget.AdapterView

class ItemSelectionListener(private val element: SelectInputView) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val index = if (position == 0) null else position - 1
        element.inputListeners.forEach { it.bind(element, index) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // An empty selection also binds null.
        element.inputListeners.forEach { it.bind(element, null) }
    }
}
