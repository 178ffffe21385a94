package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitViewModel

class ReminderTimeUpdater(
    val viewModel: CreateHabitViewModel,
    val newTime: Long
) : (CreateHabitState) -> Unit {

    /**
     * Writes every reminder in the state through the data source. Each gets the saved habit's id,
     * newTime narrowed to Int, which keeps the low 32 bits.
     */
    override fun invoke(createHabitState: CreateHabitState) {
        createHabitState.reminders.forEach { reminder ->
            viewModel.alarmDataSource.upsertAndSet(
                reminder.copy(habitId = newTime.toInt())
            )
        }
    }
}
