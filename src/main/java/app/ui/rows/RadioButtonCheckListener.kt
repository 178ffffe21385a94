package app.ui.rows

import android.widget.CompoundButton
import com.sybevo.components.base.RadioButtonRow

/**
 * Reports a change of the row's radio button, with the row's radioButtonId, to the row's
 * listener.
 */
class RadioButtonCheckListener(private val row: RadioButtonRow) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        row.checkedChangeListener?.onCheckedChanged(row.radioButtonId, row, isChecked)
    }
}
