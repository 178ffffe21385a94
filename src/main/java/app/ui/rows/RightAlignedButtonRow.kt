/*
 * Shows a title and an optional subtitle beside a button. The button is shown only when it has
 * text, and it can take a leading icon and a click listener. The three child views are public, so
 * callers can also change them directly.
 */
package app.ui.rows

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.util.setVisibleIf
import com.sybevo.primitives.views.SybeVoButton
import com.sybevo.primitives.views.SybeVoTextView
import app.util.bindText
import app.util.setTextOrGone

class RightAlignedButtonRow(context: Context) : BaseRow(context, null, 0) {
    
    val title: SybeVoTextView = findViewById(ViewIds.title)
    val subtitle: SybeVoTextView = findViewById(ViewIds.subtitle)
    val button: SybeVoButton = findViewById(ViewIds.button)
    
    override fun getLayoutId(): Int
        = CardLayouts.right_aligned_button_row
    
    /**
     * The title is non-null and uses bindText, while the subtitle goes through setTextOrGone.
     */
    fun setTitle(text: CharSequence) {
        title.bindText(text)
    }
    
    fun setSubtitle(text: CharSequence?) {
        subtitle.setTextOrGone(text)
    }
    
    /**
     * Applies the same clickability to both text views at once.
     */
    fun setTextClickable(clickable: Boolean) {
        title.setIsClickable(clickable)
        subtitle.setIsClickable(clickable)
    }
    
    /**
     * The text is set even when null, and the visibility then follows it: "Add" shows the button,
     * and null hides it.
     */
    fun setButtonText(text: CharSequence?) {
        button.setText(text)
        button.setVisibleIf(text != null)
    }

    /**
     * A null id leaves the current start drawable in place rather than clearing it.
     */
    fun setButtonDrawableLeft(@DrawableRes iconId: Int?) {
        iconId?.let { button.setStartDrawable(it) }
    }

    /**
     * Null is accepted and passed straight to the button.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
    }

    /**
     * These are the row style and two button style variants, exposed as Java static fields.
     */
    companion object {
        @JvmField
        val ROW_STYLEABLE = StyleIds.RightAlignedButtonRow
        @JvmField
        val ROW_BUTTON_STYLE = StyleIds.RightAlignedButtonRow_Regular_Semibold_TertiaryButton
        @JvmField
        val ROW_BUTTON_BOLD_GOLD_STYLE = StyleIds.RightAlignedButtonRow_Regular_Source_Bold_Gold
    }
}
