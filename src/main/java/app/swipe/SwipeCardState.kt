/*
 * Mutable swipe state for a card stack: the dragged offset, the current and next positions, and
 * the animation phase, from which progress and direction are derived.
 */
package app.swipe

import kotlin.math.abs
import kotlin.math.min

class SwipeCardState {

    var width: Int = 0

    var offsetX: Int = 0
    var currentPosition: Int = 0
    var state: SwipeAnimationState = SwipeAnimationState.IDLE
    var nextPosition: Int = -1

    /**
     * A swipe is allowed only when idle, to a different position that is not negative and not
     * above childCount.
     */
    fun isSwipeable(
        to: Int,
        childCount: Int
    ): Boolean {
        if (to == currentPosition) return false
        if (to < 0) return false
        if (childCount < to) return false
        return state == SwipeAnimationState.IDLE
    }

    fun getSwipeProgress(): Float {
        // abs(offsetX) over width, capped at 1; for example, -150 on a width of 300 gives 0.5, and
        // -450 gives 1.
        val progress = abs(offsetX).toFloat() / width.toFloat()
        return min(progress, 1f)
    }

    fun getSwipeDirection(): SwipeDirection {
        // Only the sign of offsetX counts, so an offset of zero is reported as RIGHT.
        return if (offsetX < 0) SwipeDirection.LEFT else SwipeDirection.RIGHT
    }
}
