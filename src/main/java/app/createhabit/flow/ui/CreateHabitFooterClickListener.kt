/*
 * When the footer's save button is tapped, asks the type-details view model to save the habit.
 * When the view model hands back the new habit id, the navigator, if present, saves and finishes
 * with it.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeDetailsFragment
import com.sybevo.base.billing.BillingState

class CreateHabitFooterClickListener(
      val footer: CreateHabitFooterBuilder,
      billingState: BillingState,
      totalReminders: Int,
      createHabitState: CreateHabitState
) : View.OnClickListener {
   override fun onClick(view: View) {
      CreateHabitTypeDetailsFragment.getViewModel(footer.fragment.fragment).saveHabit { habitId: Long ->
         CreateHabitTypeDetailsFragment.getNavigator(footer.fragment.fragment)?.saveHabitAndFinish(habitId)
      }
   }
}
