package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders

import app.alarm.model.Alarm
import com.airbnb.mvrx.Async

object RemindersReducer : Function2<HabitRemindersState, Async<List<Alarm>>, HabitRemindersState> {

    override fun invoke(
        state: HabitRemindersState,
        reminders: Async<List<Alarm>>
    ): HabitRemindersState {
        // Reminders are ordered by ReminderComparator. While loading or failed this is null, so
        // only the request changes and the old list stays.
        val reminderList = reminders()?.sortedWith(ReminderComparator())
        return state.copy(
            reminders = reminderList ?: return state.copy(reminders_request = reminders),
            reminders_request = reminders,
            expandedAlarmMap = reminderList.associate {
                // Keeps each reminder's expanded flag by position. New reminders start collapsed,
                // and removed ones drop out.
                it.position to (state.expandedAlarmMap[it.position] ?: false)
            }
        )
    }
}
