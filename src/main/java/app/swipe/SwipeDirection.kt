/*
 * Horizontal swipe directions; directions lists both in declaration order.
 */
package app.swipe

enum class SwipeDirection {
    LEFT, RIGHT;

    companion object {
        val directions = listOf(LEFT, RIGHT)
    }
}
