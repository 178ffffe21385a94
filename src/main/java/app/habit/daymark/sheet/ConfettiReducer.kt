/*
 * Stores the async confetti flag into the day mark sheet state as a copy with only that field
 * replaced.
 */
package app.habit.daymark.sheet

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

internal object ConfettiReducer : (HabitDayMarkBottomSheetState, Async<Boolean>) -> HabitDayMarkBottomSheetState {
    override fun invoke(state: HabitDayMarkBottomSheetState, showConfetti: Async<Boolean>) =
        state.copy(showConfetti = showConfetti)
}
