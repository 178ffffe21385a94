/*
 * On a dashboard state change, asks the fragment's reminders view model to load reminders for the
 * selected habit.
 */
package app.dashboard.habit.reminders

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState

class SelectedHabitListener(private val owner: HabitRemindersFragment) :
    Function1<DashboardState, Unit> {
  override fun invoke(state: DashboardState) {
    owner.habitRemindersViewModel.loadReminders(state.selectedHabitId)
  }
}
