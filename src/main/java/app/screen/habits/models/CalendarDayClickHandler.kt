/*
 * Calendar day-click listener that opens the fragment's day-mark sheet for one habit on whichever
 * day was tapped.
 */
package app.screen.habits.models

import android.content.Context
import app.calendar.day.DayClickListener
import app.calendar.day.DayInfo
import app.calendar.day.SimpleCalendarDayInfoModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.airbnb.epoxy.EpoxyController

/**
 * Only habitWithDays and fragment are stored as properties; the sheet's date comes from each
 * click's DayInfo, not from the date passed here.
 */
class CalendarDayClickHandler(
  habit: Habit,
  dayList: List<*>,
  currentSuccessStreak: Int,
  simpleDayInfo: SimpleCalendarDayInfoModel<*>,
  val habitWithDays: HabitWithHabitDays,
  date: SybeVoDate,
  val fragment: HabitsFragment,
  epoxyController: EpoxyController,
  dashboardState: DashboardState,
  context: Context
) : DayClickListener {

  override fun onDayClick(dayInfo: DayInfo<*>) = fragment.showDayMarkSheet(habitWithDays, dayInfo.date)
}
