/*
 * Adds the footer for the habit-info step to an Epoxy controller. Its button moves on to choosing
 * the habit type through InfoFooterClickListener.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitInfoFragment
import app.calendar.footer.CreateHabitFooterViewModel

class CreateHabitInfoInvoker(
  val fragmentRef: CreateHabitInfoFragment,
  val controller: EpoxyController
) : (CreateHabitState) -> Unit {
  override fun invoke(createHabitState: CreateHabitState) {
    // Nothing is added while the fragment has no context, since the footer title needs one.
    val context = fragmentRef.context ?: return

    val footerTitle = createHabitState.getFooterTitle(context)

    CreateHabitFooterViewModel().apply {
      id("create_habit_info_footer")
      setTitle(footerTitle)
      setButtonTextRes(R.string.habit_type)
      setButtonDrawableRight(R.drawable.ic_next)
      // The button is enabled only for a non-blank name shorter than 30 characters. A name of
      // exactly 30 characters disables it.
      setIsButtonEnabled(!createHabitState.habit.name.isBlank() && createHabitState.habit.name.length < 30)
      setButtonClickListener(InfoFooterClickListener(this@CreateHabitInfoInvoker, footerTitle, createHabitState))
    }
      .addTo(controller)
  }
}
