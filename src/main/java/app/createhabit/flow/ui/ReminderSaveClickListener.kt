package app.createhabit.flow.ui

import android.view.View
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
  /**
   * Saves the habit; the callback updates reminder times from the saved result, then tells the
   * parent flow it is done.
   */
  override fun onClick(v: View?) {
    CreateHabitRemindersFragment
      .getCreateHabitViewModel(parent.fragmentRef.fragment)
      .saveHabit {
        val viewModel = CreateHabitRemindersFragment.getCreateHabitViewModel(parent.fragmentRef.fragment)
        viewModel
          .stateStore
          .get(ReminderTimeUpdater(viewModel, it))

        // With no parent create-habit fragment, no done notification is sent.
        parent.fragmentRef.fragment.getParentCreateHabitFragment()?.onDoneClicked(
          it
        )
      }
  }
}
