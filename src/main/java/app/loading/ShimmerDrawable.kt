/*
 * Fills its whole canvas with a rounded rectangle in the shimmer color and asks to be drawn again
 * after every frame. The paint color and the corner radius are read from resources once, at
 * construction. Alpha and color filter calls are ignored, and the opacity is always reported as
 * translucent.
 */
package app.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.drawable.ColorRes
import app.drawable.DimenRes
import app.extensions.configurePaint

class ShimmerDrawable(context: Context) : Drawable() {

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, ColorRes.loading_shimmer_color)
    }

    private val cornerRadius = context.resources.getDimension(DimenRes.corner_radius_2dp)

    override fun setAlpha(alpha: Int) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * The rectangle's size comes from the canvas width and height rather than from getBounds, so
     * it matches whatever canvas it is drawn on.
     */
    override fun draw(canvas: Canvas) {
        paint.configurePaint()
        canvas.drawRoundRect(
            /*left = */0f,
            /*top = */0f,
            /*right = */canvas.width.toFloat(),
            /*bottom = */canvas.height.toFloat(),
            /*rx = */cornerRadius,
            /*ry = */cornerRadius,
            paint
        )

        // Keep redrawing so the shimmer stays animated
        invalidateSelf()
    }

}
