package com.sybevo.base.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.MvRxState
import app.base.popover.BaseViewModel
import com.airbnb.mvrx.withState

/**
 * An [AsyncEpoxyController] that builds its models from the states of two view models.
 */
abstract class MvRx2EpoxyController<
  A : MvRxState,
  B : BaseViewModel<A>,
  C : MvRxState,
  D : BaseViewModel<C>
  >(
  val viewModel1: B,
  val viewModel2: D
) : AsyncEpoxyController() {

  override fun buildModels() {
    // The lambda's parameters map state1 to viewModel1's state type A and state2 to viewModel2's
    // state type C.
    withState(viewModel1, viewModel2) { state1, state2 ->
      buildModels(state1, state2)
    }
  }

  /**
   * Subclasses add models here. The first argument is state from viewModel1 and the second from
   * viewModel2.
   */
  abstract fun buildModels(state1: A, state2: C)
}
