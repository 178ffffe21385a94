/*
 * Ignores the received state and only calls postInvalidate on the given view.
 */
package app.edithabit

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

class DismissOnStateChange(private val outer: MvRxView) : Function1<MvRxState, Unit> {
    override fun invoke(it: MvRxState) {
        outer.postInvalidate()
    }
}
