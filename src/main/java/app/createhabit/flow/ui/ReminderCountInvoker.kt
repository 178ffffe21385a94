/*
 * Receives a picked hour and minute and dispatches UpsertReminderReducer for the reminder at the
 * stored index. Implementing Serializable lets it be kept wherever serializable values are
 * required.
 */
package app.createhabit.flow.ui

import app.createhabit.fragment.UpsertReminderReducer
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment

class ReminderCountInvoker(
  val fragment: CreateHabitRemindersFragment,
  val index: Int
) : Function2<Int, Int, Unit>, java.io.Serializable {
  override fun invoke(hour: Int, minute: Int) {
    fragment.createHabitViewModel.dispatch(UpsertReminderReducer(index, hour, minute))
  }
}
