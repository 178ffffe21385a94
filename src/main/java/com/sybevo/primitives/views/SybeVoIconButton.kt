/*
 * An image button that gets the shrink-on-press effect before AppIconButtonStyle applies its XML
 * attributes, and shows icons given as drawable resource ids.
 */
package com.sybevo.primitives.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import app.ui.text.AppIconButtonStyle
import app.util.addShrinkOnDown

class SybeVoIconButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, 0) {

    init {
        addShrinkOnDown()
        AppIconButtonStyle(this).apply(attrs)
    }

    fun setIconDrawable(drawableRes: Int) {
        setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }
}
