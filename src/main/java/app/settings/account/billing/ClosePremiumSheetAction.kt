package app.settings.account.billing

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import d.b.a.z

/**
 * The state argument is ignored; the cast to z throws if listener.target is any other type.
 */
class ClosePremiumSheetAction(
    val listener: AccountSettingsFragment.BillingViewModelProvider
) : Function1<MvRxState, Unit> {

    override fun invoke(state: MvRxState) {
        (listener.target as z).v()
    }

}
