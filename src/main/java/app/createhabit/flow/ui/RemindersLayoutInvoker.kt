/*
 * Chooses how the reminders step renders into an Epoxy controller, based on billing status and
 * reminder counts. Every row is delegated to the fragment's renderEmptyState or to one of its
 * renderReminders overloads.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState

class RemindersLayoutInvoker(
  val fragment: CreateHabitRemindersFragment
) : Function4<EpoxyController, CreateHabitState, HabitRemindersState, BillingState, Unit> {
  override fun invoke(
    controller: EpoxyController,
    createHabitState: CreateHabitState,
    habitRemindersState: HabitRemindersState,
    billingState: BillingState
  ) {
    val reminderCount = createHabitState.reminders.size + (habitRemindersState.remindersCount() ?: 0)
    // Branches are checked in order, so premium status wins over both count checks.
    when {
      billingState.isPremium -> {
        // Premium users see the empty state only when there are no drafted reminders. Stored
        // reminders are not considered in this check.
        if (createHabitState.reminders.size == 0) {
          fragment
            .renderEmptyState(controller, createHabitState)
          return
        }

        fragment
          .renderReminders(controller, createHabitState, habitRemindersState)
      }

      // A free user with 2 or more reminders in total gets the overload that also takes the
      // billing state, even with no drafts (for example 0 drafts and 2 stored).
      reminderCount >= 2 -> {
        fragment
          .renderReminders(
            controller,
            createHabitState,
            habitRemindersState,
            billingState
          )
      }

      // Reached only by free users with fewer than two reminders in total. For example, 0 drafts
      // and 1 stored still shows the empty state.
      createHabitState.reminders.isEmpty() -> {
        fragment
          .renderEmptyState(controller, createHabitState)
      }

      else -> {
        fragment
          .renderReminders(controller, createHabitState, habitRemindersState)
      }
    }
  }
}
