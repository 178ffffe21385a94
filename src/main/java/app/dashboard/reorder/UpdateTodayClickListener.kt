/*
 * Click listener for the progress footer's update-today button that opens a bottom sheet for
 * marking the current habit day. It reads the dashboard state captured when the footer was built,
 * not a fresh one.
 */
package app.dashboard.reorder

import android.view.View
import app.habit.daymark.sheet.HabitDayMarkBottomSheet
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState

class UpdateTodayClickListener(
    val holder: DashboardFooterBuilder,
    billingState: BillingState,
    habitRemindersState: HabitRemindersState,
    val dashboardState: DashboardState
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With no current or default habit day, the click does nothing.
        dashboardState.currentHabitDayOrDefault?.let { currentHabitDay ->
            holder.fragment
                .childFragmentManager
                .let {
                    // The sheet gets the selected habit id and the current day's date, and is
                    // shown in the fragment's child fragment manager under a fixed tag.
                    HabitDayMarkBottomSheet.create(
                        HabitDayMarkBottomSheetArgs(
                            dashboardState.selectedHabitId,
                            currentHabitDay.date,
                            null
                        )
                    )
                        .show(
                            it,
                            "habit_day_mark_bottom_sheet"
                        )
                }
        }
    }
}
