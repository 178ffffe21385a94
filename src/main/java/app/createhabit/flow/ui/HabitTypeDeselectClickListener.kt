/*
 * On each tap, dispatches SetHabitIcon with this listener's habit type to the view model looked up
 * from the parent builder's fragment. The tapped view is not read, so a null view works as well.
 */
package app.createhabit.flow.ui

import android.view.View
import app.createhabit.fragment.SetHabitIcon
import app.habit.model.HabitType
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeFragment

class HabitTypeDeselectClickListener(val habitType: HabitType,
                                     val parent: CreateHabitTypeModelBuilder,
                                     epoxyController: EpoxyController,
                                     habitTypes: HabitType
) : View.OnClickListener {
   override fun onClick(v: View?) {
      val viewModel = CreateHabitTypeFragment.getViewModel(parent.fragment)
      viewModel.dispatch(SetHabitIcon(habitType))
   }
}
