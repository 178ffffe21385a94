/*
 * Stores the latest dismiss result in the sheet state by copying the state with the given Async
 * value, leaving every other field unchanged.
 */
package app.habit.daymark.sheet

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

internal object DismissSheetReducer : (HabitDayMarkBottomSheetState, Async<Boolean>) -> HabitDayMarkBottomSheetState {
    override fun invoke(
        state: HabitDayMarkBottomSheetState,
        dismissDayMarkBottomSheet: Async<Boolean>
    ) = state.copy(dismissDayMarkBottomSheet = dismissDayMarkBottomSheet)
}
