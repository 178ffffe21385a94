/*
 * Click listener that moves from the type-details step to the reminders step. It reaches the
 * navigating fragment through parent.fragment.fragment on its CreateHabitFooterBuilder parent.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.sybevo.base.billing.BillingState

class TypeDetailsNextClickListener(
  val parent: CreateHabitFooterBuilder,
  billingState: BillingState,
  reminderCount: Int,
  createHabitState: CreateHabitState
) : View.OnClickListener {
  override fun onClick(v: View?) {
    parent.fragment.fragment.navigateToId(
      R.id.action_create_habit_type_details_to_create_habit_reminders
    )
  }
}
