package app.ui.rows

import android.view.View
import com.sybevo.components.base.RadioButtonRow

/**
 * A tap on the row checks its radio button; the button's check listener reports the change.
 */
class RadioButtonClickListener(private val row: RadioButtonRow) : View.OnClickListener {

    override fun onClick(v: View?) {
        row.radioButton.toggle()
    }
}
