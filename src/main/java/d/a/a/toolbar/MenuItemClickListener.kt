/*
 * Turns a view click into the toolbar menu running the given item's action by its id, with no
 * flags.
 */
package d.a.a.toolbar

import android.view.MenuItem
import android.view.View
import com.sybevo.primitives.views.toolbar.SybeVoToolbar

class MenuItemClickListener(
    private val toolbar: SybeVoToolbar,
    private val menuItem: MenuItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        toolbar.menu.performIdentifierAction(menuItem.itemId, 0)
    }

}
