/*
 * Builds the Epoxy rows under the habit calendar that offer to extend the selected habit by a
 * week, appending them to the list it was given and returning that same list. It is called with
 * the dashboard and billing state. While premium status or the habits request is still loading, it
 * adds only a loading row. Otherwise premium users get an add-week button when the habit ends
 * within seven days, or a dismissible prompt when the state asks for it, and non-premium users
 * near the end get an upgrade row. Each click listener it creates holds this builder so it can
 * reach the fragment's dashboard view model.
 */
package app.screen.dashboard.habit.progress

import app.ui.rows.ButtonRow
import app.ui.rows.ButtonRowModel
import app.ui.rows.ButtonRowStyleApplier
import app.ui.rows.IconRowModel
import app.ui.rows.LoadingRowModel
import app.ui.rows.RightAlignedButtonRow
import app.ui.rows.RightAlignedButtonRowModel
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Loading
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.sybevo.base.billing.BillingState

/**
 * habits is changed in place: rows are appended and never cleared, so the caller decides what the
 * list already holds.
 */
class CalendarRowsBuilder(
    val fragment: HabitProgressFragment,
    val habits: MutableList<EpoxyModel<*>>
) : Function2<DashboardState, BillingState, MutableList<EpoxyModel<*>>> {
    override fun invoke(
        dashboardState: DashboardState,
        billingState: BillingState
    ): MutableList<EpoxyModel<*>> {
        // Either load in flight stops the build early, because the rows depend on both premium
        // status and the selected habit; only one loading placeholder is added.
        if (billingState.isLoadingPremium || dashboardState.habitsRequest is Loading<*>) {
            habits.add(
                LoadingRowModel().apply {
                    id("calendar_bottom_loading_row")
                }
            )
            return habits
        }

        dashboardState.selectedHabit
            ?.habit
            ?.let habit@{ selectedHabit ->
                val activity = fragment.activity ?: return@habit
                if (billingState.isPremium) {
                    // This covers the final week: with the end date 3 days away the button is
                    // added, while 8 days away falls through to the optional prompt.
                    if (selectedHabit.endDate.daysFromToday() <= 7) {
                        habits.add(
                            ButtonRowModel().apply {
                                id("calendar_extend_days_button")
                                setTextRes(R.string.add_week_button_text)
                                setOnClickListener(
                                    AddWeekButtonListener(
                                        this@CalendarRowsBuilder, billingState, dashboardState
                                    )
                                )
                                setStyle(
                                    ButtonRowStyleApplier.ButtonRowStyleApplierBuilder().apply {
                                        add(ButtonRow.defaultStyle)
                                        add(R.style.ButtonRow_Secondary_Medium)
                                        paddingEnd(0)
                                        paddingStart(0)
                                    }.build()
                                )
                            }
                        )
                    } else if (dashboardState.shouldShowAddWeek() == true) {
                        // Reached when a premium habit ends more than seven days out. The prompt
                        // appears only when shouldShowAddWeek() is exactly true, so null or false
                        // hides it.
                        val callback =
                            AddWeekDismissListener(this, billingState, dashboardState)
                        habits.add(
                            IconRowModel().apply {
                                id("calendar_extend_days_row")
                                setTitleRes(R.string.add_week_message_title)
                                setSubtitleRes(R.string.add_week_message_subtitle)
                                setIcon(R.drawable.ic_x)
                                // The same dismiss listener is set on the X icon and on the whole
                                // row, so a tap anywhere on the prompt turns off the showAddWeek
                                // preference.
                                onIconClickListener_OnClickListener = callback
                                onClickListener_OnClickListener = callback
                                setStyle(VerticalPaddingConfigurator)
                            }
                        )
                    }
                } else if (selectedHabit.endDate.daysFromToday() <= 7) {
                    habits.add(
                        RightAlignedButtonRowModel().apply {
                            id("calendar_extend_days_upgrade")
                            setTitleRes(R.string.add_week_upgrade_title)
                            setButtonTextRes(R.string.upgrade)
                            setOnButtonClickListener(
                                UpgradeClickListener(
                                    activity, this@CalendarRowsBuilder, billingState, dashboardState
                                )
                            )
                            style = (
                                android.view.ViewGroupStyleApplier.StyleBuilder().apply {
                                    add(RightAlignedButtonRow.ROW_STYLEABLE)
                                    add(RightAlignedButtonRow.ROW_BUTTON_BOLD_GOLD_STYLE)
                                    paddingStart(0)
                                    paddingEnd(0)
                                }.build()
                            )
                        }
                    )
                }
            }

        // With no selected habit, or when no case applies, the list comes back unchanged.
        return habits
    }
}
