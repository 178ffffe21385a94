/*
 * Adds the footer for the reminders step as a full-width two-button model. The Save button is set
 * up on every call. The add-reminder top button is set up only for premium users or when fewer
 * than two reminders exist in total. Save is enabled only when the state says the habit can be
 * saved.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState
import app.calendar.footer.FullWidthButtonFooterModel

class RemindersFooterInvoker(
  val fragmentRef: CreateHabitRemindersFragment,
  val controller: EpoxyController
) : Function3<CreateHabitState, HabitRemindersState, BillingState, Unit> {
  override fun invoke(
    createHabitState: CreateHabitState,
    habitRemindersState: HabitRemindersState,
    billingState: BillingState
  ) {
    // Counts drafted reminders plus stored ones, treating a null stored count as zero.
    val reminderCount = createHabitState.reminders.size + (habitRemindersState.remindersCount() ?: 0)

    FullWidthButtonFooterModel()
      .apply {
        id("create_habit_reminders_footer")
        // For example, a free user with 1 draft and 0 stored reminders (total 1) gets the add
        // button. With a total of 2, the top button is left unset.
        if (billingState.isPremium || reminderCount < 2) {
          setTopButtonText(R.string.button_add_reminder)
          setTopButtonDrawableEnd(R.drawable.ic_add)
          setTopButtonEnabled(true)
          setOnTopButtonClickListener(ReminderAddClickListener(this@RemindersFooterInvoker, billingState, reminderCount, createHabitState))
        }
        setBottomButtonText(R.string.save)
        setBottomButtonDrawableEnd(R.drawable.ic_check)
        setBottomButtonEnabled(createHabitState.canSaveHabit())
        onBottomButtonClickListener = ReminderSaveClickListener(this@RemindersFooterInvoker, billingState, reminderCount, createHabitState)
        setStyle(FullWidthButtonFooterModel.defaultStyle)
      }
      .addTo(controller)
  }
}
