/*
 * A ProgressBar built with default style attribute 0 that applies the StyleIds.SybeVoProgressBar
 * resource style through Paris's ViewStyleApplier during construction.
 */
package com.sybevo.primitives.views.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.drawable.StyleIds
import android.view.ViewStyleApplier
import com.airbnb.paris.styles.ResourceStyle

class SybeVoProgressBar(context: Context, attr: AttributeSet?) : ProgressBar(context, attr, 0) {
    init {
        ViewStyleApplier(this).apply(ResourceStyle(StyleIds.SybeVoProgressBar))
    }
}
