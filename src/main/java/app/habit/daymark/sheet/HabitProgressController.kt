/*
 * Draws the body of the day-mark sheet for one state: the header via bindState, a notes field, a
 * clear-day row, a three-way status selector and an expandable explanation of day types. User
 * actions do not change state directly. Each one dispatches a reducer to the sheet's view model,
 * which leads to a rebuild with the new state. Choosing a status also turns off the auto-save
 * preference. It may ask the parent fragment to show confetti, and it dismisses the sheet when the
 * dismiss flag is true.
 */
package app.habit.daymark.sheet

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState
import app.account.about.DayDescriptionFragment
import app.base.popover.ConfettiController
import app.forms.input.TextAreaModel
import app.forms.input.TextAreaStyle
import app.habit.model.DayStatus
import app.ui.rows.ExpandRowModel
import app.ui.rows.LoadingRowModel
import app.ui.rows.RightAlignedButtonRowModel
import app.ui.selector.TriButtonRowModel
import app.ui.selector.TriButtonSelection
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState

class HabitProgressController(
    private val fragment: HabitDayMarkBottomSheet
) : (EpoxyController, HabitDayMarkBottomSheetState) -> Unit {
    override fun invoke(controller: EpoxyController, state: HabitDayMarkBottomSheetState) {
        // Nothing at all is drawn without a context, which matches the check in bindState.
        val context = fragment.context ?: return
        HabitDayMarkBottomSheet.bindState(
            fragment,
            controller,
            state
        )
        // While the habit is loading, a placeholder replaces the notes field.
        if (state.habitWithHabitDays is Loading) {
            LoadingRowModel()
                .id("habit_progress_bottom_sheet_notes_loader")
                .addTo(controller)
        } else {
            // Each text change dispatches the whole current text as the new notes.
            TextAreaModel()
                .idText("habit_notes_input")
                .setText(state.mutableHabitDay.notes)
                .setLabelRes(R.string.day_mark_bottom_sheet_notes_label)
                .setInputCallback { _: Any?, s: Any? ->
                    fragment.viewModel.dispatch(SetNotesReducer(s.toString()))
                }.style(TextAreaStyle.TextAreaStyleBuilder().applyDefaultStyle().applyDefaultStyle()
                    .paddingTopRes(R.dimen.vertical_padding_small)
                    .paddingBottomRes(R.dimen.vertical_padding_small)
                    .build())
                .addTo(controller)
        }
        RightAlignedButtonRowModel()
            .setTextStringTyped("habit_progress_day_mark_mark_today_instructions")
            .setTitleRes(R.string.day_mark_bottom_sheet_mark_today_title)
            .setButtonTextRes(R.string.day_mark_bottom_sheet_clear_day_button_text)
            .setOnButtonClickListener {
                // Clearing sets the status back to NONE, which the selector below shows as no
                // button selected.
                fragment.viewModel.dispatch(SetStatusReducer(DayStatus.NONE))
            }
            .setDefaultStyle()
            .addTo(controller)

        // Maps the stored status to a button: skip on the left, miss in the middle and complete on
        // the right.
        val selection = when (state.mutableHabitDay.dayStatus) {
            DayStatus.COMPLETE -> TriButtonSelection.END
            DayStatus.MISS -> TriButtonSelection.MIDDLE
            DayStatus.SKIP -> TriButtonSelection.START
            DayStatus.NONE -> TriButtonSelection.NONE
        }

        TriButtonRowModel()
            .id("button_selection")
            .setStartButtonText(R.string.day_skip)
            .setMiddleButtonText(R.string.day_miss)
            .setEndButtonText(R.string.day_complete)
            .setIsLoading(state.habitWithHabitDays is Loading)
            .setSelectionListener { triButtonSelection ->
                val newStatus = when (triButtonSelection) {
                    // Any other selection, such as NONE, maps back to status NONE.
                    TriButtonSelection.START -> DayStatus.SKIP
                    TriButtonSelection.MIDDLE -> DayStatus.MISS
                    TriButtonSelection.END -> DayStatus.COMPLETE
                    else -> DayStatus.NONE
                }

                fragment.viewModel.dispatch(SetStatusReducer(newStatus))
                fragment.viewModel.preferences.showChangesAutoSave.set(false)

                // withState reads the view model's current state, not the state this build was
                // made from. Confetti appears only when it is enabled, the new status is COMPLETE,
                // and the originally loaded day was not already COMPLETE.
                fragment.context?.let { currentContext ->
                    withState(fragment.viewModel) { viewModelState ->
                        if (viewModelState.showConfetti() == true &&
                            newStatus == DayStatus.COMPLETE &&
                            viewModelState.originalHabitDay.dayStatus != DayStatus.COMPLETE
                        ) {
                            // The host is the sheet's parent fragment. If it is not a
                            // ConfettiController, nothing is shown.
                            val confettiController =
                                listOfNotNull(fragment.parentFragment).find {
                                    it is ConfettiController
                                } as? ConfettiController

                            confettiController?.showConfetti(currentContext)
                        }
                    }
                }

                // This check uses the state captured when the rows were built, not the state after
                // the dispatch above.
                if (state.dismissDayMarkBottomSheet() == true) {
                    fragment.dismiss()
                }
            }
            .setSelectedButton(selection)
            .addTo(controller)

        val builder = SpannableStringBuilder()
        val title = context.getString(R.string.day_mark_bottom_sheet_day_explanation_title)
        // Every span in this array is applied over the same range. The builder starts empty, so
        // start is 0 and the range covers exactly the title's characters.
        val spans = arrayOf<Any>(UnderlineSpan())
        // Append the title and underline it
        val start = builder.length
        val end = title.length + start
        builder.append(title)
        for (span in spans) {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ExpandRowModel().apply {
            id("day_type_info_expand_row")
            setText(builder)
            setIsExpanded(state.isDayTypeInfoExpanded)
            setOnClickListener {
                // The click reads the expanded flag from this build's state and dispatches its
                // inverse.
                val expanded = state.isDayTypeInfoExpanded
                fragment.viewModel.dispatch(SetEnabledReducer(!expanded))
                // The analytics event is logged only when the section opens, not when it closes.
                if (!expanded) {
                    fragment.analytics.logEvent("day_descriptions", Bundle())
                }
            }
            setTertiaryStyle()
        }.addTo(controller)

        // The description rows are appended below the expand row only while it is expanded.
        if (state.isDayTypeInfoExpanded) {
            DayDescriptionFragment.addDescriptionRows(controller)
        }
    }
}
