/*
 * Builds the rows of the habit info step into an Epoxy controller from the current
 * CreateHabitState. The rows are, in order: a title row whose subtitle holds a tappable link, a
 * habit name field, a start date header and a read-only start date field. Name edits go back to
 * the view model as HabitTitleUpdater actions, so each rebuild shows the name from state. Taps on
 * the link or on the date field open popovers through the parent create-habit fragment.
 */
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
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitInfoFragment
import com.sybevo.primitives.data.date.SybeVoDate
import unnamed.PopupPaddingConsumer

class CreateHabitInfoModelBuilder(
    val fragment: CreateHabitInfoFragment
) : (EpoxyController, CreateHabitState) -> Unit {

    override fun invoke(controller: EpoxyController, createHabitState: CreateHabitState) {
        // If the fragment has no context (for example, when it is detached), no models are added,
        // and this build leaves the controller empty.
        fragment.context?.let { context ->
            controller.apply {
                val habit = createHabitState.habit
                // Instructions text with a clickable link that opens the good habit popover
                val instructions = SpannableBuilder(context).apply {
                    val textColor = ColorRes.text_primary
                    val linkColor = ColorRes.green_dark
                    val text = context.resources.getString(R.string.create_habit_info_instructions_subtitle)
                    // The link action opens GoodHabitPopoverFragment with the instructions string
                    // as the alert title. If parentCreateHabitFragment is null, the tap does
                    // nothing.
                    appendWithSpans(text, ActionLinkSpan(this, {
                        fragment.parentCreateHabitFragment?.presentPopover(
                            GoodHabitPopoverFragment::class,
                            AlertDialogArgs(context.getString(R.string.create_habit_info_instructions_subtitle), null),
                            primaryButtonText = context.getString(R.string.done)
                        )
                    }, true, textColor, linkColor, context, true, textColor, linkColor))
                }.stringBuilder
                basicRow {
                    // Each model needs an id that is distinct within one build, so Epoxy can match
                    // rows between rebuilds.
                    id("create_habit_info_title")
                    title(R.string.create_habit_info_title)
                    subtitle(instructions)
                    textClickable(true)
                    style(BasicRowStyleBuilder().apply {
                        add(BasicRow.defaultStyle)
                        withDividerStyle()
                        setPaddingBottomChained(R.dimen.vertical_padding_small)
                    }.build())
                }
                textInputModel {
                    id("create_habit_info_name_input")
                    setLabelRes(R.string.habit_name)
                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    setText(habit.name)
                    // LengthFilter(30) stops input at 30 characters, so the error shows exactly at
                    // the cap: 29 characters show no error, 30 show the character-limit error.
                    filters = (arrayOf(InputFilter.LengthFilter(30)))
                    setError(habit.name.length >= 30)
                    setErrorTextRes(R.string.create_habit_info_name_character_limit_error)
                    // Each text change dispatches the whole current text, and the view model's
                    // reducer updates habit.name, which the next build feeds back through setText.
                    setInputListener { _, text -> fragment.createHabitViewModel.dispatch(HabitTitleUpdater(text.toString())) }
                    setStyle(PopupPaddingConsumer.TINY_PADDING_INSTANCE)
                }
                basicRow {
                    id("create_habit_info_instructions_title")
                    title(R.string.create_habit_info_start_date_title)
                    style(BasicRowStyleBuilder().apply {
                        add(BasicRow.defaultStyle)
                        withDividerStyle()
                        setPaddingTopChained(R.dimen.vertical_padding_small)
                        setPaddingBottomChained(R.dimen.vertical_padding_small)
                    }.build())
                }
                // The date comes from habit.startDate, formatted with the given pattern, so a
                // change made in the date picker shows once state updates.
                textInputModel {
                    id("create_habit_info_date_input")
                    setLabelRes(R.string.start_date)
                    setText(SybeVoDate.format(habit.startDate, "EEEE MMMM d, yyyy"))
                    setIconEnd(R.drawable.ic_calendar)
                    // TYPE_NULL stops the soft keyboard from editing this field, so the value can
                    // only change through the date picker.
                    setInputType(InputType.TYPE_NULL)
                    onClickListener = (View.OnClickListener {
                        // The keyboard is hidden first, so it does not stay open over the date
                        // picker popover.
                        fragment.hideKeyboard()
                        fragment.parentCreateHabitFragment?.presentPopover(CreateHabitDatePickerFragment::class)
                    })
                    setStyle(PopupPaddingConsumer.SMALL_PADDING_INSTANCE)
                }
            }
        }
    }
}
