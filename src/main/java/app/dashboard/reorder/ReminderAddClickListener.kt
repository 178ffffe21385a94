/*
 * Click listener for the footer's add-reminder button. It opens the reminder time picker on the
 * dashboard fragment held by its footer builder.
 */
package app.dashboard.reorder

import android.view.View
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState

class ReminderAddClickListener(
    val holder: DashboardFooterBuilder,
    billingState: BillingState,
    habitRemindersState: HabitRemindersState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.fragment.showReminderTimePicker()
    }

}
