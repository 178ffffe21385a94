/*
 * Click listener bound to one tab position; it passes that position to the container's
 * pageSelectAction.
 */
package app.tabs

import android.view.View
import com.sybevo.primitives.views.tabs.TabElementContainer

class TabClickListener(
  private val position: Int,
  private val container: TabElementContainer
) : View.OnClickListener {
  override fun onClick(view: View?) {
    container.pageSelectAction(position)
  }
}
