/*
 * Content view for a bottom snackbar, with a title, an optional subtitle, an optional action
 * button and a dismiss button. The make factory finds a root container for the given view, builds
 * a SnackbarView and wraps it in a TransientSnackbar. It then links the two both ways, so the
 * dismiss button can reach the bar. Each setter updates one child view. The action button becomes
 * visible once text or a click listener is set on it.
 */
package app.ui.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.sybevo.primitives.views.SybeVoButton
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView
import app.ui.rows.BaseRow
import app.resources.R.style as StyleIds
import app.resources.R.id as ViewIds
import app.resources.CardLayouts
import app.resources.Dimens
import app.util.findRootContainer
import app.util.setGoneIf
import app.util.setTextOrGone

class SnackbarView(
    context: Context,
    @Suppress("UNUSED_PARAMETER") attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(context, null, defStyleAttr) {

    // ----------------------------------------
    // Properties
    // ----------------------------------------

    @JvmField
    var transientBottomBar: TransientSnackbar? = null
    /**
     * These views are looked up once during construction, so the layout from getLayoutId must
     * contain every one of these ids.
     */
    val dismissButton = findViewById<SybeVoImageView>(ViewIds.dismiss_button)
    val title = findViewById<SybeVoTextView>(ViewIds.title)
    val subtitle = findViewById<SybeVoTextView>(ViewIds.subtitle)
    val button = findViewById<SybeVoButton>(ViewIds.button)

    init {
        // The style is applied without attributes before the dismiss click is wired. The listener
        // reads transientBottomBar only when clicked, so the bar can be attached later.
        SnackbarViewStyleApplier(this).apply(null as AttributeSet?)
        dismissButton.setOnClickListener(DismissClickListener(this))
    }

    companion object {

        @JvmField
        val STYLE_RES = +StyleIds.SybeVoSnackbar
        @JvmField
        val ERROR_STYLE_RES = +StyleIds.SybeVoSnackbar_Error

        /**
         * Throws IllegalArgumentException when no root container is found. The duration is passed
         * to setDuration unchanged. The returned bar is configured but not shown; the caller has
         * to show it.
         */
        fun make(
            view: View,
            title: CharSequence,
            subtitle: CharSequence?,
            isDismissible: Boolean,
            duration: Int
        ): TransientSnackbar {
            val parent = view.findRootContainer()
                ?: throw IllegalArgumentException("No parent found for the provided snackbar view.")

            val snackbarView = SnackbarView(view.context)
            return TransientSnackbar(parent, snackbarView).apply {
                // This back-link is what lets DismissClickListener dispatch a dismiss to this bar.
                snackbarView.setTransientBottomBar(this)

                this.snackbarView.setTitle(title)
                this.snackbarView.setSubtitle(subtitle)
                setDuration(duration)

                this.snackbarView.setIsDismissible(isDismissible)

                // Strip the padding, background and elevation from the snackbar container.
                this.view.setPadding(0, 0, 0, 0)
                this.view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                this.view.elevation = context.resources.getDimension(Dimens.elevation_no_shadow)
            }
        }
    }

    // ----------------------------------------
    // Public Methods
    // ----------------------------------------

    override fun getLayoutId() = CardLayouts.snackbar

    // ----------------------------------------
    // Public Methods
    // ----------------------------------------

    fun setButtonText(text: CharSequence?) {
        // Setting text always makes the button visible, even when the text is null.
        button.text = text
        button.visibility = View.VISIBLE
    }

    fun setIsDismissible(isDismissible: Boolean) = dismissButton.setGoneIf(!isDismissible)

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
        button.visibility = View.VISIBLE

    }

    fun setSubtitle(subtitleText: CharSequence?) {
        subtitle.setTextOrGone(subtitleText)
    }

    fun setTitle(titleText: CharSequence) {
        title.setTextOrGone(titleText)
    }

    fun setTransientBottomBar(transientBottomBar: TransientSnackbar) {
        // Set by make. Until it is set, clicks on the dismiss button have no effect.
        this.transientBottomBar = transientBottomBar
    }
}
