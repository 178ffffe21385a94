/*
 * Forwards every click to openCreateHabit on the builder's habitsFragment.
 */
package app.screen.habits.models

import android.view.View

class AddHabitClickListener(val holder: HabitsEpoxyModelBuilder) : View.OnClickListener {
  override fun onClick(v: View) = holder.habitsFragment.openCreateHabit()
}
