package app.loading

import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import app.drawable.ColorRes
import app.drawable.DimenRes
import kotlin.properties.Delegates

/**
 * Holds shimmer rectangles for a view; they are non-empty only while both enabled and loading.
 */
open class ShimmerBase<T : View>(
    val view: T
) {

    @Suppress("LeakingThis")
    var rects: List<RectF> = emptyList()

    val cornerRadius = view.context.resources.getDimension(DimenRes.corner_radius_2dp)
    val paint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(view.context, ColorRes.loading_shimmer_color)
    }

    private var isEnabled by Delegates.observable(true) { _, _, _ -> refreshRects() }
    private var isLoading by Delegates.observable(false) { _, _, _ -> refreshRects() }

    init {
        // A layout change can resize the view, so rectangles are recomputed against the new
        // bounds.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            refreshRects()
        }
    }

    /**
     * By default one rectangle covers the whole view at its current size.
     */
    open fun computeRects(): List<RectF> = listOf(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()))

    open fun refreshRects() {
        rects = if (shouldShimmer()) {
            computeRects()
        } else {
            emptyList()
        }
    }

    fun shouldShimmer() = isEnabled && isLoading
}
