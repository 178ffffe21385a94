/*
 * Handles the Save button of the reminders footer by asking the create-habit view model to save
 * the habit, then finishing the flow inside the save callback.
 */
package app.createhabit.flow.ui

import android.view.View
import com.airbnb.mvrx.withState
import app.createhabit.fragment.ReminderTimeUpdater
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment
import com.sybevo.base.billing.BillingState

class ReminderSaveClickListener(
  val parent: RemindersFooterInvoker,
  billingState: BillingState,
  reminderCount: Int,
  createHabitState: CreateHabitState
) : View.OnClickListener {
  override fun onClick(v: View?) {
    parent.fragmentRef
      .createHabitViewModel
      .saveHabit {
        // Within the callback, ReminderTimeUpdater runs against the view model's current state
        // with the saved result before the parent fragment finishes.
        val viewModel = parent.fragmentRef.createHabitViewModel
        withState(
          viewModel,
          ReminderTimeUpdater(viewModel, it))

        // Because of the safe call, nothing finishes when the fragment has no parent create-habit
        // fragment.
        parent.fragmentRef.parentCreateHabitFragment?.saveHabitAndFinish(
          it
        )
      }
  }
}
