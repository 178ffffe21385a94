package app.reminder

import android.widget.CompoundButton
import com.sybevo.components.reminder.ReminderTimeRow
import j0.x.t_2

internal class ReminderCheckedListener(private val row: ReminderTimeRow) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Restyle the row to match the new state before any listener runs.
        if (isChecked) {
            t_2.m1(row, ReminderTimeRow.STYLE_RES)
        } else {
            t_2.m1(row, ReminderTimeRow.INACTIVE_STYLE_RES)
        }

        // The row's own listener gets row.switch, not the button that fired.
        row.checkChangedListener?.onCheckedChanged(row.switch, isChecked)
    }
}
