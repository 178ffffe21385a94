/*
 * Feeds ViewPager2 one page per map entry, in the map's insertion order.
 */
package app.drawable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tabs.SybeVoTab
import java.util.LinkedHashMap

class TabFragmentAdapter<T: Fragment>(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val tabs: LinkedHashMap<SybeVoTab, T>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * Hands back the stored fragment itself, found by walking the values up to position.
     */
    override fun createFragment(position: Int): Fragment = tabs.values.elementAt(position)
}
