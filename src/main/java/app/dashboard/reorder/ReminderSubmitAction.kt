/*
 * Handles a picked hour and minute. If the owner has a reminderId, the existing reminder's time is
 * updated through ReminderTimeUpdater against the reminders view model's current state. Otherwise
 * a new Alarm at this action's index is built with the formatted time and upserted.
 */
package app.dashboard.reorder

import app.dashboard.habit.reminders.ReminderTimeUpdater
import app.alarm.model.Alarm
import app.time.TimeOfDay

class ReminderSubmitAction(
    val owner: ReminderSubmitOwner,
    val index: Int
) : (Int, Int) -> Unit, java.io.Serializable {

    override fun invoke(hour: Int, minute: Int) {
        owner.reminderId?.let { reminderId ->
            val viewModel = owner.fragment.habitRemindersViewModel
            com.airbnb.mvrx.withState(viewModel, ReminderTimeUpdater(viewModel, reminderId, hour, minute))
        } ?: run {
            val viewModel = owner.fragment.habitRemindersViewModel
            val reminder = Alarm(
                index,
                time = TimeOfDay.formatTime(hour, minute)
            )
            viewModel.alarmDataSource.upsertAndSet(reminder)
        }
    }

}
