package app.forms.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.forms.input.DefaultBorderBehavior.BorderSegmentType
import java.util.LinkedList
import java.util.Queue
import java.util.TreeSet

/**
 * A [ConstraintLayout] which displays a grid of fields, where each field can have a state that is
 * one of the [ValidationState] enumeration values. The grid's children can have variable widths,
 * given by their weights.
 *
 * When a child view has focus, that child is considered "selected", and the states of all children
 * are applied again by the [behavior].
 */
class StatefulGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The child that is currently selected. It is updated by [focusListener], and passed to
     * [ElementRenderer.applyStates].
     */
    var selectedChild: InputElementContainerChild? = null
        internal set
    var children: List<InputElementContainerChild> = emptyList()
        private set
    var states: Map<InputElementContainerChild, ValidationState> = emptyMap()
        set(value) {
            // Only a map that differs from the current one takes effect, so reassigning an equal
            // map triggers no re-apply, no listener call and no redraw. The behavior applies the
            // states before listeners see them.
            if (field != value) {
                field = value
                behavior.applyStates(value, selectedChild)
                onStatesChangeListeners.forEach { it(this, value) }
                invalidate()
            }
        }

    /**
     * Draws the borders of the grid and applies the states of its children. Defaults to a
     * [DefaultBorderBehavior]; other classes may pass in their own behavior.
     */
    var behavior: ElementRenderer = DefaultBorderBehavior(context)
        .apply { attach(this@StatefulGridLayout) }
        set(value) {
            field = value
            // The new behavior is attached before invalidate so the next draw already uses it.
            value.attach(this)
            invalidate()
        }
    internal val borderRadius: Float = resources.getDimension(R.dimen.corner_radius_8dp)
    val onStatesChangeListeners =
        mutableListOf<(StatefulGridLayout, Map<InputElementContainerChild, ValidationState>) -> Unit>()

    /**
     * Read once at construction; a later direction change does not reverse rows.
     */
    private val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        behavior.drawForeground(canvas)
        segments.forEach { segment ->
            val bounds = behavior.createBounds(segment)
            // Segments whose bounds produce the same key share one Path, so each key is drawn with
            // a single paint. Paths come from the pool before any new one is allocated.
            val path = pathsByKey.getOrPut(bounds) { pathPool.poll() ?: Path() }
            with(path) {
                moveTo(segment.x1, segment.y1)
                lineTo(segment.x2, segment.y2)
                // Rounded corners are only added from vertical edge segments. Each arc goes from
                // one radius inside the corner along the vertical edge to one radius along the
                // horizontal edge. For top-left with radius 8, it runs from (left, top+8) with
                // control point (left, top) to (left+8, top). This fills the gap left where both
                // edge segments stop short.
                if (segment.isVertical) {
                    if (segment.touchesLeftLayoutEdge) {
                        if (segment.touchesTopLayoutEdge) {
                            moveTo(gridBounds.left, gridBounds.top + borderRadius)
                            rQuadTo(0F, -borderRadius, borderRadius, -borderRadius)
                        }
                        if (segment.touchesBottomLayoutEdge) {
                            moveTo(gridBounds.left, gridBounds.bottom - borderRadius)
                            rQuadTo(0F, borderRadius, borderRadius, borderRadius)
                        }
                    }
                    if (segment.touchesRightLayoutEdge) {
                        if (segment.touchesTopLayoutEdge) {
                            moveTo(gridBounds.right, gridBounds.top + borderRadius)
                            rQuadTo(0F, -borderRadius, -borderRadius, -borderRadius)
                        }
                        if (segment.touchesBottomLayoutEdge) {
                            moveTo(gridBounds.right, gridBounds.bottom - borderRadius)
                            rQuadTo(0F, borderRadius, -borderRadius, borderRadius)
                        }
                    }
                }
            }
        }
        // Paths are drawn in ascending order, so a key with a higher order paints over lower ones
        // where they overlap.
        pathsByKey.keys
            .sortedWith(OrderComparator())
            .forEach { key ->
                val path = pathsByKey.getValue(key)
                behavior.createPaint(key)?.let { paint -> canvas.drawPath(path, paint) }
            }
        // Every path is reset and returned to the pool, and the map is cleared, so the next frame
        // starts empty and reuses the same Path objects.
        pathsByKey.values.also { paths ->
            paths.forEach(Path::reset)
            pathPool.addAll(paths)
        }.clear()
        behavior.drawBackground(canvas)
    }

    /**
     * Data class for storing a segment between two points in the grid, or an edge of the entire
     * grid.
     *
     * @property [x1] The x coordinate of the first point or edge.
     * @property [y1] The y coordinate of the first point or edge.
     * @property [x2] The x coordinate of the second point or edge.
     * @property [y2] The y coordinate of the second point or edge.
     * @property [isHorizontal] Whether or not this segment is horizontal.
     * @property [touchesLeftLayoutEdge] Whether or not the leftmost x value of this segment touches
     * the left-most edge of the grid.
     * @property [touchesTopLayoutEdge] Whether or not the top-most y value of this segment touches
     * the top-most edge of the grid.
     * @property [touchesRightLayoutEdge] Whether or not the rightmost x value of this segment
     * touches the right-most edge of the grid.
     * @property [touchesBottomLayoutEdge] Whether or not the lowest y value of this segment touches
     * the bottom-most edge of the grid.
     * @property [connections] Keeps track of all [InputElementContainerChild]s whose bounds contain
     * a point on this segment.
     * @property [isVertical] Whether or not this segment is vertical, that is, not horizontal.
     * @property [touchesTopOrBottom] Whether this segment touches one of the top-most or bottom-most
     * edge of the grid.
     * @property [touchesLeftOrRight] Whether this segment touches one of the left-most or right-most
     * edge of the grid.
     * @property [isHorizontalEdge] Whether this segment is a horizontal segment that touches one of
     * the top-most or bottom-most edge of the grid.
     * @property [isVerticalEdge] Whether this segment is a vertical segment that touches one of the
     * left-most or right-most edge of the grid.
     * @property [isEdge] Whether this segment is a horizontal or a vertical edge of the grid.
     * @property [isInternal] Whether this segment is horizontal and does not touch an edge of this
     * grid.
     */
    data class BorderSegment(
        val x1: Float,
        val y1: Float,
        val x2: Float,
        val y2: Float,
        val isHorizontal: Boolean,
        val touchesLeftLayoutEdge: Boolean,
        val touchesTopLayoutEdge: Boolean,
        val touchesRightLayoutEdge: Boolean,
        val touchesBottomLayoutEdge: Boolean,
        val connections: List<InputElementContainerChild>
    ) {
        val isVertical = !isHorizontal
        val touchesTopOrBottom = touchesTopLayoutEdge || touchesBottomLayoutEdge
        val touchesLeftOrRight = touchesLeftLayoutEdge || touchesRightLayoutEdge
        val isHorizontalEdge = isHorizontal && touchesTopOrBottom
        val isVerticalEdge = isVertical && touchesLeftOrRight
        val isEdge = isHorizontalEdge || isVerticalEdge
        val isInternal = isHorizontal && !touchesTopOrBottom && !touchesLeftOrRight
        /**
         * Returns true if this segment "touches" the passed [view]; that is, if this segment
         * contains any child whose view is [view]. Returns false for a null [view].
         */
        fun containsView(view: View?) =
            view != null && connections.any { connection -> connection.view == view }
    }

    private val gridBounds = RectF()
    /**
     * Pre-filled with one Path per border segment type.
     */
    private val pathPool: Queue<Path> = LinkedList(List(BorderSegmentType.values().size) { Path() })
    private val pathsByKey = mutableMapOf<OrderedItem, Path>()
    private val focusListener = FocusChangeHandler(this)
    internal val statesListener = StatesUpdater(this)
    private val segments = mutableListOf<BorderSegment>()
    private var grid: List<List<InputElementContainerChild>> = emptyList()
    private val stateBindings = mutableMapOf<InputField<View, Any>, ElementBinder<View, Any>>()

    fun setEqualWeightGrid(grid: List<List<View>>) =
        setGrid(grid.map { row -> row.map { view -> InputElementContainerChild(view, 1) } })

    fun setGrid(grid: List<List<InputElementContainerChild>>) {
        this.grid.forEach { row ->
            row.forEach { child ->
                val view = child.view
                val listener = view.onFocusChangeListener
                // Throws IllegalStateException if the wrapper installed by a previous call was
                // replaced. Otherwise the wrapped listener is restored.
                check(listener is CombinedFocusListener) {
                    "The OnFocusChangeListener of a grid child view was changed. This breaks the selected state functionality."
                }
                view.onFocusChangeListener = listener.second
                if (view is ValidatorHolder<*>) {
                    val holder = view as InputField<View, Any>
                    stateBindings[holder]?.let { binder ->
                        holder.removeInputListener(binder)
                        stateBindings.remove(holder)
                    }
                }
            }
        }
        removeAllViews()
        // onLayout takes the grid's left edge from the first child of a row and its right edge
        // from the last, so in RTL each row is reversed here.
        this.grid = if (isRtl) {
            grid.map { row ->
                if (row.size > 1) row.asReversed() else row
            }
        } else {
            grid
        }
        // Built from the grid as passed, not the reversed one, so children keeps the caller's
        // order.
        this.children = grid.flatMap { it }
        segments.clear()
        with(this.grid) {
            flatten().forEach { child ->
                addView(child.view
                    .apply {
                        // Ids are regenerated on every call; the ConstraintSet below addresses
                        // views only by id.
                        id = View.generateViewId()
                        // The previous listener is kept as the wrapper's second listener so the
                        // next setGrid can restore it.
                        onFocusChangeListener = CombinedFocusListener(
                            focusListener, onFocusChangeListener
                        )
                    }
                    .also { addedChild ->
                        if (addedChild is ValidatorHolder<*>) {
                            val binder: ElementBinder<View, Any> =
                                ValidatingListener(VisibilityToggle(child, this@StatefulGridLayout))
                            val holder = addedChild as InputField<View, Any>
                            holder.addInputListener(binder)
                            stateBindings[holder] = binder
                        }
                    }
                )
            }
        }

        ConstraintSet().also { set ->
            set.clone(this)
            val rows = this.grid
            rows.forEachIndexed { rowIndex, row ->
                row.forEachIndexed { columnIndex, child ->
                    val view = child.view
                    val weight = child.weight
                    with(set) {
                        // Width 0 lets the chain share the row width by weight. With weights 1 and
                        // 2, the children get one third and two thirds.
                        constrainWidth(view.id, 0)
                        setHorizontalWeight(view.id, weight.toFloat())
                        addToHorizontalChain(
                            view.id,
                            if (columnIndex > 0) row[columnIndex - 1].viewId
                            else ConstraintSet.PARENT_ID,
                            if (columnIndex < row.size - 1) row[columnIndex + 1].viewId
                            else ConstraintSet.PARENT_ID
                        )
                        // Only the first column forms the vertical chain with wrap-content height.
                        // Other children have height 0 and are pinned to the first child's top and
                        // bottom, so the first child sets the row height.
                        if (columnIndex == 0) {
                            constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
                            addToVerticalChain(
                                view.id,
                                if (rowIndex > 0) rows[rowIndex - 1][0].viewId
                                else ConstraintSet.PARENT_ID,
                                if (rowIndex < rows.size - 1) rows[rowIndex + 1][0].viewId
                                else ConstraintSet.PARENT_ID
                            )
                        } else {
                            constrainHeight(view.id, 0)
                            connect(view.id, ConstraintSet.TOP, row[0].viewId, ConstraintSet.TOP)
                            connect(view.id, ConstraintSet.BOTTOM, row[0].viewId, ConstraintSet.BOTTOM)
                        }
                    }
                }
            }
            set.applyTo(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Grid bounds run from the first child's left and top to the right of the last row's last
        // child and the bottom of its first child.
        if (grid.isNotEmpty()) {
            val startEdge = grid.first().first().left.toFloat()
            val topEdge = grid.first().first().top.toFloat()
            val lastRow = grid.last()
            val endEdge = lastRow.last().right.toFloat()
            val bottomEdge = lastRow.first().bottom.toFloat()
            gridBounds.set(startEdge, topEdge, endEdge, bottomEdge)
        } else {
            gridBounds.setEmpty()
        }
        segments.clear()
        if (grid.isEmpty()) return
        val parentLeft = grid.first().first().left.toFloat()
        val connections: MutableList<InputElementContainerChild> = mutableListOf()
        // Horizontal segments: one line of segments above each row and one below the last row.
        (0..grid.size).forEach { rowIndex ->
            val inCurrentRow = rowIndex == 0
            val inBottomRow = rowIndex == grid.size
            val isHorizontalEdge = inCurrentRow || inBottomRow
            val previous = if (inCurrentRow) null else grid[rowIndex - 1]
            val current = if (inBottomRow) null else grid[rowIndex]
            // The line sits on top of the current row, or under the last row for the closing line.
            val atY = if (current != null) current.first().top.toFloat()
            else previous!!.first().bottom.toFloat()
            connections.clear()
            previous?.also(connections::addAll)
            current?.also(connections::addAll)
            // Distinct right edges of the children above and below, in ascending order. A column
            // boundary shared by both rows gives one stop point.
            val stopPoints = connections.map { connection -> connection.right.toFloat() }
                .toCollection(TreeSet()).toMutableList()
            // On the top and bottom edges, the last segment ends one radius before the right edge,
            // and the first segment starts one radius after the left edge. This leaves room for
            // the corner arcs.
            if (isHorizontalEdge) {
                val borderAdjustedRight = stopPoints.last() - borderRadius
                stopPoints[stopPoints.lastIndex] = borderAdjustedRight
            } else {
                // Internal lines get short end pieces instead. With left 0, radius 8 and right
                // edges {100, 200}, the stops become [8, 100, 192, 200], giving segments 0–8,
                // 8–100, 100–192 and 192–200.
                stopPoints.add(0, parentLeft + borderRadius)
                stopPoints.add(stopPoints.lastIndex, stopPoints.last() - borderRadius)
            }
            stopPoints.forEachIndexed { stopPointIndex, atX2 ->
                val touchesLeftEdge = stopPointIndex == 0
                val touchesRightEdge = stopPointIndex == stopPoints.size - 1
                // Each segment after the first starts where the previous one ended.
                val atX1 = if (touchesLeftEdge) parentLeft +
                        if (isHorizontalEdge) borderRadius else 0F else segments.last().x2
                // Children whose horizontal span strictly overlaps the segment.
                val intersectingChildren = connections.filter { connection ->
                    connection.left < atX2 && connection.right > atX1
                }
                segments += BorderSegment(
                    atX1, atY, atX2, atY,
                    true,
                    touchesLeftEdge,
                    inCurrentRow, touchesRightEdge, inBottomRow,
                    intersectingChildren
                )
            }
        }
        // Vertical segments: one left of each child and one right of the last child in each row.
        grid.forEachIndexed { rowIndex, row ->
            (0..row.size).forEach { columnIndex ->
                val isLeftEdge = columnIndex == 0
                val isTopEdge = rowIndex == 0
                val isRightEdge = columnIndex == row.size
                val isBottomEdge = rowIndex == grid.size - 1
                val isVerticalEdge = isLeftEdge || isRightEdge
                val connections = listOfNotNull(
                    row.getOrNull(columnIndex - 1),
                    row.getOrNull(columnIndex)
                )
                // The left-edge segment uses the grid's left edge. The others use the right edge
                // of the child to their left, which is the first connection.
                val atX = if (isLeftEdge) parentLeft else connections.first().right.toFloat()
                // Vertical edge segments on the first row start one radius lower, and on the last
                // row end one radius higher, leaving room for the corner arcs.
                val atY1 = (if (isTopEdge && isVerticalEdge)
                    borderRadius else 0F) + connections.first().top
                val atY2 = (if (isBottomEdge && isVerticalEdge)
                    -borderRadius else 0F) + connections.first().bottom
                segments += BorderSegment(
                    atX, atY1, atX, atY2,
                    false,
                    isLeftEdge, isTopEdge, isRightEdge, isBottomEdge,
                    connections
                )
            }
        }

        // If a row with more than one child contains an element without a standard height, the
        // grid is rebuilt with one child per row.
        grid.forEach { row ->
            row.forEach { element ->
                if (row.size > 1 && !element.element.isStandardHeight()) {
                    // Posted so the grid is not rebuilt while layout is still running. The rebuilt
                    // grid keeps the order of children.
                    post {
                        setGrid(children.map { child -> listOf(child) })
                    }
                }
            }
        }
    }
}
