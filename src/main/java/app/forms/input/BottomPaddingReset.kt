package app.forms.input

import android.widget.TextView

/**
 * Sets the bottom padding of the given text view to zero.
 */
object BottomPaddingReset : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        // The style built here holds a single entry: bottom padding set to zero.
        val applier: d.b.d.i<d.b.d.o.d_2, TextView> = i0.c.b(textView)
        val builder = d.b.d.a<TextView>()
        builder.e.a(
            d.b.d.h.Paris_View[d.b.d.h.Paris_View_android_paddingBottom],
            0
        )
        applier.b(builder.c())
    }
}
