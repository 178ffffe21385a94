/*
 * Forwards ViewPager2 events to a TabElementContainer. While scrolling, it copies the drag state,
 * the page, the offset and the direction into the container. On selection, it restyles every tab.
 * Each callback ends with invalidate so the container redraws with the new state.
 */
package app.tabs

import androidx.viewpager2.widget.ViewPager2
import app.drawable.TabFragmentAdapter
import com.sybevo.primitives.views.tabs.TabElementContainer
import com.airbnb.paris.styles.ResourceStyle

class TabPageChangeListener(private val container: TabElementContainer) : ViewPager2.OnPageChangeCallback() {

    /**
     * The last scroll position, used to tell the swipe direction.
     */
    private var lastPosition = 0f

    override fun onPageScrollStateChanged(state: Int) {
        container.dragState = state
        container.invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = position + positionOffset

        // Compares the fractional position with the previous one: going from 1.1 to 1.25 gives 1,
        // while an equal or smaller value gives -1.
        container.scrollDirection = if (current > lastPosition) 1 else -1
        container.selectedIndex = position
        container.slideOffset = positionOffset

        lastPosition = current

        container.invalidate()
    }

    override fun onPageSelected(position: Int) {
        container.pageSelectAction(position)

        val tabs = (container.viewPager?.adapter as? TabFragmentAdapter<*>)
            ?.tabs
            ?.keys
            ?.toList()

        // Child i takes the styles of the i-th adapter tab. It falls back to the default style ids
        // when the adapter is not a TabFragmentAdapter or has fewer tabs than there are children.
        container.children.forEachIndexed { index, view ->
            TabItemStyler(view.view).apply(
                ResourceStyle(
                    if (index == position) {
                        tabs?.getOrNull(index)?.selectedStyle ?: TabItemView.selectedStyleRes
                    } else {
                        tabs?.getOrNull(index)?.defaultStyle ?: TabItemView.defaultStyleRes
                    }
                )
            )
        }

        container.invalidate()
    }
}
