/*
 * Exposes the remindersRequest property of the reminders state as a reusable property reference.
 */
package app.dashboard.habit.reminders

import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState

internal val RemindersRequestProperty = HabitRemindersState::remindersRequest
