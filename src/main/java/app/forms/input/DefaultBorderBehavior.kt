/*
 * Draws the borders of a container of input children. It picks a stroke for each shared border
 * segment and draws an outline around the selected child, animating that outline when the
 * selection moves, appears or disappears. applyStates swaps in a new StatesHelper, starts the
 * animation and pushes state flags to each child. createBounds classifies a segment and
 * createPaint turns that class into a stroke. Each frame, drawForeground advances the animation,
 * rebuilds borderPath and, while the outline moves, saves the canvas and clips the outline out;
 * drawBackground restores that save and strokes the outline. attach must run first, since every
 * other method reads the two lateinit fields.
 */
package app.forms.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.animation.AnimationUtils
import kotlin.math.roundToInt
import app.drawable.ColorRes

internal class DefaultBorderBehavior(
    private val context: Context
) : ElementRenderer {
    private lateinit var inputElementContainer: StatefulGridLayout
    private lateinit var statesHelper: StatesHelper

    private val resources = context.resources
    private val density = resources.displayMetrics.density
    /**
     * One density-independent pixel in pixels; at density 2.0 this is 2f. The error and disabled
     * widths reuse it.
     */
    private val regularStrokeWidth = 1f * density
    private val errorStrokeWidth = regularStrokeWidth
    private val disabledStrokeWidth = regularStrokeWidth

    private val textSecondaryColor = context.getColor(ColorRes.text_secondary)
    private val textPrimaryColor = context.getColor(ColorRes.text_primary)
    private val errorColor = context.getColor(ColorRes.error)
    private val textTertiaryColor = context.getColor(ColorRes.text_tertiary)

    /**
     * Shared by every method: applyStates configures and starts it, drawForeground advances it,
     * and both paints read its progress, alpha and color.
     */
    private val selectionAnimation = LabelTransitionAnimation()

    /**
     * Outline of the selected child or of the moving rectangle. When nothing is selected and
     * nothing moves, it keeps the shape it was last given, so an EXIT fade still strokes the
     * previous child's bounds.
     */
    private val borderPath = Path()

    /**
     * One paint is reused for every segment and changed by createPaint, so a returned paint is
     * only valid until the next createPaint call.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Copies anti-aliasing and the stroke style from strokePaint, and strokes the selection
     * outline at 2dp, twice the segment width.
     */
    private val borderPaint = Paint(strokePaint).apply {
        color = textPrimaryColor
        strokeWidth = 2f * density
    }

    override fun attach(inputElementContainer: StatefulGridLayout) {
        this.inputElementContainer = inputElementContainer
        statesHelper = StatesHelper(
            inputElementContainer.states,
            inputElementContainer.selectedChild
        )
    }

    override fun drawBackground(canvas: Canvas) {
        // Balances the canvas.save that drawForeground made while the outline was moving, so the
        // outline is not hidden by its own clip.
        if (selectionAnimation.isMoving) canvas.restore()
        // There is nothing to stroke when no child is selected and no animation runs.
        if (statesHelper.selectedState == null && !selectionAnimation.running) return
        // While running, a non-null currentColor wins. applyStates sets start and end colors only
        // for a MOVE between an errored child and a normal one. Otherwise the color is red for an
        // errored selection and the primary text color for any other.
        borderPaint.color = (selectionAnimation.currentColor.takeIf { selectionAnimation.running }
            ?: if (statesHelper.selectedState in statesHelper.errorStates) errorColor else textPrimaryColor)
        // The idle outline and a moving outline use full alpha; a running animation that is not
        // moving fades the outline.
        if (!selectionAnimation.running || selectionAnimation.isMoving) {
            canvas.drawPath(borderPath, borderPaint)
        } else {
            // Draw faded, then restore the paint's own alpha
            val previousAlpha = borderPaint.alpha
            // e.g. animation alpha 0.5 on a paint alpha of 255 passes 127.5 to roundToInt.
            borderPaint.alpha = (selectionAnimation.alpha * previousAlpha).roundToInt()
            canvas.drawPath(borderPath, borderPaint)
            borderPaint.alpha = previousAlpha
        }
    }

    override fun createPaint(borderSegmentType: OrderedItem): Paint? {
        // HIDDEN segments lie under the selection outline and get no paint at all.
        if (borderSegmentType == BorderSegmentType.HIDDEN) return null
        // Resets alpha first, because the shared paint still holds the alpha of the previous
        // segment.
        strokePaint.alpha = 255
        when (borderSegmentType) {
            BorderSegmentType.DISABLED -> {
                strokePaint.color = textTertiaryColor
                strokePaint.strokeWidth = disabledStrokeWidth
                // Disabled borders draw at 30%: 255 × 0.3 = 76.5 before roundToInt.
                strokePaint.alpha = (strokePaint.alpha * 0.3f).roundToInt()
            }
            BorderSegmentType.REGULAR_UNANIMATED,
            BorderSegmentType.REGULAR_FADING_IN,
            BorderSegmentType.REGULAR_FADING_OUT -> {
                strokePaint.color = textSecondaryColor
                strokePaint.strokeWidth = regularStrokeWidth
                // REGULAR_UNANIMATED keeps full alpha. For example, progress 0.4 fades a segment
                // in at 0.4 × 255 = 102.
                when (borderSegmentType) {
                    BorderSegmentType.REGULAR_FADING_IN -> strokePaint.alpha =
                        (selectionAnimation.progress * strokePaint.alpha).roundToInt()
                    BorderSegmentType.REGULAR_FADING_OUT -> strokePaint.alpha =
                        (selectionAnimation.reverseProgress * strokePaint.alpha).roundToInt()
                }
            }
            BorderSegmentType.ERROR -> {
                strokePaint.color = errorColor
                strokePaint.strokeWidth = errorStrokeWidth
            }
        }
        // Square caps extend each end by half the stroke width, so wider strokes close their
        // corners; strokes of 1dp or less keep butt ends.
        strokePaint.strokeCap =
            if (strokePaint.strokeWidth > 1f * density) Paint.Cap.SQUARE else Paint.Cap.BUTT
        return strokePaint
    }

    override fun createBounds(borderSegment: StatefulGridLayout.BorderSegment): OrderedItem {
        // One disabled child disables the whole border, overriding both selection and errors.
        if (statesHelper.disabled) return BorderSegmentType.DISABLED

        val hasSelected = borderSegment.containsView(statesHelper.selectedState?.view)

        // True only while the outline moves and the segment connects to the view the selection
        // left.
        val hasAnimationEnd =
            selectionAnimation.isMoving && borderSegment.connections.any { it.view == selectionAnimation.startItem }

        // Outer edges and internal segments never hide or fade; only the other segments beside the
        // selected or departed view qualify.
        val hasSelectedOrAnimationEnd = !borderSegment.isEdge && !borderSegment.isInternal &&
                (hasSelected || hasAnimationEnd)
        val hasSelectedAndAnimationEnd = hasSelected && hasAnimationEnd
        val hasAnyError = statesHelper.errorStates.any { borderSegment.containsView(it.view) }
        val hasAnySelected = statesHelper.selectedState != null

        // Earlier branches win. With the animation finished, a qualifying segment beside the
        // selected child is HIDDEN. During a move, a segment touching only the new child fades out
        // and one touching only the old child fades in. Errors paint red only when nothing is
        // selected. The throw cannot be reached, because a qualifying segment has hasSelected or
        // hasAnimationEnd.
        return when {
            hasSelectedOrAnimationEnd && (!selectionAnimation.running || hasSelectedAndAnimationEnd) -> BorderSegmentType.HIDDEN
            hasAnyError && !hasAnySelected -> BorderSegmentType.ERROR
            !hasSelectedOrAnimationEnd -> BorderSegmentType.REGULAR_UNANIMATED
            hasSelected -> BorderSegmentType.REGULAR_FADING_OUT
            hasSelectedOrAnimationEnd && hasAnimationEnd -> BorderSegmentType.REGULAR_FADING_IN
            else -> throw IllegalStateException()
        }
    }

    override fun drawForeground(canvas: Canvas) {
        if (selectionAnimation.running) {
            // Advances the animation to the current frame time and asks for another frame for as
            // long as it runs.
            selectionAnimation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), null)
            inputElementContainer.postInvalidateOnAnimation()
        }
        if (statesHelper.selectedState != null || selectionAnimation.isMoving) {
            borderPath.reset()
            if (selectionAnimation.isMoving) {
                val borderRect = RectF(selectionAnimation.currentRect)
                borderPath.addRoundRect(
                    borderRect,
                    inputElementContainer.borderRadius, inputElementContainer.borderRadius,
                    Path.Direction.CW
                )
            } else {
                statesHelper.selectedState?.let {
                    borderPath.addRoundRect(
                        it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat(),
                        inputElementContainer.borderRadius, inputElementContainer.borderRadius,
                        Path.Direction.CW
                    )
                }
            }
        }
        // Clips the moving outline out, so anything drawn before drawBackground's restore leaves
        // the area inside it untouched.
        if (selectionAnimation.isMoving) {
            canvas.save()
            // clipOutPath exists from API 26; older versions get the same clip from
            // Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutPath(borderPath)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipPath(borderPath, Region.Op.DIFFERENCE)
            }
        }
    }

    override fun applyStates(
        newStates: Map<InputElementContainerChild, ValidationState>,
        newSelected: InputElementContainerChild?
    ) {
        // Keeps the old helper so that selection, errors, successes and disabled state can be
        // compared before and after.
        val oldStatesHelper = statesHelper
        statesHelper = StatesHelper(newStates, newSelected)
        val oldSelected = oldStatesHelper.selectedState

        // Animates only on a real selection change in an attached container; a detached container
        // just takes the new states.
        if (oldSelected != newSelected && inputElementContainer.isAttachedToWindow) {
            // Whether either selection is in error is read from the new states, including for the
            // old selection.
            val oldSelectedError = oldSelected != null && oldSelected in statesHelper.errorStates
            val newSelectedError = newSelected != null && newSelected in statesHelper.errorStates
            if (oldSelected != null && newSelected != null) {
                val fromView = oldSelected.view
                val fromColor = if (oldSelectedError) errorColor else textPrimaryColor
                val toView = newSelected.view
                val toColor = if (newSelectedError) errorColor else textPrimaryColor
                // MOVE carries the outline from the old child's layout bounds to the new child's.
                // startItem lets createBounds fade in the segments at the departed child.
                selectionAnimation.startItem = fromView
                selectionAnimation.startRect =
                    Rect(fromView.left, fromView.top, fromView.right, fromView.bottom)
                selectionAnimation.endRect =
                    Rect(toView.left, toView.top, toView.right, toView.bottom)
                // Colors are interpolated only when exactly one side is in error. Null colors make
                // drawBackground fall back to the static color.
                if (fromColor != toColor) {
                    selectionAnimation.startColor = fromColor
                    selectionAnimation.endColor = toColor
                } else {
                    selectionAnimation.startColor = null
                    selectionAnimation.endColor = null
                }
                selectionAnimation.start()
                selectionAnimation.type = LabelTransitionAnimation.TransitionType.MOVE
                selectionAnimation.currentColor = null
                selectionAnimation.running = true
            } else if (newSelected != null && !newSelectedError) {
                selectionAnimation.start()
                selectionAnimation.type = LabelTransitionAnimation.TransitionType.ENTER
                selectionAnimation.currentColor = null
                selectionAnimation.running = true
            } else if (oldSelected != null && !oldSelectedError) {
                selectionAnimation.start()
                selectionAnimation.type = LabelTransitionAnimation.TransitionType.EXIT
                selectionAnimation.currentColor = null
                selectionAnimation.running = true
            }
            inputElementContainer.postInvalidateOnAnimation()
        }

        val oldDisabled = oldStatesHelper.disabled
        val newDisabled = statesHelper.disabled

        val oldHasSelected = oldSelected != null
        val newHasSelected = statesHelper.selectedState != null

        // Every child view must be a StateBindable; any other view throws.
        inputElementContainer.children.forEach {
            val element = it.view as? StateBindable<*, *>
                ?: error("Input elements used with the DefaultInputElementContainerBehavior must implement DefaultInputElement.")

            val oldIsSelected = oldSelected == it
            val newIsSelected = statesHelper.selectedState == it
            val oldHasError = it in oldStatesHelper.errorStates
            val newHasError = it in statesHelper.errorStates
            val oldHasSuccess = it in oldStatesHelper.successStates
            val newHasSuccess = it in statesHelper.successStates

            // Flags are pushed only when something affecting this child changed. hasSelected tells
            // a child that another child is selected.
            if (oldDisabled != newDisabled
                || oldHasSelected != newHasSelected
                || oldIsSelected != newIsSelected
                || oldHasError != newHasError
                || oldHasSuccess != newHasSuccess
            ) element.setStateFlags(
                enabled = !newDisabled,
                selected = newIsSelected,
                hasSelected = newHasSelected && !newIsSelected,
                hasError = newHasError,
                hasSuccess = newHasSuccess
            )
        }
    }

    private class StatesHelper(
        states: Map<InputElementContainerChild, ValidationState>,
        val selectedState: InputElementContainerChild?
    ) {
        /**
         * Sorts children by validation state; a single DISABLED value marks the whole group as
         * disabled.
         */
        val errorStates = states.filterValues { it == ValidationState.ERROR }.keys
        val successStates = states.filterValues { it == ValidationState.SUCCESS }.keys
        val disabled = states.values.any { it == ValidationState.DISABLED }
    }

    /**
     * createBounds picks one type per segment and createPaint maps that type to a stroke; order
     * runs from 0 to 5 in declaration order.
     */
    @Suppress("UNUSED")
    internal enum class BorderSegmentType(override val order: Int) : OrderedItem {
        HIDDEN(0),
        DISABLED(1),
        REGULAR_UNANIMATED(2),
        REGULAR_FADING_IN(3),
        REGULAR_FADING_OUT(4),
        ERROR(5)
    }
}
