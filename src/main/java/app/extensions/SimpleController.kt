package app.extensions

import app.base.mvrx.simpleController
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

/**
 * A controller of [fragment] whose models [buildModels] adds from the current state of [viewModel].
 */
fun <S : MvRxState, A : BaseMvRxViewModel<S>> simpleController(
    fragment: Fragment,
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
): AsyncEpoxyController = fragment.simpleController {
    withState(viewModel) { state -> buildModels(this, state) }
}

/**
 * The same, from the current states of three view models.
 */
fun <S1 : MvRxState, A1 : BaseMvRxViewModel<S1>, S2 : MvRxState, A2 : BaseMvRxViewModel<S2>,
    S3 : MvRxState, A3 : BaseMvRxViewModel<S3>> simpleController(
    fragment: Fragment,
    viewModel1: A1,
    viewModel2: A2,
    viewModel3: A3,
    buildModels: EpoxyController.(state1: S1, state2: S2, state3: S3) -> Unit
): AsyncEpoxyController = fragment.simpleController {
    withState(viewModel1, viewModel2, viewModel3) { state1, state2, state3 ->
        buildModels(this, state1, state2, state3)
    }
}
