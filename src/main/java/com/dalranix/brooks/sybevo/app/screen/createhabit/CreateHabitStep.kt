/*
 * Lists the habit-creation steps in declaration order, each with a string resource id for its name
 * and a flag for whether it counts toward the step count.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit

import com.dalranix.brooks.sybevo.app.R

enum class CreateHabitStep(
    val stepName: Int,
    val countsForStepCount: Boolean = true
) {
    /**
     * Only onboarding and reminders set the flag to false, so three of the five steps count.
     */
    HabitOnboarding(
        R.string.create_habit_onboarding_step_name,
        countsForStepCount = false
    ),
    HabitInfo(R.string.habit_info),
    HabitTypeStep(R.string.habit_type),
    HabitTypeDetails(R.string.create_habit_type_details_screen_name),
    HabitReminders(R.string.reminders, countsForStepCount = false);

    companion object;
}
