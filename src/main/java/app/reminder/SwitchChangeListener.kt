/*
 * Toggle-row listener for a reminder's repeat setting. Each switch change calls setRepeat on the
 * AlarmUpdater with the stored item id and the new checked state. This class is public.
 */
package app.reminder

import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater

class SwitchChangeListener(
    private val itemId: Int,
    @Suppress("UNUSED_PARAMETER") reminder: Alarm,
    @Suppress("UNUSED_PARAMETER") shouldFetchNewLink: Boolean,
    @Suppress("UNUSED_PARAMETER") onClick: (Int, Int) -> Unit,
    private val callback: AlarmUpdater
) : ToggleRow.OnCheckChangedListener {
    override fun onCheckedChanged(view: SybeVoSwitch, isChecked: Boolean) =
        callback.setRepeat(itemId, isChecked)
}
