/*
 * Habit kinds, each tied to a frequency and to resource ids. nameRes holds a drawable id, while
 * titleRes and descriptionRes hold string ids.
 */
package app.habit.model

import app.R

enum class HabitType constructor(
    val frequency: Frequency,
    val nameRes: Int,
    val titleRes: Int,
    val descriptionRes: Int
) {
    STANDARD(
        Frequency.DAILY,
        R.drawable.habit_type_everyday,
        R.string.habit_type_standard_title,
        R.string.habit_type_standard_description
    )
    ,
    SELECTED_DAYS(
        Frequency.WEEKLY,
        R.drawable.habit_type_specific_days,
        R.string.habit_type_selected_days_title,
        R.string.habit_type_selected_days_description
    ),
    NUM_DAYS_PER_WEEK(
        Frequency.WEEKLY,
        R.drawable.habit_type_num_days_per_week,
        R.string.habit_type_num_days_week_title,
        R.string.habit_type_num_days_week_description
    ),
    ;

    companion object {
        /**
         * Keeps declaration order, so WEEKLY gives SELECTED_DAYS then NUM_DAYS_PER_WEEK. Each call
         * builds a new list.
         */
        fun byFrequency(frequency: Frequency) = values().filter { it.frequency == frequency }
    }
}
