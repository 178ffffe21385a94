/*
 * Click listener that sends every click to the held fragment's openCreateHabit, ignoring the view.
 */
package app.screen.habits.models

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment

class HabitsFragmentClickListener(val fragment: HabitsFragment) :
    View.OnClickListener {
  override fun onClick(v: View) = fragment.openCreateHabit()
}
