/*
 * Reducer that adds a reminder at hour:minute to the create-habit state. The reminder's repeat
 * days are the habit's selected days, and its notificationId is taken from nextReminderId, which
 * then goes up by one.
 */
package app.createhabit.fragment

import app.alarm.model.Alarm
import app.time.TimeOfDay
import app.util.sortReminders
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

class AddReminderReducer(
    val hour: Int,
    val minute: Int
) : (CreateHabitState) -> CreateHabitState {

    override fun invoke(state: CreateHabitState): CreateHabitState {
        val time = TimeOfDay.formatTime(hour, minute)
        val reminder = Alarm(
            -1,
            repeatDayArray = state.habit.selectedDaysArray,
            time = time
        ).apply {
            notificationId = state.nextReminderId
        }
        val reminders = state.reminders.toMutableList().apply {
            add(reminder)
            sortReminders()
        }
        // The map is rebuilt from the sorted list. Known ids keep their expanded flag, new ids
        // start collapsed, and reminders with a null notificationId are left out. For example,
        // with ids 1 and 2, id 1 expanded and nextReminderId 3, the result is {1: true, 2: false,
        // 3: false}, and nextReminderId becomes 4.
        val newExpandedAlarmMap = reminders.mapNotNull { r ->
            r.notificationId?.let {
                it to (state.expandedAlarmMap[it] ?: false)
            }
        }.toMap()
        return state.copy(
            nextReminderId = state.nextReminderId + 1,
            reminders = reminders,
            expandedAlarmMap = newExpandedAlarmMap
        )
    }
}
