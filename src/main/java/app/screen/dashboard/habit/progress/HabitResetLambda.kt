package app.screen.dashboard.habit.progress

import com.airbnb.mvrx.MvRxState

/**
 * For any state it is given, invalidates the view of the dashboard view model factory it holds,
 * ignoring the state.
 */
class HabitResetLambda(private val holder: HabitProgressFragment.DashboardViewModelFactory) :
    Function1<MvRxState, Unit> {
    override fun invoke(state: MvRxState) {
        holder.view.invalidate()
    }
}
