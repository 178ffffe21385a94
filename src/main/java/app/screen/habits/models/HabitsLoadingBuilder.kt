package app.screen.habits.models

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import d.b.b.r
import d.h.a.b.d.q.e

class HabitsLoadingBuilder(val fragment: HabitsFragment) :
    (r, DashboardState) -> Unit {
  override fun invoke(epoxy: r, data: DashboardState) {
    // Until habitsRequest passes the a_5 check, only the loader row is added; after that, either
    // the habits or the empty state.
    if (!data.habitsRequest.a_5) {
      e.I3(epoxy, "habits_loader")
    } else {
      if (data.hasHabits) {
        fragment._invalidate(epoxy, data)
      } else {
        fragment.addEmptyState(epoxy)
      }
    }
  }
}
