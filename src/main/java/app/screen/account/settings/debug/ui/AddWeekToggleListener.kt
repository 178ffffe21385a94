/*
 * Writes the add-week toggle's new checked value to the debug fragment's shouldShowAddWeek
 * preference, which the page builder reads back to draw that switch.
 */
package app.screen.account.settings.debug.ui

import com.dalranix.brooks.sybevo.app.screen.account.settings.debug.DebugSettingsFragment
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class AddWeekToggleListener(
   val page: DebugSettingsPageBuilder
) : ToggleRow.OnCheckChangedListener {
   override fun onCheckedChanged(switch: SybeVoSwitch, checked: Boolean) {
      DebugSettingsFragment.getPreferences(page.fragment).shouldShowAddWeek.set(checked)
   }
}
