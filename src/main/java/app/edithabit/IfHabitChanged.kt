package app.edithabit

import com.sybevo.primitives.data.habit.Habit

/**
 * Runs [block] with the edited habit and the original one when both are loaded and they differ.
 */
fun ifHabitChanged(habit: Habit?, originalHabit: Habit?, block: (Habit, Habit) -> Unit) {
    if (habit != null && originalHabit != null && habit != originalHabit) block(habit, originalHabit)
}
