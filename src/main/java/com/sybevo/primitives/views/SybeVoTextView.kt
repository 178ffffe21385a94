/*
 * A text view with the app's text style that paints rounded placeholder blocks instead of its text
 * whenever its ShimmerTextView helper says to shimmer; the LoadingTarget calls set the helper's
 * loading and enabled flags. It also picks fonts by index and can switch on a shared link-touch
 * movement method.
 */
package com.sybevo.primitives.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.applyFontIndex
import app.extensions.configurePaint
import app.loading.LoadingTarget
import app.loading.ShimmerTextView
import app.text.LinkTouchMethod
import app.ui.text.AppTextViewStyle
import app.util.FontFamily

class SybeVoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), LoadingTarget {
    val fontHelper = ShimmerTextView(this)

    init {
        AppTextViewStyle(this).apply(attrs)
    }

    override fun onDraw(canvas: Canvas?) {
        if (fontHelper.shouldShimmer()) {
            // Draw rounded placeholder blocks instead of the text while loading
            canvas?.let {
                fontHelper.paint.configurePaint()
                for (rect in fontHelper.rects) {
                    canvas.drawRoundRect(rect, fontHelper.cornerRadius, fontHelper.cornerRadius, fontHelper.paint)
                }
                // Invalidating on every shimmering draw keeps frames coming, so the view redraws
                // continuously until shimmering stops.
                fontHelper.view.invalidate()
            }
        } else {
            super.onDraw(canvas)
        }
    }

    fun setCustomFont(fontIndex: Int) {
        applyFontIndex(fontIndex)
    }

    fun setCustomFont(font: FontFamily) {
        // FontFamily's ordinal serves as the font index.
        setCustomFont(font.ordinal)
    }

    fun setIsClickable(isClickable: Boolean) {
        movementMethod = if (isClickable) {
            // Shared movement method instance, created on first use
            var method = LinkTouchMethod.instance
            if (method == null) {
                method = LinkTouchMethod()
                LinkTouchMethod.instance = method
            }
            method
        } else {
            // With no movement method, touches no longer reach links in the text.
            null
        }
    }

    override fun setIsLoading(isLoading: Boolean) {
        fontHelper.isLoading = isLoading
    }

    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
        fontHelper.isEnabled = isLoadingEnabled
    }
}
