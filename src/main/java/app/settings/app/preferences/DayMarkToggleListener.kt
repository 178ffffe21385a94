/*
 * Stores the switch in the view model's dismissDayMarkBottomSheet preference as soon as it
 * changes. It then logs a preference_day_mark_bottom_sheet event whose enabled parameter is the
 * new value, written as the text true or false.
 */
package app.settings.app.preferences

import android.os.Bundle
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

class DayMarkToggleListener(
    val fragment: AppSettingsFragment,
    state: AppSettingsState
) : ToggleRow.OnCheckChangedListener {

    override fun onCheckedChanged(sws: SybeVoSwitch, checked: Boolean) {
        fragment.appSettingsViewModel
            .preferences.dismissDayMarkBottomSheet.set(checked)
        fragment.analytics.logEvent("preference_day_mark_bottom_sheet", Bundle().apply {
            putString("enabled", checked.toString())
        })
    }

}
