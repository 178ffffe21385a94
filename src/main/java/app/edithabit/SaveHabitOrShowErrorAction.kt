package app.edithabit

import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class SaveHabitOrShowErrorAction(
        private val fragment: EditHabitFragment) : (EditHabitState) -> Unit {

    override fun invoke(state: EditHabitState) {
        // The habit is saved only when canSaveHabit allows it. Otherwise a snackbar names the
        // habit and explains the error.
        if (state.canSaveHabit()) {
            fragment.saveHabit()
        } else {
            // No snackbar appears if the container or the context is gone.
            fragment.coordinatorLayout?.let { container ->
                fragment.context?.let { context ->
                    showSnackbar(
                            container,
                            fragment.getString(
                                    R.string.edit_habit_save_error_title,
                                    state.getHabitName(context)
                            ),
                            fragment.getString(R.string.edit_habit_save_error_subtitle),
                            false,
                            0,
                            null
                    )
                }
            }
        }
    }
}
