/*
 * Holds the dashboard's state: the loaded habits, the selected habit id and screen, and async
 * values for calendar and view settings. Derived properties pick the habit to show, today's day
 * entry for it, and the week's first and last days. Monday is the first day while no setting is
 * present.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.DashboardScreen
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.habit.byIsoDate

import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY

import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

data class DashboardState(
    val selectedHabitId: Int = -1,
    val habits: List<HabitWithHabitDays> = emptyList(),
    val habitsRequest: Async<List<HabitWithHabitDays>> = Uninitialized,
    val swipeCards: Async<List<Any>> = Uninitialized,
    val calendarStartDay: Async<Int> = Uninitialized,
    val hasSeenWelcome: Async<Boolean> = Uninitialized,
    val shouldShowAddWeek: Async<Boolean> = Uninitialized,
    val useSybeVoView: Async<Boolean> = Uninitialized,
    val selectedScreen: DashboardScreen = DashboardScreen.Progress
) : MvRxState {

    /**
     * calendarStartDay() gives null until a value is present, so the week starts on Monday in that
     * case.
     */
    fun getCalendarStartDay(): Int = calendarStartDay() ?: MONDAY

    val calendarEndDay: Int
        get() {
            // Calendar numbers SUNDAY to SATURDAY as 1 to 7, so the end is the day before the
            // start and Sunday (1) wraps to Saturday (7). A Monday (2) start ends on 1, Sunday.
            return if (getCalendarStartDay() == SUNDAY) {
                SATURDAY
            } else {
                getCalendarStartDay() - 1
            }
        }

    /**
     * An id that matches no habit, such as the default -1, falls back to the last habit, and an
     * empty list gives null.
     */
    val selectedHabit: HabitWithHabitDays?
        get() = habits
            .firstOrNull { it.habit.id == selectedHabitId }
            ?: habits.lastOrNull()

    // Today's entry of the selected habit, or a fresh day for that habit when none is stored
    val currentHabitDayOrDefault: HabitDay?
        get() = selectedHabit?.let { selected ->
            selected.habitDays.byIsoDate()[SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).toIsoString()]
                ?: HabitDay.create(selected.habit.id)
        }

    /**
     * This value is set when the instance is built, not on each read. copy builds a new instance,
     * so it follows each new habits list.
     */
    val hasHabits = habits.isNotEmpty()

}
