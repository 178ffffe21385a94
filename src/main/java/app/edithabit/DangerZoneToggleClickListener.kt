/*
 * Toggles the danger zone by dispatching SetDangerZoneExpanded with the inverse of the state
 * captured when the listener was built.
 */
package app.edithabit

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class DangerZoneToggleClickListener(
    private val fragment: EditHabitFragment,
    private val state: EditHabitState
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.dispatch(SetDangerZoneExpanded(!state.dangerZoneExpanded))
    }
}
