/*
 * Recomputes the toolbar's elevation when a RecyclerView child view attaches or detaches. It calls
 * the owner's updateVisibility with zero, so the running scroll total stays the same.
 */
package d.a.a.toolbar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(private val owner: ToolbarScrollController) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        val recyclerView = owner.recyclerView
        // This runs when there is no RecyclerView or the RecyclerView is on a window.
        if (recyclerView == null || recyclerView.isAttachedToWindow) {
            owner.updateVisibility(0)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val recyclerView = owner.recyclerView
        if (recyclerView == null || recyclerView.isAttachedToWindow) {
            owner.updateVisibility(0)
        }
    }

}
