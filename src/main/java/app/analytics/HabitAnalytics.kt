/*
 * Adds a habit's fields to a Firebase Analytics parameter bundle, as an extension on
 * ParametersBuilder so it is called inside a parameter-building block. When a second habit is
 * passed, its values go into the same event under keys prefixed with original_, so both versions
 * are logged together.
 */
package app.analytics

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.sybevo.primitives.data.habit.Habit

object HabitAnalytics {

    fun ParametersBuilder.logHabitParams(habit: Habit, changedHabit: Habit?) {
        param("start_date", habit.startDate.toIsoString())
        param("end_date", habit.endDate.toIsoString())
        param("item_name", habit.name)
        param("habit_type", habit.type.name)
        // Type ordinal 2 logs the number of days per week, ordinal 1 the selected days
        when (habit.type.ordinal) {
            // A habit with no numDaysPerWeek is logged as 7, so this key always carries a number
            // for this type.
            2 -> param("num_days_per_week", habit.numDaysPerWeek?.toLong() ?: 7L)
            1 -> param("selected_days", habit.selectedDaysArray)
        }
        // Without a second habit only the current values are logged.
        if (changedHabit != null) {
            param("original_start_date", changedHabit.startDate.toIsoString())
            param("original_end_date", changedHabit.endDate.toIsoString())
            param("original_name", changedHabit.name)
            param("original_habit_type", changedHabit.type.name)
            when (changedHabit.type.ordinal) {
                2 -> param(
                  "original_num_days_per_week",
                  changedHabit.numDaysPerWeek?.toLong() ?: 7L
                )
                1 -> param(
                  "original_selected_days",
                  changedHabit.selectedDaysArray
                )
            }
        }
    }
}
