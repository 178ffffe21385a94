package app.ui.text

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Simple [Drawable] which provides the same properties as the one given,
 * but draws it moved up when its [intrinsicHeight] is less than half of
 * the height of the canvas clip bounds.
 */
class WrappedDrawable(
    private val drawable: Drawable
) : Drawable() {

    init {
        drawable.mutate()
    }

    override fun draw(canvas: Canvas) {
        val clipBounds = canvas.clipBounds
        // The shift is intrinsic height minus half the clip height, in whole pixels; clip 100 and
        // intrinsic 20 move it up 30.
        val offset = -( clipBounds.height() / 2 )
        val offsetDelta = offset + intrinsicHeight
        if ( offsetDelta < 0 ) {
            val save = canvas.save()
            canvas.translate(
                0f,
                offsetDelta.toFloat()
            )
            try {
                drawable.draw(canvas)
            } finally {
                // Restored in finally so the translation never reaches later drawing, even when
                // draw throws.
                canvas.restoreToCount(save)
            }
        } else {
            drawable.draw( canvas )
        }
    }

    override fun getAlpha(): Int = drawable.alpha

    override fun getColorFilter(): ColorFilter? = drawable.colorFilter

    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

    override fun getOpacity(): Int = drawable.opacity

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        // A null bounds leaves the wrapped drawable's bounds as they were.
        if ( bounds != null ) drawable.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

}
