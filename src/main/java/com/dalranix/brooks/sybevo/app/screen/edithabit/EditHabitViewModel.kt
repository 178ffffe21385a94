/*
 * Loads the habit and the first-day-of-week preference into EditHabitState, and sends picked dates
 * to ApplyDateToDaysOnSkip. The companion factory builds the data sources from the habit database
 * and gets the preference from Koin.
 */
package com.dalranix.brooks.sybevo.app.screen.edithabit

import app.base.popover.BaseViewModel
import app.calendar.CalendarPreferences
import app.edithabit.ApplyDateToDaysOnSkip
import app.data.habit.HabitDataSource
import app.data.habit.HabitDaySource
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import org.koin.android.ext.android.getKoin

class EditHabitViewModel(
  private val initialState: EditHabitState,
  val habitDataSource: HabitDataSource,
  val habitDaysDataSource: HabitDaySource,
  private val calendarPreferences: CalendarPreferences
) : BaseViewModel<EditHabitState>(initialState) {

  init {
    habitDataSource.getHabitWithHabitDays(initialState.habitId)
        .execute { copy(habitRequest = it, mutableHabit = mutableHabit ?: it()?.habit) }
    calendarPreferences.firstDayOfWeekPref.asObservable()
        .execute { copy(firstDayOfWeek = it) }
  }

  fun onDateSelected(date: SybeVoDate) = withState { state ->
    ApplyDateToDaysOnSkip(this, date)(state)
  }

  companion object : MvRxViewModelFactory<EditHabitViewModel, EditHabitState> {

    @JvmStatic
    override fun create(viewModelContext: ViewModelContext, state: EditHabitState): EditHabitViewModel {
      val activity = viewModelContext.activity
      val habitDatabase = HabitDatabase.getInstance(activity)
      // Resolved from Koin on first read, which happens right away when it is passed to the
      // constructor.
      val calendarPreferences by lazy { activity.getKoin().get<CalendarPreferences>() }
      return EditHabitViewModel(
          initialState = state,
          habitDataSource = HabitDataSource(habitDatabase.habitDao()),
          habitDaysDataSource = HabitDaySource(habitDatabase.habitDayDao()),
          calendarPreferences = calendarPreferences
      )
    }
  }
}
