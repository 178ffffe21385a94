/*
 * Named KProperty1 object delegating to HabitRemindersState::remindersRequest, exposed as an Async
 * of any type.
 */
package app.dashboard.reorder

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import kotlin.reflect.KProperty1

object RemindersRequestProperty
    : KProperty1<HabitRemindersState, Async<*>> by
HabitRemindersState::remindersRequest
