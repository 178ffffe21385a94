package app.ui.text

import com.sybevo.primitives.views.SybeVoButton

/**
 * Passes each result to the loading drawable of the given [button] and
 * redraws the button while it is loading.
 */
class LoadingDrawableListener<T>(
    private val button: SybeVoButton
) : d.b.c.j<T> {
    override fun a(oState: T) {
        // The cast throws when the value is not a d_2.
        oState as d.b.c.d_2
        button.loadingDrawable.k( oState )
        // The state is always passed on; redraw happens only while loading.
        if ( button.isLoading ) button.invalidate()
    }
}
