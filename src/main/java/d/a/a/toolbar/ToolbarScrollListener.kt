/*
 * Passes each vertical scroll delta from the RecyclerView to the controller and ignores horizontal
 * movement.
 */
package d.a.a.toolbar

import androidx.recyclerview.widget.RecyclerView

class ToolbarScrollListener(private val owner: ToolbarScrollController) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        owner.updateVisibility(dy)
    }


}
