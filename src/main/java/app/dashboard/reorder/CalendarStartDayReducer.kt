/*
 * Reducer that returns a copy of the dashboard state with calendarStartDay replaced by the given
 * async result, leaving other fields unchanged.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState

object CalendarStartDayReducer : (DashboardState, Async<Int>) -> DashboardState {
    override fun invoke(
        state: DashboardState,
        calendarStartDay: Async<Int>
    ): DashboardState {
        return state.copy(calendarStartDay = calendarStartDay)
    }
}
