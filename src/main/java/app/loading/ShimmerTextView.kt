/*
 * Text shimmer that builds one bar per laid-out line, shifted by the view's start and top padding.
 */
package app.loading

import android.graphics.RectF
import app.drawable.DimenRes
import com.sybevo.primitives.views.SybeVoTextView

class ShimmerTextView(view: SybeVoTextView) : ShimmerBase<SybeVoTextView>(view) {

    private val minWidth = view.resources.getDimension(DimenRes.loadable_textview_min_width)

    override fun computeRects(): List<RectF> {
        val layout = view.layout ?: return emptyList()
        val rects = arrayListOf<RectF>()
        for (i in 0 until layout.lineCount) {
            // Only the last line uses its own text width. Earlier lines span the full layout
            // width, and every bar is at least minWidth wide.
            val rectWidth = if (i == layout.lineCount - 1) {
                maxOf(minWidth, layout.getLineWidth(i))
            } else {
                maxOf(minWidth, layout.width.toFloat())
            }
            // Ascent is negative, so the bar starts 90% of the ascent above the baseline and ends
            // on it. With paddingTop 8, baseline 40 and ascent -20, it gives top 30 and bottom 48.
            rects.add(
                RectF(
                    /*left = */view.paddingStart.toFloat(),
                    /*top = */view.paddingTop + layout.getLineBaseline(i) + 0.9f * layout.getLineAscent(i),
                    /*right = */view.paddingStart + rectWidth,
                    /*bottom = */view.paddingTop + layout.getLineBaseline(i).toFloat()
                )
            )
        }

        return rects
    }
}
