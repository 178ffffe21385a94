/*
 * Click handler that hides the keyboard and shows EditHabitDatePickerFragment as a popover, with
 * args built from the habit's start date, today's date, the loaded first weekday and the premium
 * flag.
 */
package app.edithabit

import android.view.View
import app.screen.edithabit.datepicker.EditHabitDatePickerArgs
import app.screen.edithabit.datepicker.EditHabitDatePickerFragment
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.base.billing.BillingState
import com.airbnb.epoxy.EpoxyController
import androidx.fragment.app.FragmentActivity
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.date.lastDayOfWeek
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

/**
 * A click listener that hides the keyboard and shows the habit date picker.
 */
class ShowWeekPickerClickListener(
    private val habit: Habit,
    private val outer: EditHabitController,
    modelBuilder: EpoxyController,
    private val state: EditHabitState,
    private val billingState: BillingState,
    activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.fragment.hideKeyboard()
        // The start date goes back seven days before firstDayOfMonth is applied, so a habit
        // starting on the 3rd gets the first of the previous month, and one starting on the 20th
        // gets the first of its own month.
        val args = EditHabitDatePickerArgs(habit.startDate.minusDays(7).firstDayOfMonth(),
            SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
                .nextWeekday(lastDayOfWeek(state.firstDayOfWeek() ?: 1)),
            true, billingState.isPremium)
        outer.fragment.presentPopover(EditHabitDatePickerFragment::class, args)
    }
}
