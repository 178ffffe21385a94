package app.screen.habits.models

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment.DashboardViewModelFactory
import com.airbnb.mvrx.MvRxView

/**
 * Calls v() on the view captured by the subscription whenever the subscribed state changes
 */
class HabitsRefreshLambda(val fragmentRef: DashboardViewModelFactory) : Function1<MvRxState, Unit> {
  /**
   * The cast throws ClassCastException if hostView is not a z.
   */
  override fun invoke(it: MvRxState) {
    (fragmentRef.hostView as MvRxView).postInvalidate()
  }
}
