package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.DashboardScreen
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState
import com.sybevo.ui.footer.FooterButtonModel_

/**
 * Adds at most one footer button to the builder, chosen by the selected dashboard screen.
 */
class DashboardFooterBuilder(
    val fragment: DashboardFragment,
    val builder: d.b.b.r
) : (
    DashboardState,
    BillingState,
    HabitRemindersState
) -> Unit {

    override fun invoke(
        dashboardState: DashboardState,
        billingState: BillingState,
        remindersState: HabitRemindersState
    ) {
        // A screen with no branch below gets no footer button.
        when (dashboardState.selectedScreen) {
            DashboardScreen.HabitDailyEntry -> {
                FooterButtonModel_().apply {
                    // Both branches use this id, so each build has only one footer model.
                    id("dashboard_footer")
                    // The button shows as loading until both premium status and reminders have
                    // loaded.
                    loading(
                        billingState.isLoadingPremium() ||
                            remindersState.isLoading()
                    )
                    textRes(R.string.button_update_today)
                    iconRes(R.drawable.ic_add_circle)
                    onClick(
                        UpdateTodayClickListener(
                            this@DashboardFooterBuilder,
                            billingState,
                            remindersState,
                            dashboardState
                        )
                    )
                    P()
                    // The model is added only after all its properties are set.
                    builder.addInternal(this)
                    l(builder)
                }

            }
            DashboardScreen.HabitReminders -> {
                // An unloaded reminder count is taken as zero, so the button still shows.
                val reminderCount = remindersState.remindersCount() ?: 0
                // Without premium, the add button is only shown while fewer than two reminders exist.
                if (billingState.isPremium() || reminderCount < 2) {
                    FooterButtonModel_().apply {
                        id("dashboard_footer")
                        loading(
                            billingState.isLoadingPremium() ||
                                remindersState.isLoading()
                        )
                        textRes(R.string.button_add_reminder)
                        iconRes(R.drawable.ic_add_alarm)
                        // The button shows as loading until both premium status and reminders have
                        // loaded.
                        onClick(ReminderAddClickListener(this@DashboardFooterBuilder, billingState, remindersState))
                        P()
                        builder.addInternal(this)
                        l(builder)
                    }


                }
            }
        }
    }
}
