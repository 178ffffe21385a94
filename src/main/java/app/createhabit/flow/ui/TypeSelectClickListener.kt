/*
 * Click handler that asks the create-habit view model to save the habit. When the save returns an
 * id, the handler passes it to saveHabitAndFinish on the parent fragment, and it skips that call
 * if the parent is null.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.sybevo.base.billing.BillingState

class TypeSelectClickListener(
    val fragment: CreateHabitFooterInvoker,
    billingState: BillingState,
    totalReminders: Int,
    state: CreateHabitState
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.fragmentRef.fragment.createHabitViewModel.saveHabit { habitId ->
            (fragment.fragmentRef.fragment.parentCreateHabitFragment)?.saveHabitAndFinish(habitId)
        }
    }
}
