/*
 * Names the four kinds of card movement that the smooth scroller animates.
 */
package app.swipe

enum class SwipeAnimationType {
    AUTOMATIC_SWIPE,
    AUTOMATIC_REWIND,
    MANUAL_SWIPE,
    MANUAL_CANCEL
}
