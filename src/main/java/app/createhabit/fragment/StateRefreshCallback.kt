/*
 * The billing state subscriber: on each state it posts an invalidate of the factory's fragment,
 * which must implement MvRxView.
 */
package app.createhabit.fragment

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

class StateRefreshCallback(private val provider: AbstractCreateHabitFragment.BillingViewModelFactory<*>) : (MvRxState) -> Unit {
    override fun invoke(state: MvRxState) {
        (provider.fragment as MvRxView).postInvalidate()
    }
}
