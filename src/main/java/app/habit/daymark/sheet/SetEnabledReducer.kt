package app.habit.daymark.sheet

import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

/**
 * Updates the [HabitDayMarkBottomSheetState] to set its enabled flag.
 */
class SetEnabledReducer(private val enabled: Boolean) : (HabitDayMarkBottomSheetState) -> HabitDayMarkBottomSheetState {
    /**
     * Changes only the enabled flag; every other field keeps its value.
     */
    override fun invoke(state: HabitDayMarkBottomSheetState) =
        state.copy(isDayTypeInfoExpanded = enabled)
}
