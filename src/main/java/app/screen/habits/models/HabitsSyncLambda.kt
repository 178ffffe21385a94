package app.screen.habits.models

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment.BillingViewModelFactory
import com.airbnb.mvrx.MvRxView

/**
 * Calls v() on the view captured by the subscription whenever the subscribed state changes
 */
class HabitsSyncLambda(val fragmentRef: BillingViewModelFactory) : Function1<MvRxState, Unit> {
  /**
   * The state argument is ignored; every change leads to the same call on hostView.
   */
  override fun invoke(it: MvRxState) {
    (fragmentRef.hostView as MvRxView).postInvalidate()
  }
}
