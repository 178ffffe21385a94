/*
 * Passes each composition that Lottie delivers to the loading drawable of the given
 * LoadingAnimationView.
 */
package app.ui.snackbar

import com.sybevo.components.view.LoadingAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LoadingAnimationBinder<T>(
    private val view: LoadingAnimationView
) : LottieListener<LottieComposition> {

    override fun onResult(value: LottieComposition) {
        view.loadingDrawable.setComposition(value)
    }
}
