/*
 * Deletes, through the view model's habitDaysDataSource, each day of the loaded habit request that
 * falls after the given date.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel
import com.sybevo.primitives.data.date.SybeVoDate

class ApplyDateToDaysAction(private val viewModel: EditHabitViewModel, private val date: SybeVoDate) :
    Function1<EditHabitState, Unit> {
    override fun invoke(oldState: EditHabitState) {
        val dayRequest = oldState.habitRequest()
        val habitDays = dayRequest?.habitDays
        habitDays?.forEach {
            // Strictly after: a day on the date itself is kept.
            if (it.date.isAfter(date)) {
                viewModel.habitDaysDataSource.deleteDay(it.date, it.habitId)
            }
        }
    }
}
