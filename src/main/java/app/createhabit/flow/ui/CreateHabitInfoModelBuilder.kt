package app.createhabit.flow.ui

import android.text.InputFilter
import android.text.InputType
import android.view.View
import app.createhabit.fragment.CreateHabitDatePickerFragment
import app.createhabit.fragment.GoodHabitPopoverFragment
import app.createhabit.fragment.HabitTitleUpdater
import app.drawable.ColorRes
import app.alert.AlertDialogArgs
import app.text.ActionLinkSpan
import app.text.SpannableBuilder
import app.textfield.base.textInputModel
import app.ui.rows.BasicRow
import app.ui.rows.basicRow
import app.ui.rows.BasicRowStyleBuilder
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitInfoFragment
import unnamed.TextInputStyles

class CreateHabitInfoModelBuilder(
    val fragment: CreateHabitInfoFragment
) : (EpoxyController, CreateHabitState) -> Unit {

    override fun invoke(controller: EpoxyController, createHabitState: CreateHabitState) {
        // Nothing is built while the fragment has no context, for example after detach, since
        // resources and strings are read below.
        fragment.context?.let { context ->
            controller.apply {
                val habit = createHabitState.habit
                // Instructions text with a clickable link that opens the good habit popover
                val instructions = SpannableBuilder(context).apply {
                    val textColor = ColorRes.text_primary
                    val linkColor = ColorRes.green_dark
                    val text = this.context.resources.getString(R.string.create_habit_info_instructions_subtitle)
                    // The whole instructions text is one link. Tapping it opens the good-habit
                    // popover, whose subtitle repeats the same string.
                    append(text, ActionLinkSpan(this, {
                        fragment.parentCreateHabitFragment?.presentPopover(
                            GoodHabitPopoverFragment::class,
                            AlertDialogArgs(context.getString(R.string.create_habit_info_instructions_subtitle), null),
                            primaryButtonText = context.getString(R.string.done)
                        )
                    }, true, textColor, linkColor, this.context, true, textColor, linkColor))
                }.stringBuilder
                basicRow {
                    title = "create_habit_info_title"
                    iconRes = R.string.create_habit_info_title
                    subtitle = instructions
                    // Lets the row's subtitle accept taps, so the link span can open the popover.
                    isTextClickable = true
                    style = BasicRowStyleBuilder().apply {
                        add(BasicRow.defaultStyle)
                        withDividerStyle()
                        setPaddingBottomChained(R.dimen.vertical_padding_small)
                    }.build()
                }
                textInputModel {
                    labelText = "create_habit_info_name_input"
                    labelRes = R.string.habit_name
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    text = habit.name
                    // Names are capped at 30 characters. The filter blocks anything longer, so the
                    // error shows exactly when the cap is reached, for example at 30 of 30.
                    filters(arrayOf(InputFilter.LengthFilter(30)))
                    hasError = habit.name.length >= 30
                    errorTextRes = R.string.create_habit_info_name_character_limit_error
                    // Every edit pushes the new text into view model state through
                    // HabitTitleUpdater.
                    inputListener { _, text -> fragment.createHabitViewModel.dispatch(HabitTitleUpdater(text.toString())) }
                    styleBuilder(TextInputStyles.nameInput)
                }
                basicRow {
                    title = "create_habit_info_instructions_title"
                    iconRes = R.string.create_habit_info_start_date_title
                    style = BasicRowStyleBuilder().apply {
                        add(BasicRow.defaultStyle)
                        withDividerStyle()
                        setPaddingTopChained(R.dimen.vertical_padding_small)
                        setPaddingBottomChained(R.dimen.vertical_padding_small)
                    }.build()
                }
                textInputModel {
                    labelText = "create_habit_info_date_input"
                    labelRes = R.string.start_date
                    // Shown as full weekday, full month name, day of month and four-digit year.
                    text = habit.startDate.format("EEEE MMMM d, yyyy")
                    iconEndRes = R.drawable.ic_calendar
                    // TYPE_NULL keeps the keyboard from opening for this field; the date comes
                    // from a popover. The keyboard is hidden first in case the name field still
                    // has it open.
                    inputType = InputType.TYPE_NULL
                    clickListener(View.OnClickListener {
                        fragment.hideKeyboard()
                        fragment.parentCreateHabitFragment?.presentPopover(CreateHabitDatePickerFragment::class)
                    })
                    styleBuilder(TextInputStyles.dateInput)
                }
            }
        }
    }
}
