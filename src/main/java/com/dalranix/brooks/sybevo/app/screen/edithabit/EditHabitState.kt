/*
 * Holds the edit screen's state: the loaded habit, an editable copy of it, the danger-zone toggle
 * and the first day of the week. Change detection and validation compare that copy against the
 * loaded habit.
 */
package com.dalranix.brooks.sybevo.app.screen.edithabit

import android.content.Context
import app.habit.model.HabitType
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays

data class EditHabitState(
  val habitId: Int,
  val habitRequest: Async<HabitWithHabitDays> = Uninitialized,
  val mutableHabit: Habit? = null,
  val dangerZoneExpanded: Boolean = false,
  val firstDayOfWeek: Async<Int> = Uninitialized
) : MvRxState {

  /**
   * MvRx builds the initial state from the fragment's arguments through this constructor.
   */
  constructor(editHabitArgs: EditHabitArgs) : this(editHabitArgs.habitId, mutableHabit = null)

  val originalHabit: Habit?
    get() = habitRequest()?.habit

  /**
   * Uses data-class equality, so editing any field counts as a change. While nothing is loaded,
   * both sides are null and this returns false.
   */
  fun hasHabitChanged(): Boolean = mutableHabit != habitRequest()?.habit

  fun canSaveHabit(): Boolean {
    if (mutableHabit == null) return false
    if (mutableHabit.name.isBlank()) return false
    // A habit on selected days needs at least one day picked
    if (mutableHabit.type == HabitType.SELECTED_DAYS && mutableHabit.selectedDays.none { it }) return false
    return true
  }

  fun getHabitName(context: Context): CharSequence {
    val name = mutableHabit?.name
    return if (name.isNullOrBlank()) context.getString(R.string.edit_habit_blank_habit_name) else name
  }
}
