package com.dalranix.brooks.sybevo.app.screen.createhabit

import app.habit.model.HabitType
import com.sybevo.base.billing.BillingState

/**
 * Rebuilds the flow's steps: onboarding (first run only), info and type, the details of a habit
 * that isn't daily, and reminders while the user may still add one (premium, or fewer than two).
 */
class CreateHabitStepsReducer(
    private val billingState: BillingState,
    private val reminderCount: Int
) : (CreateHabitState) -> CreateHabitState {
  override fun invoke(state: CreateHabitState): CreateHabitState =
      state.copy(steps = mutableListOf<CreateHabitStep>().apply {
        if (state.isOnboarding) add(CreateHabitStep.HabitOnboarding)
        add(CreateHabitStep.HabitInfo)
        add(CreateHabitStep.HabitTypeStep)
        if (state.habit.type != HabitType.STANDARD) add(CreateHabitStep.HabitTypeDetails)
        if (billingState.isPremium || reminderCount < 2) add(CreateHabitStep.HabitReminders)
      })
}
