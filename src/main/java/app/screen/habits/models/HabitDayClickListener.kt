/*
 * View click listener that opens the fragment's day-mark sheet for one habit on a date fixed at
 * construction.
 */
package app.screen.habits.models

import android.content.Context
import android.view.View
import app.calendar.day.SimpleCalendarDayInfoModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.airbnb.epoxy.EpoxyController

/**
 * Stores habitWithDays, date and fragment; because the date is bound here, every click on this
 * listener marks the same day.
 */
class HabitDayClickListener(
  habit: Habit,
  dayList: List<*>,
  currentSuccessStreak: Int,
  simpleDayInfo: SimpleCalendarDayInfoModel<*>,
  val habitWithDays: HabitWithHabitDays,
  val date: SybeVoDate,
  val fragment: HabitsFragment,
  epoxyController: EpoxyController,
  dashboardState: DashboardState,
  context: Context
) : View.OnClickListener {
  override fun onClick(v: View) = fragment.showDayMarkSheet(habitWithDays, date)
}
