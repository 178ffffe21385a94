package app.edithabit

import com.airbnb.mvrx.MvRxState
import d.b.a.z

/**
 * The state argument is ignored, so every state emission triggers the same call on the view.
 */
class DismissOnStateChangeAlt(private val outer: ViewBindingProvider) : (MvRxState) -> Unit {
    override fun invoke(it: MvRxState) {
        (outer.view as z).v()
    }
}
