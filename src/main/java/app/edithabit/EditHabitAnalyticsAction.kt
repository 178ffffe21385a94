/*
 * Logs an edit_habit analytics event through the owning SaveHabitAction's fragment. Both the
 * edited habit and the original habit go to logHabitParams to build the parameters.
 */
package app.edithabit

import app.analytics.HabitAnalytics.logHabitParams
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.sybevo.primitives.data.habit.Habit

class EditHabitAnalyticsAction(private val parent: SaveHabitAction) : (Habit, Habit) -> Unit {
    override fun invoke(habit: Habit, originalHabit: Habit) {
        parent.fragment.analytics.logEvent(
                "edit_habit",
                ParametersBuilder()
                        .apply { logHabitParams(habit, originalHabit) }
                        .bundle
        )
    }
}
