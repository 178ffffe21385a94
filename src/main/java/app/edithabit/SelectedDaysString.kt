package app.edithabit

/**
 * Weekday flags (1 or 0, Monday first) in the form Habit.selectedDaysArray stores, e.g.
 * "[1,0,1,0,0,0,0]".
 */
fun List<Int>.toSelectedDaysString(): String = joinToString(",", "[", "]")
