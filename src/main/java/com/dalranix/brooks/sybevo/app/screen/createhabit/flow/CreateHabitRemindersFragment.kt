/*
 * Shows the reminders step of the create-habit flow. The list and footer are built from three view
 * models (create-habit, habit reminders and billing) through RemindersLayoutInvoker and
 * RemindersFooterInvoker. renderReminders and renderEmptyState are public builders that add rows
 * to a given controller. Reminder times are edited and added through a time-picker popover shown
 * by the parent create-habit fragment. Upgrade rows follow the reminder cards only when a billing
 * state is passed in.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import app.time.TimeOfDay
import popover.PopoverStyle
import reminder.timepicker.popover.TimePickerPopoverFragment
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import app.ui.rows.ButtonRow
import app.ui.rows.ButtonRowModel
import app.ui.rows.ButtonRowStyleApplier
import app.ui.rows.LeftImageRowModel
import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.flow.ui.BottomPaddingBinder
import app.createhabit.flow.ui.ReminderCountInvoker
import app.createhabit.flow.ui.RemindersFooterInvoker
import app.createhabit.flow.ui.RemindersFragmentClickListener
import app.createhabit.flow.ui.RemindersLayoutInvoker
import app.createhabit.flow.ui.UpgradeActivityClickListener
import app.createhabit.flow.ui.UpgradeAnalyticsClickListener
import app.createhabit.flow.ui.VerticalPaddingBinder
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.sybevo.base.billing.BillingState
import com.sybevo.base.reminder.timepicker.TimePickerPopoverArgs
import com.airbnb.epoxy.EpoxyController
import app.extensions.simpleController
import app.epoxy.formatSku
import app.dashboard.habit.reminders.addReminderCard
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState
import java.io.Serializable
import java.util.Calendar

class CreateHabitRemindersFragment :
    AbstractCreateHabitFragment(CreateHabitStep.HabitReminders) {

    /**
     * Takes a snapshot of all three view models together on each call and passes the combined
     * state and the controller to the footer invoker.
     */
    override fun getStateListener(): (controller: EpoxyController) -> Unit =
        { controller ->
            withState(
                createHabitViewModel, habitRemindersViewModel, billingViewModel,
                RemindersFooterInvoker(this, controller)
            )
        }

    override fun onFragmentReady() {}

    override fun createController() = simpleController(
        this, createHabitViewModel, habitRemindersViewModel, billingViewModel,
        RemindersLayoutInvoker(this)
    )

    /**
     * Adds an explanation row, then one card per reminder in state order, then the upgrade rows if
     * billingState is non-null. The explanation and upgrade rows use fixed ids, so each of them
     * appears at most once per build.
     */
    fun renderReminders(
        controller: EpoxyController,
        state: CreateHabitState,
        habitRemindersState: HabitRemindersState,
        billingState: BillingState? = null
    ) {
        // When the fragment has no context, nothing at all is added.
        val context = context ?: return

        BasicRowModel().apply {
            id("create_habit_reminders_explanation_title")
            title(R.string.habit_reminder_description_title)
            // The habit name fills the subtitle's format argument.
            subtitle(R.string.habit_reminders_description_subtitle, arrayOf(state.habit.name))
            style(BasicRowStyleBuilder().apply {
                add(BasicRow.defaultStyle)
                paddingTopRes(R.dimen.vertical_padding_small)
                paddingBottomRes(R.dimen.vertical_padding_small)
            }.build())
        }.addTo(controller)

        state.reminders.forEachIndexed { i, reminder ->
            val use24HourFormat = habitRemindersState.use24HourTimeFormat() == true
            // Opens the time picker prefilled with the tapped time and sends the applied result to
            // ReminderCountInvoker with the int the card passes in. If there is no parent
            // create-habit fragment, the tap does nothing.
            val onTimeClick: (Int, TimeOfDay) -> Unit = { intValue, time ->
                parentCreateHabitFragment?.presentPopover(TimePickerPopoverFragment::class,
                    TimePickerPopoverArgs(
                        time = time,
                        saveButtonText = getString(R.string.reminder_update_action),
                        onTimePickerApplied = ReminderCountInvoker(
                            this,
                            intValue
                        )
                    ), popoverStyle = PopoverStyle.NO_SWIPE
                )
            }
            // Reminders with no entry in expandedAlarmMap render collapsed.
            val expanded = state.expandedAlarmMap[reminder.notificationId] ?: false
            // Every card except the last gets a divider. With 3 reminders, indices 0 and 1 show
            // one and index 2 does not.
            val showDivider = i != state.reminders.size - 1
            // The first day of the week falls back to Monday when it is unknown.
            controller.addReminderCard(
                context, reminder, use24HourFormat, habitRemindersState.firstDayOfWeek()
                    ?: Calendar.MONDAY, createHabitViewModel,
                onTimeClick, expanded, showDivider, true, true
            )
        }

        // Upgrade rows are only shown when a billing state is given
        billingState?.let {
            // Because let is inline, this return leaves renderReminders itself. Without a context
            // or activity, no upgrade rows are added, but the reminder cards already added stay.
            val upgradeContext = this.context ?: return
            val activity = activity ?: return

            LeftImageRowModel().apply {
                id("habit_alarms_upgrade_image")
                setImageDrawable(R.drawable.seven_weeks_logo_gold)
                style(BottomPaddingBinder)
            }.addTo(controller)

            BasicRowModel().apply {
                id("habit_alarms_upgrade_title")
                title(R.string.habit_reminders_upgrade_title)
                subtitle(R.string.habit_reminders_upgrade_subtitle)
                style(BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    paddingTopRes(R.dimen.vertical_padding_small)
                    paddingBottomRes(R.dimen.vertical_padding_small)
                }.build())
            }.addTo(controller)

            val price = it.purchaseSku.formatSku()
            ButtonRowModel().apply {
                id("habit_alarms_upgrade_button")
                setTextRes(R.string.upgrade_button_text, arrayOf(price))
                // The button shows as loading while SKU details are in a Loading state or while
                // the formatted price is empty.
                setIsLoading(it.skuDetailsResponse is Loading || price.isEmpty())
                // The click listener receives the displayed price, the billing state and the host
                // activity.
                setOnClickListener(UpgradeAnalyticsClickListener(this@CreateHabitRemindersFragment, price, it, activity))

                applyGhostStyle()
            }.addTo(controller)

            ButtonRowModel().apply {
                id("habit_alarms_upgrade_learn_mode_button")
                setTextRes(R.string.upgrade_see_features_button_text)
                // This loading flag follows the premium loading state and is independent of the
                // price button.
                setIsLoading(it.isLoadingPremium)
                setOnClickListener(UpgradeActivityClickListener(this@CreateHabitRemindersFragment, it, upgradeContext))

                applyOutlineStyle()
            }.addTo(controller)
        }
    }

    /**
     * Builds the no-reminders view: an alarm image, a title and a subtitle both formatted with the
     * habit name, and an add button.
     */
    fun renderEmptyState(controller: EpoxyController, state: CreateHabitState) {
        LeftImageRowModel().apply {
            id("create_habit_reminder_empty_image")
            setImageDrawable(R.drawable.ic_alarm)
            style(VerticalPaddingBinder)
        }.addTo(controller)

        BasicRowModel().apply {
            id("create_habit_reminder_empty_title")
            title(R.string.habit_empty_state_title, arrayOf(state.habit.name))
            subtitle(R.string.habit_empty_state_subtitle, arrayOf(state.habit.name))
            style(BasicRowStyleBuilder().apply {
                add(BasicRow.defaultStyle)
                add(BasicRow.sourceBoldTitleStyle)
                paddingTopRes(R.dimen.vertical_padding_small)
                paddingBottomRes(R.dimen.vertical_padding_small)
            }.build())
        }.addTo(controller)

        ButtonRowModel().apply {
            id("create_habit_reminder_empty_button")
            setTextRes(R.string.button_add_reminder)
            setDrawableEnd(R.drawable.ic_add)
            // Taps go through RemindersFragmentClickListener, which is given this fragment.
            setOnClickListener(RemindersFragmentClickListener(this@CreateHabitRemindersFragment))
            setStyle(ButtonRowStyleApplier.ButtonRowStyleApplierBuilder().apply {
                add(ButtonRow.defaultStyle)
                add(R.style.ButtonRow_Medium)
                paddingTopRes(R.dimen.vertical_padding_small)
                paddingBottomRes(R.dimen.vertical_padding_small)
            }.build())
        }.addTo(controller)
    }

    /**
     * Opens the time picker without a starting time and hands the applied time to
     * createHabitViewModel.addReminder, which travels in the popover args as a Serializable bound
     * reference. Does nothing when there is no parent create-habit fragment.
     */
    fun showAddReminderPicker() {
        parentCreateHabitFragment?.presentPopover(TimePickerPopoverFragment::class,
            TimePickerPopoverArgs(
                saveButtonText = getString(R.string.reminder_add_action),
                onTimePickerApplied = createHabitViewModel::addReminder as Serializable
            ), popoverStyle = PopoverStyle.NO_SWIPE
        )
    }
}
