/*
 * Click handler that takes the create-habit flow from the type step to the reminders destination.
 * It calls navigateToId on the fragment reached through fragmentRef.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.sybevo.base.billing.BillingState

class RemindersClickListener(
    val fragment: CreateHabitFooterInvoker,
    billingState: BillingState,
    totalReminders: Int,
    state: CreateHabitState
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.fragmentRef.fragment.navigateToId(R.id.action_create_habit_type_to_create_habit_reminders)
    }
}
