package app.account.about

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment.BillingViewModelInitializer

/**
 * On every state change, asks the holder's fragment to redraw. The cast throws if that fragment is
 * not an MvRxView.
 */
class AboutSybeVoObserver(private val holder: BillingViewModelInitializer) : (MvRxState) -> Unit {
    override fun invoke(state: MvRxState) {
        (holder.fragment as MvRxView).postInvalidate()
    }
}
