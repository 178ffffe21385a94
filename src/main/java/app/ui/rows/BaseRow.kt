package app.ui.rows

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.drawable.ColorRes
import app.loading.LoadingTarget

/**
 * The base of every row: a FrameLayout that inflates the row's layout (if it names one), takes
 * its vertical padding from the BaseComponent style and draws a divider along its bottom edge
 * while showDivider is set. Its loading state goes to every LoadingTarget among its descendants.
 */
open class BaseRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), LoadingTarget {

    /**
     * A plain field: whoever sets it calls invalidate so the divider is redrawn.
     */
    @JvmField
    var showDivider: Boolean = false

    private var dividerHeight = 0
    private val dividerPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, ColorRes.divider)
    }

    init {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            View.inflate(context, layoutId, this)
        }
        // FrameLayout skips onDraw by default, and the divider is drawn over the children.
        setWillNotDraw(false)
    }

    /**
     * The layout inflated into the row when it is built; 0 for rows that build their children in
     * code.
     */
    open fun getLayoutId(): Int = 0

    fun setDividerHeight(height: Int) {
        dividerHeight = height
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    fun setPaddingTop(padding: Int) {
        setPadding(paddingLeft, padding, paddingRight, paddingBottom)
    }

    fun setPaddingBottom(padding: Int) {
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }

    override fun setIsLoading(isLoading: Boolean) {
        forEachLoadingTarget(this) { it.setIsLoading(isLoading) }
    }

    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
        forEachLoadingTarget(this) { it.setIsLoadingEnabled(isLoadingEnabled) }
    }

    /**
     * Visits the loading targets below group; a target's own children are left to the target.
     */
    private fun forEachLoadingTarget(group: ViewGroup, action: (LoadingTarget) -> Unit) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is LoadingTarget) {
                action(child)
            } else if (child is ViewGroup) {
                forEachLoadingTarget(child, action)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showDivider && dividerHeight > 0) {
            canvas.drawRect(0f, (height - dividerHeight).toFloat(), width.toFloat(), height.toFloat(), dividerPaint)
        }
    }
}
