/*
 * Holds the habit property reference, so selectSubscribe reacts only to habit changes.
 */
package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

object HabitPropertyReference {
    val HABIT = CreateHabitState::habit
}
