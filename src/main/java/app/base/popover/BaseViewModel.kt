package app.base.popover

import com.airbnb.mvrx.MvRxState

/**
 * Every subclass passes false as the base's second argument.
 */
abstract class BaseViewModel<S : MvRxState>(initialState: S) : com.airbnb.mvrx.BaseMvRxViewModel<S>(
    initialState,
    false
), org.koin.core.KoinComponent {

  /**
   * The public face of setState, for screens that change the state from outside the view model.
   */
  fun dispatch(reducer: S.() -> S) = setState(reducer)
}
