package app.habit.daymark.sheet

import app.habit.model.DayStatus
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

/**
 * Updates the [HabitDayMarkBottomSheetState] to set the latest
 * value of the [DayStatus] on the mutable Habit Day.
 */
class SetStatusReducer(private val status: DayStatus) : (HabitDayMarkBottomSheetState) -> HabitDayMarkBottomSheetState {
    /**
     * Changes only mutableHabitDay, so originalHabitDay stays available for the save handler's
     * change check.
     */
    override fun invoke(state: HabitDayMarkBottomSheetState) =
        state.copy(mutableHabitDay = state.mutableHabitDay.copy(dayStatus = status))
}
