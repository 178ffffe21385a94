package app.dashboard.reorder

import app.dashboard.habit.reminders.ReminderTimeUpdater
import app.alarm.model.Alarm
import com.sybevo.core.alarm.time.TimeOfDayFormat

class ReminderSubmitAction(
    val owner: ReminderSubmitOwner,
    val index: Int
) : (Int, Int) -> Unit {

    override fun invoke(hour: Int, minute: Int) {
        // An existing reminder id only changes that reminder's time; otherwise a new reminder is
        // stored at this index.
        owner.reminderId?.let { reminderId ->
            val viewModel = owner.fragment.habitRemindersViewModel
            viewModel.withState(ReminderTimeUpdater(viewModel, reminderId, hour, minute))
        } ?: run {
            val viewModel = owner.fragment.habitRemindersViewModel
            val reminder = Alarm(
                index,
                timeOfDay = TimeOfDayFormat.fromHourMinute(hour, minute)
            )
            viewModel.alarmsDataSource.upsertAndSet(reminder)
        }
    }

}
