/*
 * Named KProperty1 object delegating to DashboardState::selectedHabit, whose value is a nullable
 * HabitWithHabitDays.
 */
package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import kotlin.reflect.KProperty1

object SelectedHabitProperty
    : KProperty1<DashboardState, HabitWithHabitDays?>
    by DashboardState::selectedHabit
