/*
 * The phases of a card swipe; SwipeCardState starts in IDLE and allows a new swipe only there.
 */
package app.swipe

enum class SwipeAnimationState {
    IDLE,
    DRAGGING,
    REWIND_ANIMATING,
    AUTOMATIC_SWIPE_ANIMATING,
    AUTOMATIC_SWIPE_ANIMATED,
    MANUAL_SWIPE_ANIMATING,
    MANUAL_SWIPE_ANIMATED
}
