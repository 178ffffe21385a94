/*
 * Forwards a checked change to the row's checkChangedListener. It passes the row's switchView
 * rather than the compoundButton that fired the event.
 */
package app.ui.rows

import android.widget.CompoundButton
import com.sybevo.components.base.ToggleRow

class ToggleRowCheckedListener(private val row: ToggleRow) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        with(row) {
            this@with.checkChangedListener?.onCheckedChanged(switchView, isChecked)
        }
    }
}
