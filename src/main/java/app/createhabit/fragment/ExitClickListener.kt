/*
 * Forwards a click on the toolbar exit button to the fragment's onExitClicked.
 */
package app.createhabit.fragment

import android.view.View

class ExitClickListener(private val enclosing: AbstractCreateHabitFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        enclosing.onExitClicked()
    }
}
