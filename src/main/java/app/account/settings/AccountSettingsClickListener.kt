/*
 * Click listener that, on any click, has the account list fragment follow the navigation action to
 * the account settings screen.
 */
package app.account.settings

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.AccountListFragment

class AccountSettingsClickListener(private val fragment: AccountListFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.navigateToId(
            R.id.action_account_fragment_to_account_settings_fragment
        )
    }
}
