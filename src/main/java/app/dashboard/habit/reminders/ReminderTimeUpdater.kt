/*
 * Finds the reminder whose position matches the given id, and if its time differs from the
 * formatted hour and minute, saves an updated copy through the view model's alarm data source.
 */
package app.dashboard.habit.reminders

import app.alarm.model.Alarm
import app.time.TimeOfDay
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersViewModel

class ReminderTimeUpdater(
  private val viewModel: HabitRemindersViewModel,
  private val reminderId: Int,
  private val hour: Int,
  private val minute: Int
) : Function1<HabitRemindersState, Unit> {

  override fun invoke(state: HabitRemindersState) {
    val alarmToUpdate: Alarm? = state.reminders.firstOrNull { it.position == reminderId }
    alarmToUpdate?.let {
      val newTime = TimeOfDay.formatTime(hour, minute)

      if (newTime != it.time) {
        val alarmCopy = it.copy(time = newTime)
        // Position is set separately after copy so the saved alarm keeps the original's position.
        alarmCopy.position = it.position
        viewModel.alarmDataSource.upsertAndSet(alarmCopy)
      }
    }
  }
}
