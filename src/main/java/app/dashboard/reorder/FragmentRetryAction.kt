/*
 * State callback that ignores the state it receives and calls the dashboard fragment's
 * postInvalidate.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment

class FragmentRetryAction(val parent: DashboardFragment) : (MvRxState) -> Unit {

    override fun invoke(state: MvRxState) {
        parent.postInvalidate()
    }
}
