/*
 * Material transient bottom bar whose content is a SnackbarView. By default, ContentScaleCallback
 * animates it in and out. The default snackbar style is applied while the bar is built;
 * setErrorStyle later applies the error style to the same view. setActionButton fills in the
 * view's button and shows it. dispatchDismiss is made public so code outside the bar can dismiss
 * it with an event of its choice.
 */
package app.ui.snackbar

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.airbnb.paris.ExtendableStyleBuilder

class TransientSnackbar(
    val parent: ViewGroup,
    val snackbarView: SnackbarView,
    contentViewCallback: ContentScaleCallback = ContentScaleCallback(snackbarView)
) : BaseTransientBottomBar<TransientSnackbar>(parent, snackbarView, contentViewCallback) {

    init {
        // Apply the default snackbar style.
        val applier = SnackbarViewStyleApplier(snackbarView)
        // The style resource is wrapped in a builder and then in an extendable builder before the
        // applier receives it.
        val extendableBuilder = ExtendableStyleBuilder<SnackbarView>()
        val styleBuilder = SnackbarViewStyleApplier.Builder()
        styleBuilder.add(SnackbarView.STYLE_RES)
        extendableBuilder.add(styleBuilder.build())
        applier.apply(extendableBuilder.build())
    }

    /**
     * Public so the dismiss button and SnackbarManager can dismiss with their own event.
     */
    public override fun dispatchDismiss(event: Int) = super.dispatchDismiss(event)

    fun setActionButton(text: CharSequence, listener: View.OnClickListener) {
        snackbarView.setButtonText(text)
        snackbarView.setOnButtonClickListener(listener)
    }

    /**
     * Can be called at any time after construction. It restyles the existing view rather than
     * building a new one.
     */
    fun setErrorStyle() {
        // Apply the error snackbar style.
        val applier = SnackbarViewStyleApplier(snackbarView)
        val extendableBuilder = ExtendableStyleBuilder<SnackbarView>()
        val styleBuilder = SnackbarViewStyleApplier.Builder()
        styleBuilder.add(SnackbarView.ERROR_STYLE_RES)
        extendableBuilder.add(styleBuilder.build())
        applier.apply(extendableBuilder.build())
    }
}
