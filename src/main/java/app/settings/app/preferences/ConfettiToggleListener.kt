package app.settings.app.preferences

import android.os.Bundle
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsViewModel
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch
import d.e.a.a.d_2

class ConfettiToggleListener(
    val fragment: AppSettingsFragment,
    state: AppSettingsState
) : ToggleRow.OnCheckChangedListener {

    /**
     * Stores the new value first and then logs it; "enabled" is logged as the string "true" or
     * "false".
     */
    override fun onCheckedChanged(sws: SybeVoSwitch, checked: Boolean) {
        ((fragment.appSettingsViewModel.value as AppSettingsViewModel)
            .preferences.showConfetti as d_2<Boolean>).b(checked)
        fragment.getAnalytics().a("preference_confetti", Bundle().apply {
            putString("enabled", checked.toString())
        })
    }

}
