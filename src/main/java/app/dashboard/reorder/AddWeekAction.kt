/*
 * Extends the selected habit's end date by seven days, saves it through the view model's habit
 * data source, then logs an "add_week" analytics event with the updated habit's parameters.
 * Nothing happens when no habit is selected.
 */
package app.dashboard.reorder

import com.google.firebase.analytics.ktx.logEvent
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel
import app.analytics.HabitAnalytics

class AddWeekAction(
    val viewModel: DashboardViewModel
) : (DashboardState) -> Unit {

    override fun invoke(state: DashboardState) {
        // Example: an end date on day 3 of a month becomes day 10 through plusDays(7).
        state.selectedHabit?.habit?.let { habit ->
            habit.copy(endDate = habit.endDate.plusDays(7))
                // copy() does not carry the id over, so it is set by hand.
                .also { it.id = habit.id }
                .also { viewModel.habitDataSource.upsertHabit(it, null) }
                .let { updated ->
                    viewModel.firebaseAnalytics.logEvent("add_week") {
                        with(HabitAnalytics) { logHabitParams(updated, null) }
                    }
                }
        }
    }

}
