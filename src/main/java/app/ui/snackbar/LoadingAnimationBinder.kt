package app.ui.snackbar

import com.sybevo.components.view.LoadingAnimationView
import d.b.c.d_2
import d.b.c.j

class LoadingAnimationBinder<T>(
    private val view: LoadingAnimationView
) : j<d_2> {

    /**
     * Hands each value straight to the view's loading drawable.
     */
    override fun a(value: d_2) {
        view.loadingDrawable.k(value)
    }
}
