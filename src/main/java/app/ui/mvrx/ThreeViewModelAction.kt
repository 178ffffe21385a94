package app.ui.mvrx

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

/**
 * A callback that is only invoked if the Fragment's view is not null and it's isRemoving value is false.
 */
class ThreeViewModelAction<S1 : MvRxState, S2 : MvRxState, S3 : MvRxState>(
  private val fragment: Fragment,
  private val firstViewModel: BaseMvRxViewModel<S1>,
  private val secondViewModel: BaseMvRxViewModel<S2>,
  private val thirdViewModel: BaseMvRxViewModel<S3>,
  private val callback: EpoxyController.(S1, S2, S3) -> Unit
) : (EpoxyController) -> Unit {

  override fun invoke(epoxyController: EpoxyController) {
    if (fragment.view != null && !fragment.isRemoving) {
      // All three current states are read together and passed as s1, s2, s3, in the same order as
      // the constructor's view models.
      withState(firstViewModel, secondViewModel, thirdViewModel) { s1, s2, s3 ->
        callback.invoke(epoxyController, s1, s2, s3)
      }
    }
  }
}
