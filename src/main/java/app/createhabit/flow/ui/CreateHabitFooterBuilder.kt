/*
 * Builds the habit-details footer on each invocation and adds it to the given Epoxy controller. A
 * combined reminder count decides whether the top add-reminders button appears, while the bottom
 * save button is always added. Both buttons are enabled only while the creation state can save.
 * Their click listeners hold this builder so they can reach the fragment through it.
 */
package app.createhabit.flow.ui

import app.calendar.footer.FullWidthButtonFooterModel
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.DetailsModelBuilder
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState

class CreateHabitFooterBuilder(val fragment: DetailsModelBuilder,
                               val controller: EpoxyController
) : Function3<CreateHabitState, HabitRemindersState, BillingState, Unit> {

   override fun invoke(state: CreateHabitState, remindersState: HabitRemindersState, billingState: BillingState) {
      // A null count from the reminders state counts as zero. One pending reminder plus a null
      // count gives 1, so the top button still shows for a non-premium user; one plus one gives 2
      // and hides it.
      val totalReminders = state.reminders.size + (remindersState.remindersCount() ?: 0)
      val footer = FullWidthButtonFooterModel()
      footer.id("create_habit_type_details_footer")

      // Free users can only add reminders while they have fewer than two
      if (billingState.isPremium || totalReminders < 2) {
         footer.setTopButtonText(R.string.create_habit_add_reminders)
         footer.setTopButtonDrawableEnd(R.drawable.ic_next)
         footer.setTopButtonEnabled(state.canSaveHabit())
         footer.setOnTopButtonClickListener(TypeDetailsNextClickListener(this, billingState, totalReminders, state))
      }

      footer.setBottomButtonText(R.string.save)
      footer.setBottomButtonDrawableEnd(R.drawable.ic_check)
      footer.setBottomButtonEnabled(state.canSaveHabit())
      footer.onBottomButtonClickListener = (
            CreateHabitFooterClickListener(this, billingState, totalReminders, state)
      )

      footer.setStyle(FullWidthButtonFooterModel.defaultStyle)
      footer.addTo(controller)
   }
}
