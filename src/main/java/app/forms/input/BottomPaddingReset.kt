/*
 * Zeroes bottom padding through Paris: builds a style holding one attribute and applies it to the
 * view.
 */
package app.forms.input

import android.widget.TextView
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.TextViewProxy

/**
 * Sets the bottom padding of the given text view to zero.
 */
object BottomPaddingReset : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        val applier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(textView)
        val builder = ExtendableStyleBuilder<TextView>()
        // Keys the zero by the attribute id of Paris's paddingBottom, so the applier reads it as
        // bottom padding.
        builder.builder.put(
            R.styleable.Paris_View[R.styleable.Paris_View_android_paddingBottom],
            0
        )
        applier.apply(builder.build())
    }
}
