package com.sybevo.base.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import app.base.popover.BaseViewModel

/**
 * An [AsyncEpoxyController] that builds its models from the state of a view model.
 *
 * @param viewModel the view model whose current [MvRxState] is read each time models are built.
 */
abstract class MvRxEpoxyController<S : MvRxState, A : BaseViewModel<S>>(
  val viewModel: A
) : AsyncEpoxyController() {

  override fun buildModels() {
    // withState reads the view model's current state, so the models match the state at the moment
    // Epoxy builds them.
    withState(viewModel) { buildModels(it) }
  }

  abstract fun buildModels(state: S)
}
