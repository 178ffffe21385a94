/*
 * Builds the Epoxy rows for the reminders screen from dashboard, billing and reminders state,
 * choosing between a loading row, empty-state models and reminder models, which the fragment
 * supplies.
 */
package app.dashboard.habit.reminders

import app.extensions.addLoadingRow
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState

class RemindersStateRenderer(val screen: HabitRemindersFragment) :
    Function4<EpoxyController, DashboardState, BillingState, HabitRemindersState, Unit> {
  override fun invoke(
    controller: EpoxyController,
    dashboardState: DashboardState,
    billingState: BillingState,
    remindersState: HabitRemindersState
  ) {
    // A count that has not loaded yet is treated as zero; a count of 2 or more sets this flag, and
    // a count of 1 does not.
    val shouldShowPremium = (remindersState.remindersCount() ?: 0) >= 2

    if (billingState.isLoadingPremium || remindersState.isLoading) {
      controller.addLoadingRow("habit_reminders_loader")
    } else if (billingState.isPremium) {
      if (remindersState.reminders.isEmpty()) {
        with(screen) { controller.addEmptyStateModels(dashboardState, remindersState) }
      } else {
        with(screen) { controller.buildReminderModels(remindersState) }
      }
    } else {
      // For non-premium users with at least two reminders, the billing state is passed to the
      // reminder models, unlike in the premium branch.
      if (shouldShowPremium) {
        with(screen) { controller.buildReminderModels(remindersState, billingState) }
      } else {
        if (remindersState.reminders.isEmpty()) {
          with(screen) { controller.addEmptyStateModels(dashboardState, remindersState) }
        } else {
          with(screen) { controller.buildReminderModels(remindersState) }
        }
      }
    }
  }
}
