/*
 * Stores the FTUE toggle's checked value in the debug fragment's hasSeenFTUE preference, the same
 * value the page builder reads to draw the switch.
 */
package app.screen.account.settings.debug.ui

import com.dalranix.brooks.sybevo.app.screen.account.settings.debug.DebugSettingsFragment
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class FtueToggleListener(
   val page: DebugSettingsPageBuilder
) : ToggleRow.OnCheckChangedListener {
   override fun onCheckedChanged(switch: SybeVoSwitch, checked: Boolean) {
      DebugSettingsFragment.getPreferences(page.fragment).hasSeenFTUE.set(checked)
   }
}
