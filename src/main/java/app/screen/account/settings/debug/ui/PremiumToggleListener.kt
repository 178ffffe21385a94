/*
 * On any change of the force-premium toggle, on or off, it asks the fragment's lazily created
 * repository to update widgets.
 */
package app.screen.account.settings.debug.ui

import com.sybevo.base.billing.BillingState
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class PremiumToggleListener(
   val page: DebugSettingsPageBuilder,
   state: BillingState
) : ToggleRow.OnCheckChangedListener {
   override fun onCheckedChanged(switch: SybeVoSwitch, checked: Boolean) {
      page.fragment.repositoryLazy.value.updateWidgets()
   }
}
