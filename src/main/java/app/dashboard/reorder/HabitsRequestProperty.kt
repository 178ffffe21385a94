/*
 * Exposes DashboardState::habitsRequest as a named KProperty1 object by delegating to that
 * reference.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import kotlin.reflect.KProperty1

object HabitsRequestProperty
    : KProperty1<DashboardState, Async<*>> by
    DashboardState::habitsRequest
