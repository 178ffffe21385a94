/*
 * Edges a swipe can relate to, with NONE meaning no edge.
 */
package app.swipe

enum class SwipeEdge {
    NONE, TOP, BOTTOM
}
