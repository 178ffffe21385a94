/*
 * Keeps the current position of the swipe card layout manager in step with changes from its
 * adapter. Every handler that does work first needs the recycler view to have a swipe card layout
 * manager, and does nothing when it has none.
 */
package app.swipe

import androidx.recyclerview.widget.RecyclerView
import com.sybevo.components.card.swipecards.layoutmanager.SwipeCardRecyclerView

class SwipeCardsAdapterObserver(
        private val recyclerView: SwipeCardRecyclerView
) : RecyclerView.g() {

    override fun e(fromPosition: Int, toPosition: Int, itemCount: Int) {
        recyclerView.swipeCardLayoutManager?.let { layoutManager ->
            for (i in layoutManager.A() - 1 downTo 0) {
                layoutManager.a_5.l(i)
            }
        }
    }

    /**
     * These three overrides are empty, so those notifications leave the position and the views
     * unchanged.
     */
    override fun b(positionStart: Int, itemCount: Int) {
    }

    override fun d(positionStart: Int, itemCount: Int) {
    }

    override fun c(positionStart: Int, itemCount: Int, payload: Any?) {
    }

    override fun f(positionStart: Int, itemCount: Int) {
        recyclerView.swipeCardLayoutManager?.let { layoutManager ->
            val currentPosition = layoutManager.state.currentPosition

            // When K() is 0, the position goes back to 0. Otherwise, only a change that starts
            // before the current position moves it.
            if (layoutManager.K() == 0) {
                layoutManager.state.currentPosition = 0
            } else if (positionStart < currentPosition) {
                val i = currentPosition - positionStart
                // currentPosition - i reduces to positionStart, then it is clamped to K() - 1. For
                // example, position 5, start 2 and K() 4 give min(2, 3) = 2.
                layoutManager.state.currentPosition = Math.min(currentPosition - i, layoutManager.K() - 1)
            }
        }
    }

    override fun a() {
        // The safe-call chain makes this a no-op when there is no layout manager.
        recyclerView.swipeCardLayoutManager?.state?.currentPosition = 0
    }
}
