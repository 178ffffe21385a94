package app.swipe

import android.view.View

/**
 * Receives swipe, rewind, cancel and progress events from the card stack, and the top card
 * appearing or disappearing.
 */
interface SwipeCardsCallback {
    fun onCardAppeared(topView: View, position: Int)
    fun onCardCanceled()
    fun onCardSwiped(direction: SwipeDirection, position: Int)
    fun onCardDisappeared(topView: View, position: Int)
    fun onCardSwipeProgress(direction: SwipeDirection, progress: Float)
    fun onCardRewound()
}
