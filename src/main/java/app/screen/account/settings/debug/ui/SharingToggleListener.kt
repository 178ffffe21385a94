/*
 * Stores the sharing toggle's value in the billing view model's hasShared setting, then asks
 * billing to refresh.
 */
package app.screen.account.settings.debug.ui

import com.dalranix.brooks.sybevo.app.screen.account.settings.debug.DebugSettingsFragment
import com.sybevo.base.billing.BillingState
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class SharingToggleListener(
   val page: DebugSettingsPageBuilder,
   state: BillingState
) : ToggleRow.OnCheckChangedListener {
   override fun onCheckedChanged(switch: SybeVoSwitch, checked: Boolean) {
      DebugSettingsFragment.getBillingViewModel(page.fragment)
         .sharing
         .hasShared
         .set(checked)

      // The write comes first so that the refresh runs after the sharing setting has changed.
      DebugSettingsFragment.getBillingViewModel(page.fragment).billing.refresh()
   }
}
