/*
 * Holds a reusable property reference for reading mutableHabit from an EditHabitState.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.primitives.data.habit.Habit
import kotlin.reflect.KProperty1

object MutableHabitProperty {

    val MUTABLE_HABIT: KProperty1<in EditHabitState, Habit?> = EditHabitState::mutableHabit

}
