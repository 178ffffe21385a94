package com.sybevo.primitives.data.habit

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A habit with all its days, as the habit queries load it (HabitListQuery, HabitWithDaysQuery).
 */
data class HabitWithHabitDays(
  @Embedded val habit: Habit,
  @Relation(parentColumn = "id", entityColumn = "habit_id") val habitDays: List<HabitDay>
) {
  /**
   * The habit's row id.
   */
  val habitId: Int
    get() = habit.id
}
