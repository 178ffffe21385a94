/*
 * Logs a delete_habit analytics event for the habit being edited, with parameters from
 * logHabitParams and no original habit. With no mutable habit nothing is logged and the result is
 * null.
 */
package app.edithabit

import app.analytics.HabitAnalytics.logHabitParams
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class DeleteHabitAnalyticsAction(private val fragment: EditHabitFragment) : (EditHabitState) -> Unit? {
    override fun invoke(state: EditHabitState): Unit? {
        return state.mutableHabit?.let {
            fragment.analytics.logEvent(
                    "delete_habit",
                    ParametersBuilder()
                            .apply { logHabitParams(it, null) }
                            .bundle
            )
        }
    }
}
