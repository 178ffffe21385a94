/*
 * Turns a released drag on the current card of a SwipeCardsLayoutManager into either a swipe-away
 * or a return animation. findTargetSnapPosition stores the fling velocity in lastDx and lastDy.
 * findSnapView yields the current card only when it is displaced, and calculateDistanceToFinalSnap
 * reads the stored velocity to choose a MANUAL_SWIPE or MANUAL_CANCEL smooth scroll. Every path
 * returns a zero distance, so the smooth scroller started here does the movement.
 */
package app.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.sybevo.components.card.swipecards.layoutmanager.SwipeCardsLayoutManager
import kotlin.math.abs
import kotlin.math.max

class SwipeSnapHelper : SnapHelper() {

    /**
     * Absolute fling velocities from the latest findTargetSnapPosition call; reset to 0 only after
     * a swipe is committed.
     */
    private var lastDx: Int = 0
    private var lastDy: Int = 0

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val animType = ScrollType.MANUAL_CANCEL
        var swipeSpeed = SwipeSpeed.Normal
        val swipeableMethod = SwipeSpeed.Fast

        // Any other layout manager gets a zero snap and no animation.
        val cardLayoutManager = layoutManager as? SwipeCardsLayoutManager ?: return intArrayOf(0, 0)

        val targetPosition = cardLayoutManager.state.currentPosition
        if (cardLayoutManager.findViewByPosition(targetPosition) == null) return intArrayOf(0, 0)

        val targetViewX = targetView.translationX.toInt()
        val targetViewY = targetView.translationY.toInt()

        // A card at rest needs no snap and starts no animation.
        if (targetViewX == 0 && targetViewY == 0) return intArrayOf(0, 0)

        val config = cardLayoutManager.cardStackConfig
        val absDx = abs(targetViewX).toFloat()
        val absDy = abs(targetViewY).toFloat()
        // Displacement as a fraction of the card's size; for example, 120 px on a 400 px wide card
        // gives 0.3, which is compared with swipeThreshold below.
        val absDxPercent = absDx / targetView.width
        val absDyPercent = absDy / targetView.height

        // The fling velocities recorded in findTargetSnapPosition pick the swipe speed
        val absVel = max(lastDx, lastDy)
        // Below 1000 is Slow and 5000 or more is Fast; anything in between, such as 3000, keeps
        // Normal.
        if (absVel < 1000) swipeSpeed = SwipeSpeed.Slow
        else if (absVel >= 5000) swipeSpeed = swipeableMethod

        val swipeThreshold = config.swipeThreshold
        // A Fast fling commits whatever the distance; otherwise the card must pass the threshold
        // on either axis.
        if (swipeSpeed == swipeableMethod || swipeThreshold < absDxPercent || swipeThreshold < absDyPercent) {
            val state = cardLayoutManager.state
            // Direction comes only from offsetX, so a purely vertical drag is judged RIGHT.
            if (config.swipeDirections.contains(state.getSwipeDirection())) {
                val setting = config.swipeAnimationSetting
                state.nextPosition = state.currentPosition + 1
                // Only the duration changes, to that of the chosen speed; the other animation
                // settings stay as configured.
                val newSetting = setting.copy(
                    duration = swipeSpeed.duration
                )
                cardLayoutManager.cardStackConfig.swipeAnimationSetting = newSetting

                // Cleared so that a later snap without a new fling reads 0 and falls to Slow
                // instead of reusing this velocity.
                lastDx = 0
                lastDy = 0

                val smoothScroller = SwipeCardsSmoothScroller(ScrollType.MANUAL_SWIPE, cardLayoutManager)
                smoothScroller.targetPosition = cardLayoutManager.state.currentPosition
                cardLayoutManager.startSmoothScroll(smoothScroller)
            } else {
                // The direction is not allowed, so the card animates back instead of being swiped.
                val smoothScroller = SwipeCardsSmoothScroller(animType, cardLayoutManager)
                smoothScroller.targetPosition = cardLayoutManager.state.currentPosition
                cardLayoutManager.startSmoothScroll(smoothScroller)
            }
            return intArrayOf(0, 0)
        }

        // The drag did not pass the threshold and was not Fast, so the card returns.
        val smoothScroller = SwipeCardsSmoothScroller(animType, cardLayoutManager)
        smoothScroller.targetPosition = cardLayoutManager.state.currentPosition
        cardLayoutManager.startSmoothScroll(smoothScroller)

        return intArrayOf(0, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val cardLayoutManager = layoutManager as? SwipeCardsLayoutManager ?: return null
        val targetPosition = cardLayoutManager.state.currentPosition
        val targetView = cardLayoutManager.findViewByPosition(targetPosition) ?: return null
        val targetViewX = targetView.translationX.toInt()
        val targetViewY = targetView.translationY.toInt()
        // Returning null for a card at rest means SnapHelper asks for no snap distance.
        return if (targetViewX == 0 && targetViewY == 0) null else targetView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        lastDx = abs(velocityX)
        lastDy = abs(velocityY)

        val cardLayoutManager = layoutManager as? SwipeCardsLayoutManager
        return if (cardLayoutManager != null) {
            val targetPosition = cardLayoutManager.state.currentPosition
            // The snap target is always the current card, never a neighbour.
            targetPosition
        } else {
            RecyclerView.NO_POSITION
        }
    }
}
