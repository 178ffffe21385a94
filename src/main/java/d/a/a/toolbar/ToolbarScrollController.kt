/*
 * Tracks the summed vertical scroll of an optional RecyclerView. It switches the toolbar between
 * its folded and default elevation depending on whether that sum passes threshold. A scroll
 * listener feeds each dy into updateVisibility, and a child attach listener calls it again with
 * zero. Detach removes both listeners and clears pending handler messages.
 */
package d.a.a.toolbar

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.primitives.views.toolbar.SybeVoToolbar
import androidx.core.view.ViewCompat

class ToolbarScrollController(private val toolbar: SybeVoToolbar, val recyclerView: RecyclerView?) {

    private val handler = Handler(Looper.getMainLooper())
    private val scrollListener = ToolbarScrollListener(this)
    private val attachListener = ChildAttachListener(this)

    var hidden = false
    var threshold: Int = 0
    /**
     * The sum of every dy seen so far. With threshold 0, scrolling down 10 makes it 10, which is
     * above 0, so the toolbar folds. Scrolling back up 10 returns it to 0 and restores the default
     * elevation.
     */
    var scrolled: Int = 0

    init {
        recyclerView?.addOnScrollListener(scrollListener)
        recyclerView?.addOnChildAttachStateChangeListener(attachListener)
        // The starting elevation is set only when the toolbar is already on a window and laid out.
        if (toolbar.isAttachedToWindow && toolbar.isLaidOut) {
            updateVisibility(0)
        }
    }

    fun detach() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.removeOnChildAttachStateChangeListener(attachListener)
        handler.removeCallbacksAndMessages(null)
        toolbar.removeOnLayoutChangeListener(null)
    }

    /**
     * Updates the toolbar visibility based on the latest scroll dy amount
     * @param dy - the scroll delta amount that we're observing from the [RecyclerView]
     */
    fun updateVisibility(dy: Int) {
        scrolled += dy
        if (scrolled > threshold) {
            hidden = true
            toolbar.foldedElevation.let { ViewCompat.setElevation(toolbar, it.toFloat()) }
        } else {
            hidden = false
            toolbar.defaultElevation.let { ViewCompat.setElevation(toolbar, it.toFloat()) }
        }

    }

}
