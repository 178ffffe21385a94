/*
 * A LinkSpan whose click runs the supplied clickAction instead of the base behaviour of clearing
 * the text selection; underline and colours come from the LinkSpan parameters.
 */
package app.text

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

class ActionLinkSpan(builder: SpannableBuilder,
                     private val clickAction: () -> Unit,
                     wantsUnderline: Boolean,
                     @ColorInt linkColor: Int,
                     @ColorInt pressedColor: Int,
                     context: Context,
                     underline: Boolean,
                     @ColorRes color: Int,
                     @ColorRes pressedColour: Int)
    : LinkSpan(context, underline, color, pressedColour) {

    override fun onClick(view: View) {
        clickAction.invoke()
    }
}
