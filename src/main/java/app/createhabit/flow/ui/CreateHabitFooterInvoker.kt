/*
 * Adds the footer row for the habit-type step to an Epoxy controller, using the current
 * create-habit, reminders and billing states. Standard habits get a full-width two-button footer.
 * Its top reminders button is set up only for premium users or when fewer than two reminders exist
 * in total. Every other habit type gets a single-button footer that leads to details. In both
 * cases the buttons are enabled only when the state reports that the habit can be saved.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.ModelBuilder
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState
import app.habit.model.HabitType
import app.calendar.footer.CreateHabitFooterViewModel
import app.calendar.footer.FullWidthButtonFooterModel

class CreateHabitFooterInvoker(
  val fragmentRef: ModelBuilder,
  val controller: EpoxyController
) : Function3<CreateHabitState, HabitRemindersState, BillingState, Unit> {
  override fun invoke(
    createHabitState: CreateHabitState,
    habitRemindersState: HabitRemindersState,
    billingState: BillingState
  ) {
    // No footer is added while the fragment has no context, because the footer title is built from
    // that context.
    val context = fragmentRef.fragment.context ?: return

    val footerTitle = createHabitState.getFooterTitle(context)

    if (createHabitState.habit.type == HabitType.STANDARD) {
      // Adds the drafted reminders to any already stored ones, and a null stored count counts as
      // zero. For example, 1 draft plus 1 stored gives 2.
      val reminderCount = createHabitState.reminders.size + (habitRemindersState.remindersCount() ?: 0)
      FullWidthButtonFooterModel()
        .apply {
          id("create_habit_details_full_width_footer")
          // The early return only leaves this first apply block, so the top button stays unset
          // while the second block still sets up Save. For example, a free user with 2 reminders
          // in total sees only the Save button.
          if (!billingState.isPremium && reminderCount >= 2) {
            return@apply
          }

          setTopButtonText(R.string.create_habit_add_reminders)
          setTopButtonEnabled(createHabitState.canSaveHabit())
          setTopButtonDrawableEnd(R.drawable.ic_next)
          setOnTopButtonClickListener(RemindersClickListener(
              this@CreateHabitFooterInvoker,
              billingState,
              reminderCount,
              createHabitState
            ))
        }
        .apply {
        setBottomButtonText(R.string.save)
        setBottomButtonEnabled(createHabitState.canSaveHabit())
        setBottomButtonDrawableEnd(R.drawable.ic_check)
        // Save is assigned to the listener property directly, while the top button goes through
        // its setter.
        onBottomButtonClickListener = (TypeSelectClickListener(
          this@CreateHabitFooterInvoker,
          billingState,
          reminderCount,
          createHabitState
        ))
        setStyle(FullWidthButtonFooterModel.defaultStyle)
        }
        .addTo(controller)
    } else {
      CreateHabitFooterViewModel().apply {
        id("create_habit_details_footer")
        setTitle(footerTitle)
        setButtonTextRes(R.string.habit_details)
        setButtonDrawableRight(R.drawable.ic_next)
        setIsButtonEnabled(createHabitState.canSaveHabit())
        setButtonClickListener(
          DetailsClickListener(
            this@CreateHabitFooterInvoker,
            footerTitle,
            createHabitState
          )
        )
      }
        .addTo(controller)
    }
  }
}
