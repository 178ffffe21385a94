/*
 * Runs one card-stack animation whose behaviour is fixed by the SwipeAnimationType it is built
 * with. It works out target offsets from the layout manager's card stack configuration, the width
 * stored in its shared state and the target view's current translation. One override records the
 * matching SwipeAnimationState in layoutManager.state, and for swipes it also reports
 * onCardDisappeared. Another override reports onCardRewound then onCardAppeared, or
 * onCardCanceled, through layoutManager.listener.
 */
package app.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.components.card.swipecards.layoutmanager.SwipeCardsLayoutManager

class SwipeCardsSmoothScroller(
        private val animationType: SwipeAnimationType,
        private val layoutManager: SwipeCardsLayoutManager
) : RecyclerView.x() {

    override fun g(targetView: View, state: RecyclerView.y, action: RecyclerView.x.a) {
        // The card's current translation, truncated to whole pixels.
        val dx = targetView.translationX.toInt()
        val dy = targetView.translationY.toInt()
        when (animationType) {
            SwipeAnimationType.AUTOMATIC_SWIPE -> {
                val swipeSetting = layoutManager.cardStackConfig.j
                // The target is the negated offset from getRewindOffset. With a width of 400 and
                // direction ordinal 0, that offset is -800, so x becomes 800 and y stays 0.
                action.b(-getRewindOffset(swipeSetting), 0, swipeSetting.b, swipeSetting.c)
            }
            SwipeAnimationType.AUTOMATIC_REWIND -> {
                val rewindSetting = layoutManager.cardStackConfig.k
                // The rewind and cancel cases both pass the current translation as-is, with the j
                // or k setting's b and c fields.
                action.b(dx, dy, rewindSetting.b, rewindSetting.c)
            }
            SwipeAnimationType.MANUAL_SWIPE -> {
                val swipeSetting = layoutManager.cardStackConfig.j
                // The translation is scaled by ten and reversed. A card moved by (30, -12) gets
                // (-300, 120).
                action.b(-dx * 10, -dy * 10, swipeSetting.b, swipeSetting.c)
            }
            SwipeAnimationType.MANUAL_CANCEL -> {
                val rewindSetting = layoutManager.cardStackConfig.k
                action.b(dx, dy, rewindSetting.b, rewindSetting.c)
            }
        }
    }

    override fun d(dx: Int, dy: Int, state: RecyclerView.y, action: RecyclerView.x.a) {
        // Only AUTOMATIC_REWIND acts here. It passes the negated rewind offset for x and 0 for y,
        // and every other type does nothing.
        if (animationType === SwipeAnimationType.AUTOMATIC_REWIND) {
            val rewindSetting = layoutManager.cardStackConfig.k
            var originX = getRewindOffset(rewindSetting)
            originX = -originX
            val originY = 0
            action.b(originX, originY, rewindSetting.b, rewindSetting.c)
        }
    }

    override fun e() {
        when (animationType) {
            SwipeAnimationType.AUTOMATIC_SWIPE -> {
                // Both swipe types report onCardDisappeared with the top card and the unchanged
                // currentPosition, right after the state is set.
                layoutManager.state.state = SwipeAnimationState.AUTOMATIC_SWIPE_ANIMATING
                layoutManager.listener?.onCardDisappeared(layoutManager.getTopCardView(), layoutManager.state.currentPosition)
            }
            // AUTOMATIC_REWIND and MANUAL_CANCEL share REWIND_ANIMATING, and neither calls the
            // listener here.
            SwipeAnimationType.AUTOMATIC_REWIND -> layoutManager.state.state = SwipeAnimationState.REWIND_ANIMATING
            SwipeAnimationType.MANUAL_SWIPE -> {
                layoutManager.state.state = SwipeAnimationState.MANUAL_SWIPE_ANIMATING
                layoutManager.listener?.onCardDisappeared(layoutManager.getTopCardView(), layoutManager.state.currentPosition)
            }
            SwipeAnimationType.MANUAL_CANCEL -> layoutManager.state.state = SwipeAnimationState.REWIND_ANIMATING
        }
    }

    override fun f() {
        when (animationType) {
            SwipeAnimationType.AUTOMATIC_REWIND -> {
                // onCardRewound is called before onCardAppeared. Swipe types report nothing here.
                layoutManager.listener?.onCardRewound()
                layoutManager.listener?.onCardAppeared(layoutManager.getTopCardView(), layoutManager.state.currentPosition)
            }
            SwipeAnimationType.MANUAL_CANCEL -> layoutManager.listener?.onCardCanceled()
            else -> {
            }
        }
    }

    // Twice the stored width, negative for the first direction, positive for the second, none otherwise
    private fun getRewindOffset(rewindSettings: d.i.a.a.f.a): Int {
        val state = layoutManager.state
        val direction = rewindSettings.a()
        // A null direction returns 0, the same as any ordinal other than 0 or 1.
        if (direction != null) {
            return when (direction.ordinal) {
                0 -> -state.width * 2
                1 -> state.width * 2
                else -> 0
            }
        }
        return 0
    }
}
