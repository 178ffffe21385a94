package app.dashboard.habit.reminders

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
    // A missing count counts as zero, so gating starts once two or more reminders exist. For
    // example, a count of 2 gates and 1 does not.
    val shouldShowPremium = (remindersState.remindersCount() ?: 0) >= 2

    // While billing or reminders are still loading, only the loader shows, whatever the premium
    // status.
    if (billingState.isLoadingPremium || remindersState.isLoading) {
      controller.addLoadingModel("habit_reminders_loader")
    } else if (billingState.isPremium) {
      if (remindersState.reminders.isEmpty()) {
        controller.addEmptyStateModels(screen, dashboardState, remindersState)
      } else {
        controller.addReminderModels(screen, remindersState)
      }
    } else {
      // Non-premium users with at least two reminders get buildModels output instead of the empty
      // state or reminder rows.
      if (shouldShowPremium) {
        controller.buildModels(screen, remindersState, billingState)
      } else {
        if (remindersState.reminders.isEmpty()) {
          controller.addEmptyStateModels(screen, dashboardState, remindersState)
        } else {
          controller.addReminderModels(screen, remindersState)
        }
      }
    }
  }
}
