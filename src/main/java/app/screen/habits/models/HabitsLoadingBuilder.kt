/*
 * Fills the habits list in one of three ways, chosen from the dashboard state's request status and
 * habit presence.
 */
package app.screen.habits.models

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.airbnb.epoxy.EpoxyController
import com.sybevo.components.base.loaderRow

class HabitsLoadingBuilder(val fragment: HabitsFragment) :
    (EpoxyController, DashboardState) -> Unit {
  override fun invoke(epoxy: EpoxyController, data: DashboardState) {
    // A loader row shows until the request completes; hasHabits is only checked after that.
    if (!data.habitsRequest.complete) {
      epoxy.loaderRow { id("habits_loader") }
    } else {
      if (data.hasHabits) {
        fragment._invalidate(epoxy, data)
      } else {
        fragment.addEmptyState(epoxy)
      }
    }
  }
}
