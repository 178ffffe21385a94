/*
 * Recomputes the ordered list of create-habit steps from the create-habit state, the reminders
 * state and the billing state, and dispatches the result to the view model. The reminders step
 * depends on premium status and on how many reminders there are in total.
 */
package app.createhabit.fragment

import app.habit.model.HabitType
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitViewModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState

class CombinedStateReducer(
    val viewModel: CreateHabitViewModel
) : (CreateHabitState, HabitRemindersState, BillingState) -> Unit {

    override fun invoke(
        createHabitState: CreateHabitState,
        habitRemindersState: HabitRemindersState,
        billingState: BillingState
    ) {
        val localReminders = createHabitState.reminders
        // A null count from the reminders state counts as zero.
        val existingReminders = habitRemindersState.remindersCount() ?: 0
        val totalReminders = localReminders.size + existingReminders

        viewModel.dispatch { val state = this
            val isOnboarding = state.isOnboarding
            // A premium user always gets the reminders step. Otherwise it appears only while the
            // total is below 2: one local reminder plus one existing reminder gives 2, which drops
            // the step, while one plus zero keeps it.
            val showRemindersStep = billingState.isPremium || totalReminders < 2
            val type = state.habit.type

            // The order is fixed: onboarding (only when onboarding), info, type, details (skipped
            // for STANDARD) and reminders.
            state.copy(steps = mutableListOf<CreateHabitStep>().apply {
                if (isOnboarding) {
                    add(CreateHabitStep.HabitOnboarding)
                }
                add(CreateHabitStep.HabitInfo)
                add(CreateHabitStep.HabitTypeStep)
                // if standard type, no details
                if (type != HabitType.STANDARD) {
                    add(CreateHabitStep.HabitTypeDetails)
                }
                if (showRemindersStep) {
                    add(CreateHabitStep.HabitReminders)
                }
            })
        }
    }
}
