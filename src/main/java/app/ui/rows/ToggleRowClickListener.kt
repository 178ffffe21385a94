/*
 * Turns a click into a toggle of the row's switchView, then reports the row's isChecked to
 * checkChangedListener.
 */
package app.ui.rows

import android.view.View
import com.sybevo.components.base.ToggleRow

class ToggleRowClickListener(private val row: ToggleRow) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(row) {
            switchView.toggle()
            checkChangedListener?.onCheckedChanged(switchView, isChecked)
        }
    }
}
