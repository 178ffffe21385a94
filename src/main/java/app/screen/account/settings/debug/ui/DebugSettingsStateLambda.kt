/*
 * On every state emission, the state itself is ignored: the holder's view is cast to z and v is
 * called on it.
 */
package app.screen.account.settings.debug.ui

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.account.settings.debug.DebugSettingsFragment
import d.b.a.z

class DebugSettingsStateLambda(val stateHolder: DebugSettingsFragment.DebugSettingsStateHolder) : (MvRxState) -> Unit {
    override fun invoke(it: MvRxState) {
        (stateHolder.view as z).v()
    }
}
