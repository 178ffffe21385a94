/*
 * Moves the container's ViewPager to a page index, and does nothing if there is no pager.
 */
package app.tabs

import com.sybevo.primitives.views.tabs.TabElementContainer

class PageSelectAction(private val container: TabElementContainer) : (Int) -> Unit {
  override fun invoke(index: Int) {
    container.viewPager?.setCurrentItem(index)
  }
}
