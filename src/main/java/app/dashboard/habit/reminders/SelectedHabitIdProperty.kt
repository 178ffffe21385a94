/*
 * Exposes DashboardState's selectedHabitId as a reusable property reference.
 */
package app.dashboard.habit.reminders

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState

internal val SelectedHabitIdProperty = DashboardState::selectedHabitId
