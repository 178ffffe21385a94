/*
 * Builds the create-habit step where the user sets how many days per week a habit repeats or which
 * weekdays it falls on, and turns taps on those rows into view-model actions. The companion
 * functions add Epoxy rows for a given CreateHabitState to a controller and pass this fragment in
 * as the stepper and day-click listener. User input therefore comes back through onValueChanged
 * and onDayClick. onDayClick reads the current state with withState, works out a new day array and
 * dispatches it to the shared createHabitViewModel, and the next state redraws the rows.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.fragment.SetHabitColor
import app.createhabit.fragment.SetHabitName
import app.createhabit.flow.ui.ListRowTopPaddingBinder
import app.createhabit.flow.ui.TypeDetailsInvoker
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import app.ui.rows.CenteredStepperRowModel
import app.ui.rows.StepperValueListener
import app.calendar.model.selection.DaySelectionRowModel
import app.calendar.model.selection.DaySelectionClickListener
import app.extensions.simpleController
import app.util.shiftFirstDay
import app.util.toRepeatDayArray
import com.airbnb.mvrx.withState
import java.text.DateFormatSymbols
import java.util.Calendar

class CreateHabitTypeDetailsFragment : AbstractCreateHabitFragment(CreateHabitStep.HabitTypeDetails),
    StepperValueListener, DaySelectionClickListener {

    override fun createController(): AsyncEpoxyController = simpleController(this, createHabitViewModel, TypeDetailsInvoker(this))

    override fun getStateListener(): DetailsModelBuilder = DetailsModelBuilder(this)

    override fun onValueChanged(newValue: Int) = createHabitViewModel.dispatch(SetHabitColor(newValue))

    companion object {

        fun buildNumDaysModels(
            listener: CreateHabitTypeDetailsFragment,
            controller: EpoxyController,
            state: CreateHabitState
        ) {
            // A habit with no count yet shows 7, the top of the stepper's 1 to 7 range set below.
            val numDays = state.habit.numDaysPerWeek ?: 7
            BasicRowModel().apply {
                id("create_habit_type_details_num_days_title")
                // The habit's name fills the title string's format argument.
                title(R.string.habit_type_details_num_days_title, arrayOf(state.habit.name))
                style(BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withDividerStyle()
                    setPaddingTopChained(R.dimen.vertical_padding_small)
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build())
            }.addTo(controller)
            CenteredStepperRowModel().apply {
                // Epoxy matches rows across redraws by these fixed ids, so each id must stay
                // unique within the controller.
                setId("create_habit_type_details_num_days_stepper")
                setValue(numDays)
                setMinValue(1)
                setMaxValue(7)
                setDecrementDrawable(R.drawable.ic_remove_circle)
                setIncrementDrawable(R.drawable.ic_add_circle)
                setValueListener(listener)
            }.addTo(controller)
        }

        fun buildSelectedDaysModels(
            listener: CreateHabitTypeDetailsFragment,
            controller: EpoxyController,
            state: CreateHabitState
        ) {

            val dayArray = state.habit.selectedDays
            BasicRowModel().apply {
                id("create_habit_type_details_selected_days_title")
                title(R.string.habit_type_details_selected_days_title, arrayOf(state.habit.name))
                subtitle(R.string.habit_type_details_selected_days_subtitle)
                style(BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    add(BasicRow.titleSemiBoldStyle)
                    setPaddingTopChained(R.dimen.vertical_padding_small)
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build())
            }.addTo(controller)
            DaySelectionRowModel().apply {
                id("create_habit_type_details_day_selection_row")
                // While the state holds no first weekday, the row starts on Monday. onDayClick
                // uses the same fallback, so a tapped index is read against the same week order
                // that is drawn here.
                val firstDayOfWeek = state.firstDayOfWeek() ?: Calendar.MONDAY
                // shortWeekdays is indexed by the Calendar constants SUNDAY (1) to SATURDAY (7),
                // and index 0 is not a weekday.
                val dayLetters = DateFormatSymbols.getInstance().shortWeekdays
                // Each entry pairs the first letter of a weekday name with its selected flag, and
                // the letter index assumes the list from shiftFirstDay begins at firstDayOfWeek.
                // With Monday (2), i = 0 gives (1 + 0) % 7 + 1 = 2, Monday, and i = 6 gives (1 +
                // 6) % 7 + 1 = 1, Sunday.
                setSelectedDayArray(shiftFirstDay(firstDayOfWeek, dayArray)
                    .mapIndexed { i, selected -> dayLetters[(firstDayOfWeek - 1 + i) % 7 + 1].take(1) to selected })
                onDayClickListener = listener
                setStyle(ListRowTopPaddingBinder)
            }.addTo(controller)
            // none is true both when every flag is false and when the array is empty, and either
            // case adds the error row under the day picker.
            val hasEmptySelection = dayArray.none { it }
            if (hasEmptySelection) {
                BasicRowModel().apply {
                    id("create_habit_type_details_day_selection_error_message")
                    title(R.string.habit_type_details_selected_days_error)
                    style(BasicRowStyleBuilder().apply {
                        add(BasicRow.defaultStyle)
                        add(R.style.BasicRow_Small_Error)
                        setPaddingTopChained(R.dimen.vertical_padding_small)
                    }.build())
                }.addTo(controller)
            }
        }

        // These accessors let code that holds only the fragment, such as DetailsModelBuilder,
        // reach its view model and parent create-habit fragment.
        fun getViewModel(listener: CreateHabitTypeDetailsFragment) = listener.createHabitViewModel
        fun getNavigator(listener: CreateHabitTypeDetailsFragment) = listener.parentCreateHabitFragment
    }

    /**
     * The row reports day as an index. That index goes with firstDayOfWeek and the current
     * selectedDays to toRepeatDayArray, and the result is dispatched.
     */
    override fun onDayClick(day: Int) {
        // withState runs the block at once with the view model's current state, so the new array
        // starts from the latest selection.
        withState(createHabitViewModel) { state: CreateHabitState ->
            val firstDayOfWeek = state.firstDayOfWeek() ?: Calendar.MONDAY
            val updatedDayArray = day.toRepeatDayArray(firstDayOfWeek, state.habit.selectedDays)
            getViewModel(this@CreateHabitTypeDetailsFragment).dispatch(SetHabitName(updatedDayArray))
        }
    }
}
