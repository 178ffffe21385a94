/*
 * For any state it is given, invalidates the view of the billing view model factory it holds,
 * ignoring the state.
 */
package app.screen.dashboard.habit.progress

import com.airbnb.mvrx.MvRxState

class HabitClearLambda(private val holder: HabitProgressFragment.BillingViewModelFactory) :
    Function1<MvRxState, Unit> {
    override fun invoke(state: MvRxState) {
        holder.view.invalidate()
    }
}
