/*
 * Holds the state of the multi-step habit creation flow: the step list, the current step, the
 * draft habit, its reminders and which reminder rows are expanded. Steps whose
 * `countsForStepCount` is false act as sub-steps, and the derived properties skip them when
 * building the "step X of Y" footer. `hasHabitBeenChanged` compares the draft against a freshly
 * built default habit. `canSaveHabit` requires a name, at least one chosen day for selected-days
 * habits and reminder messages shorter than 60 characters.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit

import app.alarm.model.Alarm
import app.habit.model.HabitType

import org.joda.time.LocalDate

data class CreateHabitState(val isOnboarding: Boolean,
                            val firstDayOfWeek: Async<Int> = Uninitialized,
                            val steps: List<CreateHabitStep> = emptyList(),
                            // A new habit runs for seven weeks (49 days) from today
                            val habit: Habit = Habit(
                                name = "",
                                startDate = SybeVoDate(LocalDate()),
                                endDate = SybeVoDate(LocalDate()).plusDays(49),
                                numDaysPerWeek = 7,
                                selectedDaysArray = "[1,1,1,1,1,1,1]",
                                legacyDayArray = "[]"
                            ),
                            val currentStep: CreateHabitStep = CreateHabitStep.HabitInfo,
                            val nextReminderId: Int = 0,
                            val reminders: List<Alarm> = emptyList(),
                            val expandedAlarmMap: Map<Int, Boolean> = emptyMap()
) : MvRxState {
  /**
   * This constructor lets MvRx build the initial state straight from the arguments, leaving every
   * other field at its default.
   */
  constructor(createHabitArgs: CreateHabitArgs) : this(
      isOnboarding = createHabitArgs.isOnboarding
  )

  /**
   * This is a stored value, but each data-class copy runs the constructor again, so it stays in
   * step with `steps`.
   */
  val totalStepCount: Int = steps.count { it.countsForStepCount }

  val currentStepPosition: Int
      get() = steps.indexOf(currentStep)
  val displayableCurrentStepPosition: Int
      get() {
        val currentStepPosition = currentStepPosition
        // If the current step is not in the list, for example while `steps` is still empty, the
        // position shown is 0.
        if (currentStepPosition == -1) return 0
        // Sub-steps before the current one don't count towards the displayed position
        val totalNumberOfSubSteps = steps.subList(0, currentStepPosition).count { !it.countsForStepCount }
        return currentStepPosition - totalNumberOfSubSteps
      }

  fun getFooterTitle(context: Context): String {
    return context.getString(
        R.string.create_habit_step_count,
        displayableCurrentStepPosition + 1, totalStepCount
    )
  }

  fun isOnLastStep(): Boolean {
    // An empty step list gives -1 on both sides, so this also returns true in that case.
    return steps.size - 1 == currentStepPosition
  }

  fun isOnFirstStep(): Boolean {
    return currentStepPosition == 0
  }

  fun hasHabitBeenChanged(): Boolean {
    // This builds the same default habit as the constructor, so any edit to the name, dates or
    // days makes the two differ.
    return habit != Habit(
        name = "",
        startDate = SybeVoDate(LocalDate()),
        endDate = SybeVoDate(LocalDate()).plusDays(49),
        numDaysPerWeek = 7,
        selectedDaysArray = "[1,1,1,1,1,1,1]",
        legacyDayArray = "[]"
    )
  }

  fun canSaveHabit(): Boolean {
    if (habit.name.isBlank()) return false
    // Only selected-days habits need at least one chosen day; other habit types skip this check.
    if (habit.type == HabitType.SELECTED_DAYS) {
      val selectedDay = habit.selectedDays.any { it }
      if (!selectedDay) return false
    }
    // A null message counts as length 0. A 59-character message passes, while 60 or more blocks
    // saving.
    val hasAlarmWithInvalidMessageLength = reminders.any { (it.message?.length ?: 0) >= 60 }
    return !hasAlarmWithInvalidMessageLength
  }
}
