/*
 * Named KProperty1 object delegating to DashboardState::selectedScreen, which yields the
 * DashboardScreen the dashboard shows.
 */
package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.DashboardScreen
import kotlin.reflect.KProperty1

object SelectedScreenProperty : KProperty1<DashboardState, DashboardScreen> by
DashboardState::selectedScreen
