/*
 * Click handler that takes the create-habit flow from the type step to the type details
 * destination by calling navigateToId on the referenced fragment.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

class DetailsClickListener(
    val fragment: CreateHabitFooterInvoker,
    nextDetailsLabel: String,
    state: CreateHabitState
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.fragmentRef.fragment.navigateToId(R.id.action_create_habit_type_to_create_habit_type_details)
    }
}
