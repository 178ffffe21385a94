package app.sheet

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A coordinator layout that holds a [CoordinatorListener].
 */
class ListenableCoordinatorLayout protected constructor() : CoordinatorLayout(null, null) {

    /**
     * Holds at most one listener, and assigning a new one replaces the old.
     */
    var listener: CoordinatorListener? = null

}
