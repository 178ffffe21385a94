package app.ui.mvrx

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController

/**
 * A callback that is only invoked if the Fragment's view is not null and it's isRemoving value is false.
 */
class FragmentAliveAction(
    private val fragment: Fragment,
    private val callback: EpoxyController.() -> Unit
) : (EpoxyController) -> Unit {

    override fun invoke(epoxyController: EpoxyController) {
        // Skips the callback once the view is gone or the fragment is being removed, so builds
        // never touch a torn-down view.
        if (fragment.view != null && !fragment.isRemoving) {
            callback.invoke(epoxyController)
        }
    }
}
