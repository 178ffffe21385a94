/*
 * Shows the reminders of the dashboard's selected habit as an Epoxy list, with an empty state when
 * there are none and, for users who are not premium, an upgrade prompt below them. onViewCreated
 * sets up three subscriptions: a new selected habit loads its reminders, loaded purchase SKUs
 * rebuild the list, and each finished reminder request reloads the reminders. createController
 * reads the dashboard, billing and reminder states together and picks one of three layouts. Time
 * picking is passed on to the parent DashboardFragment, and taps do nothing when the parent is
 * another kind of fragment.
 */
package app.dashboard.habit.reminders

import android.os.Bundle
import android.view.View
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.epoxy.formatSku
import app.extensions.addLoadingRow
import app.extensions.simpleController
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowStyle
import app.ui.rows.ButtonRowModel
import app.ui.rows.LeftImageRowStyleBuilder
import com.airbnb.epoxy.StyleBuilderCallback
import app.ui.rows.ButtonRow
import app.ui.rows.ButtonRowStyleApplier
import app.ui.rows.basicRow
import app.ui.rows.buttonRow
import app.ui.rows.leftImageRow
import app.ui.rows.LeftImageRow
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersViewModel
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel

class HabitRemindersFragment : BaseFragment(R.layout.fragment_single_recyclerview_bottom_padding)
{
    /**
     * Activity-scoped, so this is the same instance the dashboard uses, and its selectedHabitId
     * drives which reminders are loaded here.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModel()

    val billingViewModel: BillingViewModel by activityViewModel()

    /**
     * Scoped to the parent fragment, so the parent and its other children share this reminder
     * state.
     */
    val habitRemindersViewModel: HabitRemindersViewModel
            by parentFragmentViewModel()

    /**
     * Null when the parent is not a DashboardFragment; every use goes through a safe call, so
     * time-picker requests are dropped in that case.
     */
    private val dashboardFragment: DashboardFragment?
        get() = parentFragment as? DashboardFragment

    /**
     * Recomputed on each read from the current billing and reminder states. A null reminder count
     * counts as 0; for example, a non-premium user with 2 or more reminders gets a transparent
     * navigation bar, while a premium user always gets the card background.
     */
    override val config: ScreenConfig
        get() =
            withState(billingViewModel, habitRemindersViewModel)
            { billingState, habitRemindersState ->

                val behindBanner =
                    !billingState.isPremium &&
                    (habitRemindersState.remindersCount() ?: 0) >= 2

                ScreenConfig(
                    statusBarColor = R.color.card_background,
                    navBarColor = if (behindBanner)
                        R.color.background_transparent
                    else
                        R.color.card_background)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // If the habit is changed, show the reminders for the new habit
        dashboardViewModel.selectSubscribe(DashboardState::selectedHabitId) { habitId ->
            if (habitId != -1)
                // A selectedHabitId of -1 is skipped, so no load is requested for it.
                habitRemindersViewModel.loadReminders(habitId)
        }

        // Rebuild when the purchase SKUs are loaded
        billingViewModel.asyncSubscribe(
            BillingState::skuDetailsResponse,
            onSuccess = { refreshBinder() })

        // Once a reminder request is done, reload the reminders of the selected habit
        habitRemindersViewModel.asyncSubscribe(HabitRemindersState::remindersRequest)
        {
            // The habit id is read when the request finishes rather than captured earlier, so the
            // reload targets whichever habit is selected at that moment.
            withState(dashboardViewModel) { dashboardState ->
                habitRemindersViewModel.loadReminders(dashboardState.selectedHabitId)
            }
        }
    }

    /**
     * Any empty reminder list goes to the empty state, whatever the billing status. Premium users
     * get the reminder cards with no billing state, and so no upgrade prompt. All other users get
     * the cards plus the prompt.
     */
    override fun createController() =
        simpleController(this, dashboardViewModel, billingViewModel, habitRemindersViewModel)
        { dashboardState, billingState, habitRemindersState ->
            if (habitRemindersState.reminders.isEmpty())
                addEmptyStateModels(dashboardState, habitRemindersState)
            else if (billingState.isPremium)
                buildReminderModels(habitRemindersState)
            else
                buildReminderModels(habitRemindersState, billingState)
        }

    internal fun EpoxyController.buildReminderModels(
        habitRemindersState: HabitRemindersState,
        billingState: BillingState? = null)
    {
        // With no context attached, no models are added and the list stays empty.
        val context = context ?: return

        // Only reached with a non-empty list, so this is a real index and never -1.
        val lastReminder = habitRemindersState.reminders.lastIndex

        // Show the reminders
        for ((index, reminder) in habitRemindersState.reminders.withIndex())
        {
            // A null 24-hour flag counts as false, and a missing first day of week defaults to 2.
            // A card is expanded only when expandedAlarmMap holds true for its position. The
            // boolean after it is false only for the last card when there is no billing state. For
            // example, with 3 premium reminders it is true, true, false, and with 3 non-premium
            // reminders it is true for all of them.
            addReminderCard(
                context,
                reminder,
                habitRemindersState.use24HourTimeFormat() == true,
                habitRemindersState.firstDayOfWeek() ?: 2,
                habitRemindersViewModel,
                { alarmIndex, dateTime ->
                    // Let the dashboard show the time picker for this reminder
                    dashboardFragment?.showReminderTimePicker(dateTime, alarmIndex)
                },
                habitRemindersState.expandedAlarmMap[reminder.position] == true,
                index != lastReminder || billingState != null,
                true,
                false)
        }

        // Only show the upgrade prompt when billing data was given
        if (billingState == null) return

        // The click listeners below need the activity. Without it the prompt is skipped, but the
        // reminder cards added above stay.
        val activity = activity ?: return

        // Show the upgrade prompt
        leftImageRow {
            key("habit_alarms_upgrade_image")
            setImageDrawable(R.drawable.seven_weeks_logo_gold)
            style(StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> { builder ->
                builder.paddingTopRes(R.dimen.vertical_padding_large)
                builder.paddingBottomRes(R.dimen.vertical_padding_small)
            })
        }

        basicRow {
            id("habit_alarms_upgrade_title")
            title(R.string.habit_reminders_upgrade_title)
            subtitle(R.string.habit_reminders_upgrade_subtitle)
            style(BasicRowStyle.BasicRowStyleBuilder()
                .add(BasicRow.defaultStyle)
                .add(BasicRow.sourceBoldGoldStyle)
                .paddingTopRes(R.dimen.vertical_padding_small)
                .paddingBottomRes(R.dimen.vertical_padding_small)
                .build())
        }

        // Show a price button, loading until the SKU details arrive
        val currencyValue = billingState.purchaseSku.formatSku()

        // The listener captures this build's price and billing state. A later rebuild replaces it
        // with fresh values.
        buttonRow {
            (this as ButtonRowModel).id("habit_alarms_upgrade_button")
            // The button keeps loading while the SKU request runs or while the formatted price is
            // empty, so it never shows a blank price.
            setIsLoading(billingState.skuDetailsResponse is Loading || currencyValue.isEmpty())
            // The formatted price fills the placeholder in the button text.
            setTextRes(R.string.upgrade_button_text, arrayOf(currencyValue))

            setOnClickListener(UpgradePressClickListener(
                this@HabitRemindersFragment,
                currencyValue,
                billingState,
                activity))
            applyPrimaryStyle()
        }

        // Show a button to see the premium features
        buttonRow {
            (this as ButtonRowModel).id("habit_alarms_upgrade_learn_mode_button")
            // Shows loading while the billing state reports premium content is being loaded.
            setIsLoading(billingState.isLoadingPremium)
            setTextRes(R.string.upgrade_see_features_button_text)

            setOnClickListener(LaunchUpgradeClickListener(
                this@HabitRemindersFragment,
                billingState,
                activity,
                context))
            applyLinkStyle()
        }
    }

    internal fun EpoxyController.addEmptyStateModels(
        dashboardState: DashboardState,
        habitRemindersState: HabitRemindersState)
    {
        // With no selected habit there is no name for the text below, so nothing is added.
        val habit = dashboardState.selectedHabit?.habit ?: return

        // While a reminder request is running, a loader replaces the empty state. This keeps the
        // "no reminders" content hidden until a load has finished.
        if (habitRemindersState.remindersRequest is Loading<*>)
            addLoadingRow("habit_reminders_empty_loader")
        else
        {
            /* EMPTY STATE */

            // Show an image
            leftImageRow {
                key("habit_reminder_empty_image")
                setImageDrawable(R.drawable.ic_alarm)
                style(StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> { builder ->
                    builder.add(LeftImageRow.LARGE_ICON_STYLE)
                    builder.paddingTopRes(R.dimen.vertical_padding_large)
                    builder.paddingBottomRes(R.dimen.vertical_padding_small)
                })
            }

            // Show a title and description
            basicRow {
                id("habit_reminder_empty_title")
                // The habit name is a format argument for both the title and the subtitle.
                title(R.string.habit_empty_state_title, arrayOf(habit.name))
                subtitle(R.string.habit_empty_state_subtitle, arrayOf(habit.name))
                style(BasicRowStyle.BasicRowStyleBuilder()
                    .add(BasicRow.defaultStyle)
                    .add(BasicRow.sourceBoldTitleStyle)
                    .paddingTopRes(R.dimen.vertical_padding_small)
                    .paddingBottomRes(R.dimen.vertical_padding_small)
                    .build())
            }

            // Give a way to add a reminder when there are none
            buttonRow {
                (this as ButtonRowModel).id("habit_reminder_empty_button")
                setTextRes(R.string.button_add_reminder)
                setDrawableStart(R.drawable.ic_add)

                // Called with no arguments, so the dashboard opens the picker for a new reminder
                // rather than an existing one.
                setOnClickListener { _ ->
                    // Show the time picker for a new reminder
                    dashboardFragment?.showReminderTimePicker()
                }
                setStyle(ButtonRowStyleApplier.ButtonRowStyleApplierBuilder()
                    .add(ButtonRow.defaultStyle)
                    .add(R.style.ButtonRow_Medium)
                    .paddingTopRes(R.dimen.vertical_padding_small)
                    .paddingBottomRes(R.dimen.vertical_padding_small)
                    .build())
            }
        }
    }
}
