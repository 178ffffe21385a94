/*
 * Folds the reminders stream into state, sorting loaded alarms and rebuilding the expanded flags
 * so they follow the current positions.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders

import app.alarm.model.Alarm
import com.airbnb.mvrx.Async
import app.dashboard.habit.reminders.ReminderComparator

object RemindersReducer : Function2<HabitRemindersState, Async<List<Alarm>>, HabitRemindersState> {

    override fun invoke(
        state: HabitRemindersState,
        reminders: Async<List<Alarm>>
    ): HabitRemindersState {
        val reminderList = reminders()?.sortedWith(ReminderComparator())
        return state.copy(
            reminders = reminderList ?: return state.copy(remindersRequest = reminders),
            remindersRequest = reminders,
            expandedAlarmMap = reminderList.associate {
                it.position to (state.expandedAlarmMap[it.position] ?: false)
            }
        )
    }
}
