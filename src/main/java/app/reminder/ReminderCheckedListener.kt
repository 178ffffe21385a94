/*
 * Restyles a ReminderTimeRow when its switch is toggled, using the active style when the switch is
 * checked and the inactive style when it is not.
 */
package app.reminder

import android.widget.CompoundButton
import com.sybevo.components.reminder.ReminderTimeRow

internal class ReminderCheckedListener(private val row: ReminderTimeRow) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            ReminderTimeRowStyler(row).apply(ReminderTimeRow.STYLE_RES)
        } else {
            ReminderTimeRowStyler(row).apply(ReminderTimeRow.INACTIVE_STYLE_RES)
        }

        // Styling happens before the row's own listener is told, so that listener already sees the
        // new style. If the row has no listener, nothing is forwarded.
        row.checkChangedListener?.onCheckedChanged(row.switch, isChecked)
    }
}
