package app.edithabit

import com.airbnb.mvrx.MvRxState
import d.b.a.z

/**
 * The state argument is ignored, so every state emission triggers the same call on the view.
 */
class DismissOnStateChange(private val outer: EditHabitViewModelProvider) : Function1<MvRxState, Unit> {
    override fun invoke(it: MvRxState) {
        (outer.view as z).v()
    }
}
