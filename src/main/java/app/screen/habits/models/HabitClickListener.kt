package app.screen.habits.models

import android.content.Context
import android.view.View
import app.calendar.day.SimpleCalendarDayInfoModel
import app.dashboard.reorder.DashboardArgs
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.airbnb.epoxy.EpoxyController

/**
 * On click listener that launches to the correct habit
 */
class HabitClickListener(
  val habit: Habit,
  dayList: List<*>,
  currentSuccessStreak: Int,
  simpleDayInfo: SimpleCalendarDayInfoModel<*>,
  days: HabitWithHabitDays,
  date: SybeVoDate,
  val fragment: HabitsFragment,
  epoxyController: EpoxyController,
  dashboardState: DashboardState,
  context: Context
) : View.OnClickListener {
  override fun onClick(v: View) {
    // Selection happens before navigation; the habit's id identifies it both to the view
    // model and in DashboardArgs.
    fragment.dashboardViewModelOf.selectHabit(habit.id)
    fragment.navigateToId(
          R.id.action_habits_fragment_to_dashboard_fragment,
          args = DashboardArgs(habit.id.toLong())
      )
  }
}
