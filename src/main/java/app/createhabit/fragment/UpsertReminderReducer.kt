package app.createhabit.fragment

import app.time.TimeOfDay
import app.util.sortReminders
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

/**
 * Moves the reminder with notification id [id] to hour:minute and keeps the list sorted.
 */
class UpsertReminderReducer(
    val id: Int,
    val hour: Int,
    val minute: Int
) : (CreateHabitState) -> CreateHabitState {
    override fun invoke(state: CreateHabitState): CreateHabitState {
        val reminder = state.reminders.firstOrNull { it.notificationId == id } ?: return state
        val updated = reminder.copy(time = TimeOfDay.formatTime(hour, minute)).apply {
            // copy() does not carry the notification id.
            notificationId = reminder.notificationId
        }
        return state.copy(reminders = state.reminders.map { if (it === reminder) updated else it }
            .toMutableList().apply { sortReminders() })
    }
}
