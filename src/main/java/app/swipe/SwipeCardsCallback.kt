package app.swipe

import android.view.View

/**
 * Receives swipe, rewind, cancel, progress and empty-stack events from the card stack.
 */
interface SwipeCardsCallback {
    fun onCardSwiped(topView: View, position: Int)
    fun onSwipeFinished()
    fun onCardRewound(direction: SwipeDirection, position: Int)
    fun onCardSwipeCancelled(topView: View, position: Int)
    fun onCardSwipeProgress(direction: SwipeDirection, progress: Float)
    fun onStackEmpty()
}
