/*
 * Toggle-row listener that turns each switch change into a setActive call on the AlarmUpdater,
 * passing the stored item id and whether the switch is now checked.
 */
package app.reminder

import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater

internal class SwitchToggleListener(
    private val itemId: Int,
    private val callback: AlarmUpdater,
    @Suppress("UNUSED_PARAMETER") reminder: Alarm
) : ToggleRow.OnCheckChangedListener {
    override fun onCheckedChanged(view: SybeVoSwitch, isChecked: Boolean) =
        callback.setActive(itemId, isChecked)
}
