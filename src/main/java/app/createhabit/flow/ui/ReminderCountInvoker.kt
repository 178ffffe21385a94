package app.createhabit.flow.ui

import app.createhabit.fragment.UpsertReminderReducer
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment

/**
 * Time-picker callback that upserts the reminder at index with the chosen hour and minute.
 */
class ReminderCountInvoker(
  val fragment: CreateHabitRemindersFragment.ModelBuilder,
  val index: Int
) : Function2<Int, Int, Unit> {
  override fun invoke(hour: Int, minute: Int) {
    CreateHabitRemindersFragment.getCreateHabitViewModel(
      fragment.fragment
    ).setState(UpsertReminderReducer(index, hour, minute))
  }
}
