/*
 * Both layers are prebuilt as paths whenever bounds change, through one shared addSegments
 * routine. Draw only paints those paths, background first, so nothing shows before bounds are set,
 * and alpha or color filter changes reach both paints alike.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import app.util.dpToPx

/**
 * Draws [segmentCount] segments in the first color and the first [filledCount]
 * of them over it in the second color.
 */
class SegmentedBarDrawable(
    private val filledCount: Int,
    private val segmentCount: Int,
    private val reversed : Boolean,
    @ColorInt
    secondColor: Int,
    @ColorInt
    firstColor : Int
) : Drawable() {

    private val firstPath = Path()

    private val firstPaint = Paint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = firstColor
    }.also {
        firstPath.fillType = Path.FillType.EVEN_ODD
    }

    private val secondPath = Path()

    private val secondPaint = Paint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = secondColor
    }.also {
        secondPath.fillType = Path.FillType.EVEN_ODD
    }

    private val bounds = RectF()

    private val gap = 2.dpToPx
    private val radius = 1.dpToPx.toFloat()

    /**
     * Appends filled segments left to right from bounds.left, each sized as if count segments
     * shared the width. Normally the gaps are subtracted first: 100 px wide, 5 segments and a 4 px
     * gap give (100 - 16) / 5 = 16.8 px each, starting at 0, 20.8, 41.6, 62.4 and 83.2. With
     * reversed set, segments abut and each is 20 px.
     */
    private fun addSegments(
        path: Path,
        count: Int,
        filled: Int
    ) {
        val width = when {
            reversed -> bounds.width()
            else -> bounds.width() - ( count - 1 ) * gap
        }
        val segmentWidth = width / count

        var start = bounds.left
        val defaultCorners = FloatArray(8) { radius }
        val leftCorners = floatArrayOf(
            0f,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            0f
        )
        val rightCorners = floatArrayOf(
            radius,
            0f,
            0f,
            radius,
            radius,
            radius,
            radius,
            radius
        )

        for ( i in 0 until filled ) {
            // Per-corner radii for addRoundRect, as x,y pairs clockwise from top-left; the first
            // and last index get their own arrays, and with a single segment index 0 wins.
            val corners = when ( i ) {
                0 -> leftCorners
                count - 1 -> rightCorners
                else -> defaultCorners
            }

            path.addRoundRect(
                start,
                bounds.top,
                start + segmentWidth,
                bounds.bottom,
                corners,
                Path.Direction.CW
            )

            // Advances past this segment plus the gap, except when reversed, where the next
            // segment starts flush.
            start = start + segmentWidth + when {
                reversed -> 0
                else -> gap
            }
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(
            firstPath,
            firstPaint
        )
        canvas.drawPath(
            secondPath,
            secondPaint
        )
    }

    override fun getIntrinsicHeight(): Int = 2.dpToPx

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect?) {
        if ( bounds != null ) this.bounds.set(bounds)

        // Clears previous segments; without the reset, each bounds change would stack new
        // rectangles on the old ones.
        firstPath.reset()
        secondPath.reset()

        addSegments(
            firstPath,
            segmentCount,
            segmentCount
        )
        addSegments(
            secondPath,
            segmentCount,
            filledCount
        )
    }

    /**
     * Kept on both paints so the two layers fade together.
     */
    override fun setAlpha(alpha: Int) {
        firstPaint.alpha = alpha
        secondPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        firstPaint.colorFilter = colorFilter
        secondPaint.colorFilter = colorFilter
    }
}
