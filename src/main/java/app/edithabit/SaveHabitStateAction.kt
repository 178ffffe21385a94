package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel

class SaveHabitStateAction(val viewModel: EditHabitViewModel, val callback: ((Long) -> Unit)?) :
    (EditHabitState) -> Unit {
    override fun invoke(oldState: EditHabitState) {
        // Skipped when no habit is being edited; otherwise id is set to the screen's habitId
        // before saving.
        oldState.mutableHabit?.apply {
            id = oldState.habitId
            viewModel.habitDataSource.upsertHabit(
                this, HabitSavedCallback(this, this@SaveHabitStateAction, oldState))
        }
    }
}
