package app.settings.app.preferences

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

class DismissAppSettingsAction(
    val listener: MvRxView
) : Function1<MvRxState, Unit> {

    /**
     * The state argument is ignored; each emission redraws the listening view.
     */
    override operator fun invoke(state: MvRxState) {
        listener.postInvalidate()
    }

}
