package app.ui.mvrx

import androidx.fragment.app.Fragment
import app.base.popover.BaseViewModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

/**
 * A callback that is only invoked if the Fragment's view is not null and it's isRemoving value is false.
 */
class ViewModelStateAction<S: MvRxState>(
  private val fragment: Fragment,
  private val viewModel: BaseViewModel<S>,
  private val stateHandler: EpoxyController.(S) -> Unit
) : (EpoxyController) -> Unit {

  override fun invoke(epoxyController: EpoxyController) {
    // State is read only after the fragment guard passes, and the handler gets the view model's
    // current state with the same controller.
    if (fragment.view != null && !fragment.isRemoving) {
      withState(viewModel) { state ->
        stateHandler.invoke(epoxyController, state)
      }
    }
  }
}
