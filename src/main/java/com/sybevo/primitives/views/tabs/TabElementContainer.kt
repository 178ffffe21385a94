/*
 * Hosts a row of tab views in a ConstraintLayout and paints divider borders plus a sliding
 * selection outline around them. setupWithViewPager builds one TabItemView per adapter entry and
 * passes them to setEqualWeightGrid, which replaces the child views and chains them with equal
 * weights through a ConstraintSet. onLayout turns the laid-out tab edges into BorderSegment lines.
 * onDraw reads those segments together with selectedIndex, slideOffset, dragState and
 * scrollDirection to decide which dividers to hide or fade, then draws the selection on top.
 * Segments exist only after a layout pass that follows setEqualWeightGrid.
 */
package com.sybevo.primitives.views.tabs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import app.common.ui.R
import app.drawable.TabFragmentAdapter
import app.util.dpToPx
import app.forms.input.OrderedItem
import app.tabs.PageSelectAction
import app.tabs.TabClickListener
import app.tabs.TabElementContainerChild
import app.tabs.TabItemView
import app.tabs.TabOrderComparator
import app.tabs.TabPageChangeListener
import java.util.LinkedList
import java.util.Queue
import kotlin.math.roundToInt

class TabElementContainer(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val density = resources.displayMetrics.density

    /**
     * Equal to density, so dividers are one dp wide in pixels.
     */
    private val dividerWidth = density
    private val dividerColor = context.getColor(R.color.divider)
    private val textColor = context.getColor(R.color.text_primary)
    /**
     * Colour, stroke width, alpha and cap are not fixed here; onDraw sets them each time before it
     * strokes a path.
     */
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    var selectedTab: TabElementContainerChild? = null
    /**
     * Copies dividerPaint, so it inherits anti-aliasing and the STROKE style. The selection is
     * therefore drawn as an outline, not a filled shape.
     */
    private val selectedPaint = Paint(dividerPaint).apply {
        color = textColor
        strokeWidth = context.resources.getDimension(R.dimen.selected_stroke_width)
    }

    private val pageChangeListener = TabPageChangeListener(this)

    init {
        // ViewGroups skip onDraw by default. Without this call, neither the borders nor the
        // selection would be painted.
        setWillNotDraw(false)
    }

    var viewPager: ViewPager2? = null
    internal var slideOffset = 0f
    internal var selectedIndex = 0
    internal val borderRadius = resources.getDimension(R.dimen.corner_radius_8dp)
    /**
     * Read once at construction, so a later change of layout direction does not affect tab order.
     */
    private val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    internal var dragState = ViewPager2.SCROLL_STATE_IDLE
    private val bounds = RectF()
    private var visibleStartX = 0f
    private var visibleEndX = 0f
    /**
     * Holds the tabs in adapter order and is never reversed. onDraw uses only its size to split
     * the width into equal slots.
     */
    var children: List<TabElementContainerChild> = emptyList()
    /**
     * Holds the tabs in the order they are added and chained. In RTL this is the reverse of
     * children, and onLayout builds its segments from it.
     */
    var tabs: List<TabElementContainerChild> = emptyList()

    /**
     * One straight border piece in view pixels. The edge flags record which sides of the tab row
     * the piece lies on. connections lists the tabs it borders, and connectionsIndex holds the
     * neighbouring indices, which can be -1 or tabs.size.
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
        val connections: List<TabElementContainerChild>,
        val connectionsIndex: kotlin.Pair<Int, Int>
    ) {
        val isVertical = !isHorizontal
        val touchesHorizontalEdge = touchesTopLayoutEdge || touchesBottomLayoutEdge
        val touchesVerticalEdge = touchesLeftLayoutEdge || touchesRightLayoutEdge

        val isHorizontalAtEdge = isHorizontal && touchesHorizontalEdge
        val isVerticalAtEdge = isVertical && touchesVerticalEdge

        // True for a horizontal piece on the top or bottom row, or a vertical piece on the left or
        // right end. onDraw always paints these without animation.
        val isVisibleSegment = isHorizontalAtEdge || isVerticalAtEdge
    }

    /**
     * order is the value exposed through OrderedItem to the comparator that sorts states before
     * drawing.
     */
    enum class SegmentState(override val order: Int): OrderedItem {
        HIDDEN(0),
        REGULAR_UNANIMATED(1),
        REGULAR_FADING_IN(2),
        REGULAR_FADING_OUT(3)
    }
    internal var scrollDirection = 1
    /**
     * Strict tolerance of two dp on each side, so a value exactly two dp away does not count as
     * near.
     */
    private fun Float.isNear(reference: Float) =
        this < reference + 2.dpToPx && this > reference - 2.dpToPx

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: canvas width 340 with 20 padding on each side gives a slot width of 100 for 3
        // children. selectedIndex 0 with slideOffset 0.25 gives a visible range of 45 to 145.
        selectedTab?.let {
            val containerWidth = canvas.width - paddingStart - paddingEnd
            visibleStartX = paddingStart + (selectedIndex + slideOffset) * containerWidth / children.size
            visibleEndX = paddingStart + (selectedIndex + 1 + slideOffset) * containerWidth / children.size
        }

        // The when takes the first matching branch, so the order of its cases decides the state.
        // Each segment is appended to the shared Path for its state, so every state is stroked
        // with a single drawPath call.
        borderSegments.forEach { segment ->

            val segmentState = when {
                // Horizontal lines and outer edges are always drawn
                segment.isHorizontal || segment.isVisibleSegment -> SegmentState.REGULAR_UNANIMATED

                // Lines under or right next to the selection are hidden
                (segment.x1 >= visibleStartX && segment.x1 <= visibleEndX) ||
                        segment.x1.isNear(visibleStartX) ||
                        segment.x1.isNear(visibleEndX) -> SegmentState.HIDDEN

                // Lines outside the selection stay static unless a drag is in progress
                (segment.x1 > visibleEndX || segment.x1 < visibleStartX) &&
                        (dragState == ViewPager2.SCROLL_STATE_IDLE || slideOffset < 0.001f) -> SegmentState.REGULAR_UNANIMATED

                // The remaining branches are reached only for inner vertical lines during a drag
                // with a slideOffset of at least 0.001. A scrollDirection of 0 matches none of
                // them and falls through to HIDDEN.
                segment.x1 > visibleEndX && scrollDirection > 0 -> SegmentState.REGULAR_FADING_OUT

                (segment.x1 > visibleEndX && scrollDirection < 0) ||
                        (segment.x1 < visibleStartX && scrollDirection > 0) -> SegmentState.REGULAR_FADING_IN

                segment.x1 < visibleStartX && scrollDirection < 0 -> SegmentState.REGULAR_FADING_OUT
                else -> SegmentState.HIDDEN
            }

            // The pool starts with one Path per state, so a frame normally allocates no new Path.
            val path = pathsByState.getOrPut(segmentState) { pathPool.poll() ?: Path() }

            path.moveTo(segment.x1, segment.y1)
            path.lineTo(segment.x2, segment.y2)

            // Only vertical pieces flagged as touching the left or right end get corner arcs.
            // onLayout flags every vertical piece as touching both top and bottom, so each end
            // piece receives two corners.
            if (segment.isVertical) {
                if (segment.touchesLeftLayoutEdge) {
                    if (segment.touchesTopLayoutEdge) {
                        // Top-left corner of the LEFTMOST tab
                        path.moveTo(bounds.left, bounds.top + borderRadius)
                        // Starts borderRadius below the top and curves through the bounds corner
                        // to a point borderRadius to the right. That point is where the top row
                        // begins in onLayout.
                        path.rQuadTo(0f, -borderRadius, borderRadius, -borderRadius)
                    }

                    if (segment.touchesBottomLayoutEdge) {
                        // Bottom-left corner of the LEFTMOST tab
                        path.moveTo(bounds.left, bounds.bottom - borderRadius)
                        path.rQuadTo(0f, borderRadius, borderRadius, borderRadius)
                    }
                }

                if (segment.touchesRightLayoutEdge) {
                    if (segment.touchesTopLayoutEdge) {
                        // Top-right corner of the RIGHTMOST tab
                        path.moveTo(bounds.right, bounds.top + borderRadius)
                        path.rQuadTo(0f, -borderRadius, -borderRadius, -borderRadius)
                    }

                    if (segment.touchesBottomLayoutEdge) {
                        // Bottom-right corner of the RIGHTMOST tab
                        path.moveTo(bounds.right, bounds.bottom - borderRadius)
                        path.rQuadTo(0f, borderRadius, -borderRadius, borderRadius)
                    }
                }
            }
        }

        // HIDDEN paths are gathered but never stroked, because their paint is null. They still go
        // through the reset and pooling below.
        pathsByState.keys.sortedWith(TabOrderComparator()).forEach { segmentState ->
            val path = pathsByState.getValue(segmentState)

            val paint = when {
                segmentState == SegmentState.HIDDEN -> null
                else -> {
                    // dividerPaint is shared by all states. Alpha is set back to 255 first, so a
                    // fade applied to an earlier state does not carry over.
                    dividerPaint.apply {
                        alpha = 255

                        // Reset paint color and width
                        if (segmentState == SegmentState.REGULAR_UNANIMATED || segmentState == SegmentState.REGULAR_FADING_IN || segmentState == SegmentState.REGULAR_FADING_OUT) {
                            color = dividerColor
                            strokeWidth = dividerWidth

                            // Apply animation to paint alpha
                            if (segmentState == SegmentState.REGULAR_FADING_IN) {
                                // Fades in with the drag. A slideOffset of 0.4 gives an alpha of
                                // 102.
                                alpha = (slideOffset * alpha).roundToInt()
                            } else if (segmentState == SegmentState.REGULAR_FADING_OUT) {
                                // The mirror of the fade-in: a slideOffset of 0.4 gives an alpha
                                // of 153.
                                alpha = (255 - slideOffset * alpha).roundToInt()
                            }
                        }

                        // Strokes thicker than one pixel get SQUARE endings, thinner ones BUTT
                        strokeCap = if (strokeWidth > density) Paint.Cap.SQUARE else Paint.Cap.BUTT
                    }
                }
            }

            paint?.let { canvas.drawPath(path, paint) }

        }

        // Paths are cleared before they return to the pool, and the map is emptied. This way the
        // next frame starts with no leftover geometry.
        pathsByState.values.forEach { path -> path.reset() }
        pathPool.addAll(pathsByState.values)
        pathsByState.clear()

        // The start and end computed here match those used by the border pass at the top of this
        // onDraw. For example, a width of 300 with 3 children, selectedIndex 1 and slideOffset 0.5
        // gives start paddingStart+150 and end paddingStart+250.
        selectedTab?.let { selected ->
            val containerWidth = canvas.width - paddingStart - paddingEnd
            visibleStartX = paddingStart + (selectedIndex + slideOffset) * containerWidth / children.size
            visibleEndX = paddingStart + (selectedIndex + 1 + slideOffset) * containerWidth / children.size

            // Drawn after all dividers, so the selection outline sits over them. It spans the
            // computed slot horizontally and the selected view's top and bottom vertically.
            canvas.drawRoundRect(
                visibleStartX, selected.top.toFloat(), visibleEndX, selected.bottom.toFloat(),
                borderRadius, borderRadius, selectedPaint
            )
        }
    }

    /**
     * Initialised at construction, before any onDraw call can use it.
     */
    private val pathPool: Queue<Path> = LinkedList(List(SegmentState.values().size) { Path() })
    private val pathsByState = mutableMapOf<OrderedItem, Path>()

    /**
     * Typed as a function from Int to Unit, so callers invoke the PageSelectAction instance with a
     * page number.
     */
    internal val pageSelectAction: (Int) -> Unit = PageSelectAction(this)

    private val borderSegments = mutableListOf<BorderSegment>()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // bounds gives onDraw the outer rectangle for the corner arcs. Its height is taken from
        // the first tab, which setEqualWeightGrid makes all tabs share.
        if (tabs.isNotEmpty()) {
            val leftmostTab = tabs[0]
            val rightmostTab = tabs[tabs.size - 1]
            bounds.set(
                leftmostTab.left.toFloat(), leftmostTab.top.toFloat(),
                rightmostTab.right.toFloat(), leftmostTab.bottom.toFloat()
            )
        } else {
            bounds.setEmpty()
        }

        // Rebuilt on every layout, so segments always match the current tab positions.
        borderSegments.clear()

        // Without tabs there are no borders to build
        if (tabs.isNotEmpty()) {
            val startX = tabs[0].left.toFloat()

            // Iterate top and bottom edges of layout
            for (layoutEdgeTypeIndex in 0..1) {
                val isTopLayoutEdge = layoutEdgeTypeIndex == 0
                val isBottomLayoutEdge = layoutEdgeTypeIndex == 1
                val isAtEdge = isTopLayoutEdge || isBottomLayoutEdge

                val topTab = if (isTopLayoutEdge) null else tabs[layoutEdgeTypeIndex - 1]
                val bottomTab = if (isBottomLayoutEdge) null else tabs[layoutEdgeTypeIndex]

                val y = if (bottomTab != null) bottomTab.top.toFloat() else topTab!!.bottom.toFloat()

                // Each distinct right edge becomes a break point, so a row is split into one piece
                // per tab.
                val xCoordinates = tabs.map { it.right.toFloat() }.toSortedSet().toMutableList()

                // Edge rows stop before the rounded corner, inner rows are inset on both sides
                if (isAtEdge) {
                    // The last piece stops borderRadius short of the right end, leaving room for
                    // the corner arc.
                    xCoordinates[xCoordinates.lastIndex] -= borderRadius
                } else {
                    xCoordinates.add(0, startX + borderRadius)
                    xCoordinates.add(xCoordinates.lastIndex, xCoordinates.last() - borderRadius)
                }

                xCoordinates.forEachIndexed { xCoordinateIndex, x2 ->
                    val isLeftLayoutEdge = xCoordinateIndex == 0
                    val isRightLayoutEdge = xCoordinateIndex == (xCoordinates.size - 1)
                    // Each piece after the first starts at the previous piece's end. Example: left
                    // edge 0, rights 100, 200 and 300, and radius 8 give pieces 8–100, 100–200 and
                    // 200–292.
                    val x1 = if (isLeftLayoutEdge) (startX + if (isAtEdge) borderRadius else 0f) else borderSegments.last().x2

                    // Tabs overlapping this horizontal slice
                    val connections = tabs.filter { tab ->
                        tab.left < x2 && tab.right > x1
                    }
                    borderSegments += BorderSegment(
                        x1, y, x2, y,
                        true,
                        isLeftLayoutEdge, isTopLayoutEdge, isRightLayoutEdge, isBottomLayoutEdge,
                        connections, kotlin.Pair(layoutEdgeTypeIndex - 1, layoutEdgeTypeIndex)
                    )
                }
            }

            // Vertical lines before the first tab, between neighbouring tabs and after the last tab
            for (index in 0..tabs.size) {
                val isLeftLayoutEdge = index == 0
                val isRightLayoutEdge = index == tabs.size
                val isAtEdge = isLeftLayoutEdge || isRightLayoutEdge

                val connections = listOfNotNull(
                    tabs.getOrNull(index - 1),
                    tabs.getOrNull(index)
                )

                // This is the tab before the line, or the first tab when index is 0. Its top and
                // bottom set the line's length.
                val tab = connections.first()
                val x = if (isLeftLayoutEdge) startX else tab.right.toFloat()

                var y1 = tab.top.toFloat()
                // End lines are shortened by borderRadius at both ends so that the corner arcs
                // from onDraw close the gap.
                if (isAtEdge) y1 += borderRadius
                var y2 = tab.bottom.toFloat()
                if (isAtEdge) y2 -= borderRadius

                borderSegments += BorderSegment(
                    x, y1, x, y2,
                    false,
                    isLeftLayoutEdge, true, isRightLayoutEdge, true,
                    connections, kotlin.Pair(index - 1, index)
                )
            }
        }
    }

    private fun setEqualWeightGrid(grid: List<TabElementContainerChild>) {
        // Every tab is rebuilt with weight 1, whatever weight the caller supplied.
        val weightedGrid = grid.map { TabElementContainerChild(it.view, weight = 1) }

        // Listeners are detached from the old tabs before their views are removed.
        tabs.forEach { it.view.setOnClickListener(null) }
        removeAllViews()
        tabs = if (isRtl) weightedGrid.asReversed() else weightedGrid
        children = weightedGrid
        // Old segments are dropped here and rebuilt by the next onLayout.
        borderSegments.clear()

        // Add TabView
        tabs.forEachIndexed { index, it ->
            if (selectedIndex == index) {
                // Matched against the index in tabs. If selectedIndex is not a valid index,
                // selectedTab keeps its previous value.
                selectedTab = it
                invalidate()
            }

            val tabView = it.view
            // A fresh id is needed because a ConstraintSet addresses views by id.
            tabView.id = View.generateViewId()
            // The index passed is the position in tabs, which is reversed in RTL.
            tabView.setOnClickListener(TabClickListener(index, this))
            addView(tabView)
        }

        // Arrange layout programmatically
        ConstraintSet().apply {
            // Clones the layout after the new views were added, so the set already contains them.
            clone(this@TabElementContainer)

            // pass is always 0, so the first tab is chained to the parent at both top and bottom.
            for (pass in 0..0) {
                // Chain the tabs horizontally with equal weights
                tabs.forEachIndexed { index, it ->
                    val tabView = it.view
                    val weight = it.weight
                    val tabViewId = tabView.id

                    // A width of 0 lets the chain size the tabs, and the equal weights split the
                    // available width evenly.
                    this.constrainWidth(tabViewId, 0)
                    this.setHorizontalWeight(tabViewId, weight.toFloat())
                    // Links each tab to its neighbours in tabs, with the parent at both ends of
                    // the chain.
                    this.addToHorizontalChainRTL(
                        tabViewId,
                        if (index > 0) tabs[index - 1].id else ConstraintSet.PARENT_ID,
                        if (index < tabs.size - 1) tabs[index + 1].id else ConstraintSet.PARENT_ID
                    )

                    if (index == 0) {
                        // Only the first tab sizes itself vertically, and the others stretch to
                        // match it.
                        this.constrainHeight(tabViewId, ConstraintSet.WRAP_CONTENT)
                        this.addToVerticalChain(
                            tabViewId,
                            if (pass > 0) tabs[0].id else ConstraintSet.PARENT_ID,
                            ConstraintSet.PARENT_ID
                        )
                    } else {
                        // Other tabs take the height of the first one
                        this.constrainHeight(tabViewId, 0)
                        this.connect(tabViewId, ConstraintSet.TOP, tabs[0].id, ConstraintSet.TOP)
                        this.connect(
                            tabViewId, ConstraintSet.BOTTOM,
                            tabs[0].id, ConstraintSet.BOTTOM
                        )
                    }
                }
            }
            applyTo(this@TabElementContainer)
        }
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager

        // If the adapter is missing or of another type, the list stays empty and the container
        // ends up with no tabs.
        val adapter = viewPager.adapter as? TabFragmentAdapter<*>
        val fragments = adapter?.tabs?.keys ?: emptyList()

        // The listener is registered on every call to this method.
        viewPager.registerOnPageChangeCallback(pageChangeListener)

        val list = mutableListOf<TabElementContainerChild>()
        fragments.forEach {
            val tabItemView = TabItemView(context)
            // View.post defers setting the icon and title until the view processes its queued
            // work.
            tabItemView.post {
                tabItemView.setIcon(it.iconRes)
                tabItemView.setTitle(it.title)
            }
            list += TabElementContainerChild(tabItemView, weight = 1)
        }

        setEqualWeightGrid(list)
    }
}
