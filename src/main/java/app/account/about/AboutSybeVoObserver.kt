/*
 * Whenever it receives any state, asks the fragment, as an MvRxView, to post an invalidate so its
 * view is rebuilt.
 */
package app.account.about

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment

class AboutSybeVoObserver(private val holder: AboutSybeVoFragment) : (MvRxState) -> Unit {
    override fun invoke(state: MvRxState) {
        (holder as MvRxView).postInvalidate()
    }
}
