/*
 * Click listener for the habit-info footer button. It navigates from the info step to the
 * habit-type step through the fragment held by its parent invoker.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

class InfoFooterClickListener(
  val parent: CreateHabitInfoInvoker,
  footerTitle: String,
  createHabitState: CreateHabitState
) : View.OnClickListener {
  override fun onClick(v: View?) {
    parent.fragmentRef.navigateToId(
      R.id.action_create_habit_info_to_create_habit_type
    )
  }
}
