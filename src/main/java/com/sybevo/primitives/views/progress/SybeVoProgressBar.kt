package com.sybevo.primitives.views.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.drawable.StyleIds
import d.b.d.p.e
import i0.b.b

/**
 * Passing 0 skips the theme's default progress bar style.
 */
class SybeVoProgressBar(context: Context, attr: AttributeSet?) : ProgressBar(context, attr, 0) {
    init {
        b(this).b(e(StyleIds.SybeVoProgressBar, null, 2))
    }
}
