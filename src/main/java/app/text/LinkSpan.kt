/*
 * A clickable text span that draws in resource colours, switching to pressedColor while isPressed
 * is set, and turns underlining on or off. LinkTouchMethod sets isPressed and selects the span's
 * range during touches; onClick here clears that selection.
 */
package app.text

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

open class LinkSpan(val context: Context,
                    val underline: Boolean,
                    @ColorRes val color: Int,
                    @ColorRes val pressedColor: Int) : ClickableSpan() {

    var isPressed: Boolean = false

    override fun onClick(view: View) {
        (view as? TextView)?.text?.run {
            if (this is Spannable) {
                Selection.removeSelection(this)
            }
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // A color of -1 leaves the colour set by ClickableSpan's default drawing.
        if (color != -1) {
            textPaint.color = if (isPressed) ContextCompat.getColor(context, pressedColor) else ContextCompat.getColor(context, color)
        }
        textPaint.isUnderlineText = underline
    }
}
