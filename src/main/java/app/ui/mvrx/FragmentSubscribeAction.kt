/*
 * Wraps an Epoxy build callback so it runs only while the fragment still has a view and is not
 * being removed. It then reads both view models' current states together and passes them to the
 * callback along with the controller.
 */
package app.ui.mvrx

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

class FragmentSubscribeAction<S1 : MvRxState, S2 : MvRxState>(
    private val fragment: Fragment,
    private val firstViewModel: BaseMvRxViewModel<S1>,
    private val secondViewModel: BaseMvRxViewModel<S2>,
    private val callback: EpoxyController.(S1, S2) -> Unit
) : (EpoxyController) -> Unit {

    override fun invoke(epoxyController: EpoxyController) {
        if (fragment.view != null && !fragment.isRemoving) {
            withState(firstViewModel, secondViewModel) { s1, s2 ->
                callback.invoke(epoxyController, s1, s2)
            }
        }
    }
}
