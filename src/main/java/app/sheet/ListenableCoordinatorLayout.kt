package app.sheet

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A coordinator layout that holds a [CoordinatorListener].
 */
class ListenableCoordinatorLayout protected constructor(context: Context) : CoordinatorLayout(context, null) {

    /**
     * Holds at most one listener, and assigning a new one replaces the old.
     */
    var listener: CoordinatorListener? = null

}
