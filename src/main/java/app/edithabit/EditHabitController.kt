/*
 * Builds the edit-habit screen's Epoxy rows from the current edit state and billing state each
 * time it is invoked. While the habit, premium status or first day of week is loading, it shows
 * only a loader. Otherwise it adds rows for the name, start date, end date, habit type and
 * type-specific options, and ends with the fragment's danger zone. Each interactive row gets a
 * listener built from this controller, the Epoxy controller, both states and the activity. The
 * type listener dispatches through the fragment's view model, and the upgrade listener launches
 * the upgrade screen. Premium users get an editable end date row; others see a read-only end date
 * and an upgrade prompt.
 */
package app.edithabit

import android.text.InputType
import app.textfield.base.SelectInputModel
import app.textfield.base.TextInputModel
import app.habit.model.HabitType
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import app.ui.rows.LoadingRowModel
import app.ui.rows.MedIconRowModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.sybevo.base.billing.BillingState
import com.sybevo.primitives.data.date.SybeVoDate
import unnamed.PopupPaddingConsumer

/**
 * Holds the fragment so rows can read strings and reach its view model, analytics and row helpers.
 */
class EditHabitController(
        val fragment: EditHabitFragment) : (EpoxyController, EditHabitState, BillingState) -> Unit {

    /**
     * Adds rows in display order. Every id is a fixed string, so Epoxy can match rows across
     * renders.
     */
    override fun invoke(epoxyController: EpoxyController, state: EditHabitState, billingState: BillingState) {
        // Without a host activity no rows are added at all, because the listeners below need it.
        val activity = fragment.activity ?: return

        // Any one of the three loading flags replaces the whole form with a single loader row, so
        // a partly loaded form is never shown.
        if (state.habitRequest is Loading
                || billingState.isLoadingPremium
                || state.firstDayOfWeek is Loading) {
            LoadingRowModel()
                    .id("edit_habit_loader")
                    .addTo(epoxyController)
            return
        }

        // A loaded state with no mutable habit adds nothing, not even the loader, and leaves the
        // list empty.
        val mutableHabit = state.mutableHabit ?: return

        // General info
        BasicRowModel().apply {
                // Section title row. The dates and type titles repeat the same style: the default
                // style plus an icon, with tiny top and bottom padding.
                id("edit_habit_info_title")
                title(R.string.habit_info)
                style(
                        with(BasicRow.Companion) {
                            BasicRowStyle.BasicRowStyleBuilder()
                                    .add(defaultStyle)
                                    .withIcon()
                                    .setPaddingTopChained(R.dimen.vertical_padding_tiny)
                                    .setPaddingBottomChained(R.dimen.vertical_padding_tiny)
                                    .build()
                        }
                )
        }.addTo(epoxyController)

        TextInputModel().apply {
                id("edit_habit_name_row")
                setLabelRes(R.string.habit_name)
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                setText(mutableHabit.name)
                // The listener captures this render's habit and states; the next render builds a
                // fresh one with newer values.
                setInputListener(
                        OnHabitNameEdited(mutableHabit, this@EditHabitController, epoxyController, state, billingState, activity)
                )
                // The error follows the current name, so a blank or whitespace-only name shows the
                // empty-name message on every render until it changes.
                setError(mutableHabit.name.isBlank())
                setErrorTextRes(R.string.edit_habit_name_input_empty_error_message)
                setStyle(PopupPaddingConsumer.TINY_PADDING_INSTANCE)
        }.addTo(epoxyController)


        // Dates info
        BasicRowModel().apply {
                id("edit_habit_dates_title")
                title(R.string.habit_dates)
                style(
                        with(BasicRow.Companion) {
                            BasicRowStyle.BasicRowStyleBuilder()
                                    .add(defaultStyle)
                                    .withIcon()
                                    .setPaddingTopChained(R.dimen.vertical_padding_tiny)
                                    .setPaddingBottomChained(R.dimen.vertical_padding_tiny)
                                    .build()
                        }
                )
        }.addTo(epoxyController)

        // TYPE_NULL keeps the keyboard closed. The start date is changed only through the week
        // picker opened on click.
        TextInputModel().apply {
                id("edit_habit_start_date_row")
                setLabelRes(R.string.start_date)
                // The pattern gives the full weekday, the full month name, the day and a
                // four-digit year.
                setText(SybeVoDate.format(mutableHabit.startDate, "EEEE MMMM d, yyyy"))
                setIconEnd(R.drawable.ic_calendar)
                setInputType(InputType.TYPE_NULL)
                onClickListener = (
                    ShowWeekPickerClickListener(mutableHabit, this@EditHabitController, epoxyController, state, billingState, activity)
                )
                setStyle(PopupPaddingConsumer.SMALL_PADDING_INSTANCE)
        }.addTo(epoxyController)

        // Premium status chooses between an editable end date row and a read-only summary followed
        // by an upgrade prompt.
        if (billingState.isPremium) {
            TextInputModel().apply {
                    id("edit_habit_end_date_row")
                    setLabelRes(R.string.end_date)
                    setText(SybeVoDate.format(mutableHabit.endDate, "EEEE MMMM d, yyyy"))
                    setIconEnd(R.drawable.ic_calendar)
                    // As with the start date, TYPE_NULL keeps the keyboard closed, and changes
                    // come only through the click listener.
                    setInputType(InputType.TYPE_NULL)
                    onClickListener = (
                            ShowDateRangeClickListener(mutableHabit, this@EditHabitController, epoxyController, state, billingState, activity)
                    )
                    setStyle(PopupPaddingConsumer.SMALL_ALT_INSTANCE)
            }.addTo(epoxyController)
        } else {
            // Non-premium users see the end date as plain text in a bold title, and it cannot be
            // edited.
            BasicRowModel().apply {
                    id("end_date_row")
                    title(R.string.edit_habit_end_date_title, arrayOf(SybeVoDate.format(mutableHabit.endDate, "EEEE MMMM d, yyyy")))
                    // The subtitle uses the start date with a short month format, unlike the long
                    // format used elsewhere in this form.
                    subtitle(R.string.edit_habit_end_date_subtitle, arrayOf(SybeVoDate.format(mutableHabit.startDate, "MMM d, yyyy")))
                    style(
                            with(BasicRow.Companion) {
                                BasicRowStyle.BasicRowStyleBuilder()
                                        .add(defaultStyle)
                                        .add(sourceBoldTitleStyle)
                                        .setPaddingTopChained(R.dimen.vertical_padding_small)
                                        .setPaddingBottomChained(R.dimen.vertical_padding_small)
                                        .build()
                            }
                    )
            }.addTo(epoxyController)

            MedIconRowModel().apply {
                    id("end_date_upgrade_prompt")
                    setTitleRes(R.string.edit_habit_end_date_upgrade_title)
                    setSubtitleRes(R.string.edit_habit_end_date_upgrade_subtitle)
                    setIcon(R.drawable.seven_weeks_logo_gold)
                    setShouldShowArrow(true)
                    setIsLoading(billingState.isLoadingPremium)
                    setOnClickListener2(
                            UpgradeClickListener(this@EditHabitController, epoxyController, state, billingState, activity)
                    )
                    // SmallIconRowStyle shrinks the icon and uses small padding on top of the
                    // default row style.
                    setStyle(SmallIconRowStyle)
            }.addTo(epoxyController)
        }
        // Habit type info
        BasicRowModel().apply {
                id("edit_habit_type_title")
                title(R.string.habit_type)
                style(
                        with(BasicRow.Companion) {
                            BasicRowStyle.BasicRowStyleBuilder()
                                    .add(defaultStyle)
                                    .withIcon()
                                    .setPaddingTopChained(R.dimen.vertical_padding_tiny)
                                    .setPaddingBottomChained(R.dimen.vertical_padding_tiny)
                                    .build()
                        }
                )
        }.addTo(epoxyController)

        SelectInputModel().apply {
                id("edit_habit_type_selection")
                setLabelRes(R.string.habit_type)
                // Options follow HabitType declaration order, so a position maps to the same
                // HabitType.values() entry here and in HabitTypeSelectedAction.
                setOptions(HabitType.values().map { fragment.getString(it.titleRes) })
                setSelection(HabitType.values().indexOf(mutableHabit.type))
                setInputChangeHandler(
                        HabitTypeSelectedAction(mutableHabit, this@EditHabitController, epoxyController, state, billingState, activity)
                )
        }.addTo(epoxyController)


        // Only NUM_DAYS_PER_WEEK and SELECTED_DAYS get extra rows from the fragment; other types
        // add nothing before the danger zone.
        when (mutableHabit.type) {
            HabitType.NUM_DAYS_PER_WEEK -> fragment.addNumDaysStepper(epoxyController, state)
            HabitType.SELECTED_DAYS -> fragment.addSelectedDaysRow(epoxyController, state)
            else -> {
            }
        }

        // The danger zone is always the last group of rows.
        fragment.addDangerZone(epoxyController, state)
    }
}
