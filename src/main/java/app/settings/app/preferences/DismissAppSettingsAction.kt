package app.settings.app.preferences

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import d.b.a.z

class DismissAppSettingsAction(
    val listener: AppSettingsFragment.AppSettingsViewModelProvider
) : Function1<MvRxState, Unit> {

    /**
     * The state argument is ignored; the cast to z throws for any other target.
     */
    override operator fun invoke(state: MvRxState) {
        (listener.target as z).v()
    }

}
