/*
 * Stores the confetti switch in the view model's showConfettiPref preference as soon as it
 * changes. It then logs a preference_confetti event whose enabled parameter is the new value,
 * written as the text true or false.
 */
package app.settings.app.preferences

import android.os.Bundle
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class ConfettiToggleListener(
    val fragment: AppSettingsFragment,
    state: AppSettingsState
) : ToggleRow.OnCheckChangedListener {

    override fun onCheckedChanged(sws: SybeVoSwitch, checked: Boolean) {
        fragment.appSettingsViewModel
            .preferences.showConfettiPref.set(checked)
        fragment.analytics.logEvent("preference_confetti", Bundle().apply {
            putString("enabled", checked.toString())
        })
    }

}
