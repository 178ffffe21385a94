/*
 * Click handler that hides the keyboard, builds picker args from the habit's start date and the
 * billing state, and shows EditHabitDatePickerFragment as a popover.
 */
package app.edithabit

import android.view.View
import app.screen.edithabit.datepicker.EditHabitDatePickerArgs
import app.screen.edithabit.datepicker.EditHabitDatePickerFragment
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.base.billing.BillingState
import com.airbnb.epoxy.EpoxyController
import androidx.fragment.app.FragmentActivity
import com.sybevo.primitives.data.habit.Habit

/**
 * A click listener that hides the keyboard and shows the habit date picker for dates after the habit's start.
 */
class ShowDateRangeClickListener(private val habit: Habit, private val outer: EditHabitController,
                                 modelBuilder: EpoxyController, state: EditHabitState,
                                 private val billingState: BillingState, activity: FragmentActivity)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.fragment.hideKeyboard()
        // Both bounds come from the habit's start date, not from today: it is moved forward one
        // and six months, and each result goes through firstDayOfMonth. The third argument is
        // false here, while the week picker passes true.
        val args = EditHabitDatePickerArgs(habit.startDate.plusMonths(1).firstDayOfMonth(),
            habit.startDate.plusMonths(6).firstDayOfMonth(),
            false,
            billingState.isPremium
        )
        outer.fragment.presentPopover(EditHabitDatePickerFragment::class, args)
    }
}
