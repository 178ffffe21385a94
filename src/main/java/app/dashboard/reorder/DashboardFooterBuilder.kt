/*
 * Adds the dashboard's full-width footer button to an Epoxy controller, picking its variant by the
 * selected dashboard screen. On the progress screen the button opens today's habit-day marking
 * through UpdateTodayClickListener. On the reminders screen it adds a reminder through
 * ReminderAddClickListener. Both variants show loading while premium status or reminders are
 * loading.
 */
package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.DashboardScreen
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState
import app.calendar.footer.FullWidthButtonFooterModel

class DashboardFooterBuilder(
    val fragment: DashboardFragment,
    val builder: com.airbnb.epoxy.EpoxyController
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
        when (dashboardState.selectedScreen) {
            DashboardScreen.Progress -> {
                FullWidthButtonFooterModel().apply {
                    // Both branches use this same id, so Epoxy treats the footer as one item when
                    // the screen switches.
                    id("dashboard_footer")
                    setIsLoading(
                        billingState.isLoadingPremium ||
                            remindersState.isLoading
                    )
                    setTopButtonText(R.string.button_update_today)
                    setTopButtonDrawableEnd(R.drawable.ic_add_circle)
                    // The listener keeps the three states passed to this build call, so a click
                    // acts on them until the footer is rebuilt.
                    setOnTopButtonClickListener(
                        UpdateTodayClickListener(
                            this@DashboardFooterBuilder,
                            billingState,
                            remindersState,
                            dashboardState
                        )
                    )
                    withStyleTwo()
                    addTo(builder)
                }

            }
            DashboardScreen.Reminders -> {
                // A null count is treated as zero, so the button still shows while the count is
                // unknown. Example: a free user with 1 reminder sees it, but with 2 does not.
                val reminderCount = remindersState.remindersCount() ?: 0
                // Without premium, the add button is only shown while fewer than two reminders exist.
                if (billingState.isPremium || reminderCount < 2) {
                    FullWidthButtonFooterModel().apply {
                        id("dashboard_footer")
                        setIsLoading(
                            billingState.isLoadingPremium ||
                                remindersState.isLoading
                        )
                        setTopButtonText(R.string.button_add_reminder)
                        setTopButtonDrawableEnd(R.drawable.ic_add_alarm)
                        setOnTopButtonClickListener(ReminderAddClickListener(this@DashboardFooterBuilder, billingState, remindersState))
                        withStyleTwo()
                        addTo(builder)
                    }


                }
            }
        }
    }
}
