package app.base.popover

import com.airbnb.mvrx.MvRxState

/**
 * Every subclass passes false as the base's second argument.
 */
abstract class BaseViewModel<S : MvRxState>(initialState: S) : d.b.a.a<S>(
    initialState,
    false
), r0.b.b.e
