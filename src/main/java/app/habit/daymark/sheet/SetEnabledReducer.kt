package app.habit.daymark.sheet

import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

/**
 * Updates the [HabitDayMarkBottomSheetState] to open or close its day type info.
 */
class SetEnabledReducer(private val enabled: Boolean) : (HabitDayMarkBottomSheetState) -> HabitDayMarkBottomSheetState {
    /**
     * Changes only the day type info's expanded flag; every other field keeps its value.
     */
    override fun invoke(state: HabitDayMarkBottomSheetState) =
        state.copy(isDayTypeInfoExpanded = enabled)
}
