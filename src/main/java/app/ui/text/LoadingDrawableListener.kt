package app.ui.text

import com.sybevo.primitives.views.SybeVoButton

/**
 * Passes each result to the loading drawable of the given [button] and
 * redraws the button while it is loading.
 */
class LoadingDrawableListener<T>(
    private val button: SybeVoButton
) : com.airbnb.lottie.LottieListener<T> {
    override fun onResult(oState: T) {
        // The cast throws when the value is not a d_2.
        oState as com.airbnb.lottie.LottieComposition
        button.loadingDrawable.setComposition( oState )
        // The state is always passed on; redraw happens only while loading.
        if ( button.isLoading ) button.invalidate()
    }
}
