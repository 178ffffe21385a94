/*
 * Turns a choice in the habit type picker into an UpdateHabitTypeAction dispatched on the
 * fragment's view model. The index maps back through HabitType.values(), the same order the
 * controller used for the options. Of the constructor arguments, only the controller is kept.
 */
package app.edithabit

import androidx.fragment.app.FragmentActivity
import app.habit.model.HabitType
import app.textfield.base.SelectInputView
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.base.billing.BillingState
import com.sybevo.primitives.data.habit.Habit
import com.airbnb.epoxy.EpoxyController

class HabitTypeSelectedAction(
        habit: Habit,
        private val controller: EditHabitController,
        epoxyController: EpoxyController,
        state: EditHabitState,
        billingState: BillingState,
        fragmentActivity: FragmentActivity
) : (SelectInputView, Int) -> Unit {


    override fun invoke(inputView: SelectInputView, index: Int) {
        controller.fragment.viewModel
                .dispatch(UpdateHabitTypeAction(HabitType.values()[index]))
    }

}
