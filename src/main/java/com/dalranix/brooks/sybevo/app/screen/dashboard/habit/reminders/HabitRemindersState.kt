/*
 * Holds the reminders screen state: the alarm list, its async load requests, format settings and
 * which alarms are expanded.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders

import app.alarm.model.Alarm
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class HabitRemindersState(
  val reminders: List<Alarm> = listOf(),
  val remindersRequest: Async<List<Alarm>> = Uninitialized,
  val remindersCount: Async<Int> = Uninitialized,
  val use24HourTimeFormat: Async<Boolean> = Uninitialized,
  val firstDayOfWeek: Async<Int> = Uninitialized,
  val expandedAlarmMap: Map<Int, Boolean> = emptyMap(),
) : MvRxState {

  /**
   * MvRx counts both Success and Fail as complete, so this is true only while either request is
   * still uninitialized or loading.
   */
  val isLoading: Boolean
    get() = !remindersRequest.complete || !remindersCount.complete
}
