/*
 * Before each draw, asks the toolbar to add its menu item buttons, and cancels that draw pass when
 * the call returns true.
 */
package d.a.a.toolbar

import android.view.ViewTreeObserver
import com.sybevo.primitives.views.toolbar.SybeVoToolbar

class ToolbarPreDrawListener(private val toolbar: SybeVoToolbar) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val result = SybeVoToolbar.addMenuItemButtons(toolbar)
        return !result
    }

}
