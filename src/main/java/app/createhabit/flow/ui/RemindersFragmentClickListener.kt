/*
 * Click listener that opens the add-reminder picker by calling the fragment directly, instead of
 * going through a footer invoker.
 */
package app.createhabit.flow.ui

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment

class RemindersFragmentClickListener(
  val fragment: CreateHabitRemindersFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.showAddReminderPicker()
  }
}
