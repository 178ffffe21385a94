/*
 * On click, shows ThemeSettingsFragment in a popover through the app settings fragment. The title
 * is read from the fragment's string resources at click time, so it follows the current locale.
 */
package app.settings.app.preferences

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState

class ThemePickerClickListener(
    val fragment: AppSettingsFragment,
    state: AppSettingsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presentPopover(ThemeSettingsFragment::class, title = fragment.getString(R.string.choose_theme_popover_title))
    }

}
