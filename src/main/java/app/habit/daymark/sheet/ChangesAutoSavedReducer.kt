/*
 * Stores the async changes-auto-saved flag into the day mark sheet state, returning a new copy.
 */
package app.habit.daymark.sheet

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

internal object ChangesAutoSavedReducer : (HabitDayMarkBottomSheetState, Async<Boolean>) -> HabitDayMarkBottomSheetState {
    /**
     * The Async value is stored as given, including Loading or Fail.
     */
    override fun invoke(state: HabitDayMarkBottomSheetState, shouldShowChangesAutoSaved: Async<Boolean>) =
        state.copy(shouldShowChangesAutoSaved = shouldShowChangesAutoSaved)
}
