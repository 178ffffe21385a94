/*
 * Each tap sends SetHabitIcon with the stored habit type to the view model found through the
 * parent builder's fragment. The view passed to onClick is ignored, so a null view is accepted.
 */
package app.createhabit.flow.ui

import android.view.View
import app.createhabit.fragment.SetHabitIcon
import app.habit.model.HabitType
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeFragment

class HabitTypeSelectClickListener(val habitType: HabitType,
                                   val parent: CreateHabitTypeModelBuilder,
                                   epoxyController: EpoxyController,
                                   habitTypes: HabitType
) : View.OnClickListener {
   override fun onClick(v: View?) {
      val viewModel = CreateHabitTypeFragment.getViewModel(parent.fragment)
      viewModel.dispatch(SetHabitIcon(habitType))
   }
}
