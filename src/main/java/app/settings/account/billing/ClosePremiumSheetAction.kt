package app.settings.account.billing

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

/**
 * The state argument is ignored; each emission redraws the listening view.
 */
class ClosePremiumSheetAction(
    val listener: MvRxView
) : Function1<MvRxState, Unit> {

    override fun invoke(state: MvRxState) {
        listener.postInvalidate()
    }

}
