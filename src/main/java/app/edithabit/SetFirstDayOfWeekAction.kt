/*
 * Reducer that stores the whole Async request as firstDayOfWeek, including its loading and failed
 * states.
 */
package app.edithabit

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState

class SetFirstDayOfWeekAction : (EditHabitState, Async<Int>) -> EditHabitState {
    override fun invoke(oldState: EditHabitState, request: Async<Int>) = oldState.copy(firstDayOfWeek = request)
}
