package app.habit.daymark.sheet

import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState

/**
 * Updates the [HabitDayMarkBottomSheetState] to set the latest
 * notes value.
 */
class SetNotesReducer(private val notes: String) : (HabitDayMarkBottomSheetState) -> HabitDayMarkBottomSheetState {
    /**
     * Keeps the notes as typed; blank notes only become null when SaveChangesHandler runs.
     */
    override fun invoke(state: HabitDayMarkBottomSheetState) =
        state.copy(notes = notes)

}
