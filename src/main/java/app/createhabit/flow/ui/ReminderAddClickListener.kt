/*
 * Click listener for the add button in the reminders footer. It opens the add-reminder picker on
 * the fragment held by the parent RemindersFooterInvoker.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.sybevo.base.billing.BillingState

class ReminderAddClickListener(
  val parent: RemindersFooterInvoker,
  billingState: BillingState,
  reminderCount: Int,
  createHabitState: CreateHabitState
) : View.OnClickListener {
  override fun onClick(v: View?) {
    parent.fragmentRef.showAddReminderPicker()
  }
}
