/*
 * Shows the edit-habit screen, rendered by an async Epoxy controller built from the edit and
 * billing view models and an EditHabitController; this fragment supplies row builders for the
 * danger zone, the frequency stepper and the day selection. As stepper and day-click listener, it
 * turns each edit into an action dispatched to the activity-scoped view model, and the rows
 * re-render whenever mutableHabit changes. Back presses and the navigation click go through
 * saveHabit, and the toolbar button goes through onSaveClick.
 */
package app.edithabit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.extensions.simpleController
import app.calendar.CalendarPreferences
import app.util.shiftFirstDay
import app.calendar.model.selection.DaySelectionClickListener
import app.calendar.model.selection.DaySelectionRowModel
import app.ui.rows.ButtonRowModel
import app.ui.rows.ExpandRow
import app.ui.rows.ExpandRowModel
import app.ui.rows.ExpandRowStyle
import app.ui.rows.CenteredStepperRowModel
import app.ui.rows.StepperValueListener
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.airbnb.paris.extensions.style
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitState
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitViewModel
import com.sybevo.base.billing.BillingViewModel
import com.sybevo.primitives.views.SybeVoButton
import com.sybevo.primitives.views.toolbar.SybeVoToolbar
import org.koin.android.ext.android.inject
import java.text.DateFormatSymbols

class EditHabitFragment : BaseFragment(), StepperValueListener, DaySelectionClickListener {

   val viewModel: EditHabitViewModel by activityViewModel()

   private val billingViewModel: BillingViewModel by activityViewModel()

   private val calendarPreferences: CalendarPreferences by inject()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Registered with this fragment as the lifecycle owner, so while the fragment is started a
      // back press runs saveHabit instead of the default back navigation.
      activity?.onBackPressedDispatcher?.addCallback(this) { saveHabit() }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Invalidates only when mutableHabit changes, so every edit dispatched by the listeners
      // below re-renders the rows.
      viewModel.selectSubscribe(EditHabitState::mutableHabit) { postInvalidate() }
   }

   override fun getClickListener() = View.OnClickListener { saveHabit() }

   override val config = ScreenConfig(navIcon = 2, title = null, showToolbarDivider = false, usesNavGraph = false)

   override fun setupToolbar(toolbar: Toolbar?) {
      super.setupToolbar(toolbar)
      (toolbar as? SybeVoToolbar)?.let { sybeVoToolbar ->
         val saveButton = sybeVoToolbar.context?.let { context ->
            SybeVoButton(context).apply {
               text = this@EditHabitFragment.getString(R.string.save)
               // Goes through onSaveClick rather than saveHabit, so this path runs
               // SaveHabitOrShowErrorAction and does not hide the keyboard first.
               setOnClickListener { onSaveClick() }
               style(R.style.SybeVoButton_Tertiary_Small)
            }
         }
         // When the context is null, no button is built and null is passed here; a toolbar that is
         // not a SybeVoToolbar gets no save button at all.
         sybeVoToolbar.setTrailingView(saveButton)
      }
   }

   override fun createController(): AsyncEpoxyController =
         simpleController(this, viewModel, billingViewModel, EditHabitController(this))

   override fun onValueChanged(currentValue: Int) {
      // Fed by the stepper built in addNumDaysStepper, whose bounds are 1 and 7.
      viewModel.dispatch(SetHabitFrequency(currentValue))
   }

   override fun onDayClick(dayPosition: Int) {
      withState(viewModel) { state ->
         val firstDayOfWeek = calendarPreferences.firstDayOfWeekPref.get()
         // Map the displayed position back to an index of the stored week, wrapping around
         val pos = firstDayOfWeek + dayPosition - 2
         // With firstDayOfWeek 1 and dayPosition 0, pos is -1 and becomes 6; with firstDayOfWeek 3
         // and dayPosition 6, pos is 7 and becomes 0. Any pos of at least -7 ends in 0..6.
         val position = when {
            pos < 0 -> pos + 7
            pos >= 7 -> pos % 7
            else -> pos
         }

         // Does nothing when no habit is under edit. The mapped index is toggled on a copy, so
         // selectedDays needs at least seven entries, and the booleans are sent as 1 and 0.
         state.mutableHabit?.let {
            val selectedDays = it.selectedDays.toMutableList()
            selectedDays[position] = !selectedDays[position]
            viewModel.dispatch(UpdateDaysOfWeekAction(selectedDays.map { day -> if (day) 1 else 0 }))
         }
      }
   }

   /**
    * Like the other observe methods, reads the current state once through withState and passes it
    * to the named action; nothing stays subscribed.
    */
   fun observeHabitName() {
      withState(viewModel, RestartHabitAnalyticsAction(this))
   }

   fun observeSaveClicks() = withState(viewModel, SaveHabitAction(this))

   fun onSaveClick() {
      withState(viewModel, SaveHabitOrShowErrorAction(this))
   }

   /**
    * The view model and DismissAndResetAction go into SaveNewHabitAction; the delete path below
    * pairs ArchiveHabitAction with DismissAndClearAction the same way.
    */
   fun observeRestartEvents() {
      val model = viewModel
      withState(model, SaveNewHabitAction(model, DismissAndResetAction(this)))
   }

   fun observeDeleteEvents() {
      val model = viewModel
      withState(model, ArchiveHabitAction(model, DismissAndClearAction(this)))
   }

   fun observeAddReminderEvents() {
      val model = viewModel
      withState(model, SaveHabitStateAction(model, SelectHabitIdAction(this)))
   }

   fun observeBackEvents() = withState(viewModel, DeleteHabitAnalyticsAction(this))

   /**
    * Used by the back press and the navigation click; after hiding the keyboard, it runs the same
    * action pair as observeAddReminderEvents.
    */
   fun saveHabit() {
      hideKeyboard()
      withState(viewModel, SaveHabitStateAction(viewModel, SelectHabitIdAction(this)))
   }

   fun finishWithHabitId(habitId: Long?) {
      // Returns silently when detached. The activity's own intent is reused with its flags
      // replaced by CLEAR_TOP, and habit_id is added only for a non-null id. The intent is then
      // set as the RESULT_OK data before the activity finishes.
      val activity = activity ?: return
      activity.intent.apply {
         flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
         if (habitId != null) putExtra("habit_id", habitId)
      }.also {
         activity.setResult(Activity.RESULT_OK, it)
      }.also {
         activity.finish()
      }
   }

   fun addDangerZone(controller: EpoxyController, state: EditHabitState) {
      val context = context ?: return
      val header = ExpandRowModel()
      header.id("edit_habit_danger_title")
      header.setTextRes(R.string.edit_habit_danger_zone_title)
      // The header is always added and carries the current state to its click listener. The
      // restart and delete buttons below appear only while dangerZoneExpanded is true; restart
      // also needs a savable state, while delete is always enabled.
      header.setIsExpanded(state.dangerZoneExpanded)
      header.setOnClickListener(DangerZoneToggleClickListener(this, state))
      val headerStyle = ExpandRowStyle.ExpandRowStyleBuilder()
      headerStyle.withDefaultTitle()
      headerStyle.add(ExpandRow.defaultStyle)
      headerStyle.paddingBottomRes(R.dimen.vertical_padding_small)
      header.setStyle(headerStyle.build())
      header.addTo(controller)

      if (state.dangerZoneExpanded) {
         val restartButton = ButtonRowModel()
         restartButton.id("edit_habit_restart")
         restartButton.setTextRes(R.string.edit_habit_restart_button_text)
         restartButton.setEnabled(state.canSaveHabit())
         restartButton.setOnClickListener(RestartHabitClickListener(this, state, context))
         restartButton.applyPrimaryStyle()
         restartButton.addTo(controller)

         val deleteButton = ButtonRowModel()
         deleteButton.id("edit_habit_delete")
         deleteButton.setTextRes(R.string.edit_habit_delete_button_text)
         deleteButton.setOnClickListener(DeleteHabitClickListener(this, state, context))
         deleteButton.applyDangerStyle()
         deleteButton.addTo(controller)
      }
   }

   fun addNumDaysStepper(controller: EpoxyController, state: EditHabitState) {
      val context = context ?: return
      // With no habit under edit, the stepper starts at 7, its upper bound.
      val numDaysPerWeek = state.mutableHabit?.numDaysPerWeek ?: 7
      val title = BasicRowModel()
      title.id("create_habit_type_details_num_days_title")
      title.title(R.string.habit_type_details_num_days_title, arrayOf(state.getHabitName(context)))
      val titleStyle = BasicRowStyle.BasicRowStyleBuilder()
      titleStyle.add(BasicRow.defaultStyle)
      titleStyle.add(BasicRowModel.defaultStyle)
      titleStyle.paddingTopRes(R.dimen.vertical_padding_small)
      titleStyle.paddingBottomRes(R.dimen.vertical_padding_small)
      title.style(titleStyle.build())
      title.addTo(controller)

      val stepper = CenteredStepperRowModel()
      stepper.id("create_habit_type_details_num_days_stepper")
      stepper.setValue(numDaysPerWeek)
      stepper.setMinValue(1)
      stepper.setMaxValue(7)
      stepper.setDecrementDrawable(R.drawable.ic_remove_circle)
      stepper.setIncrementDrawable(R.drawable.ic_add_circle)
      stepper.setValueListener(this)
      stepper.addTo(controller)
   }

   fun addSelectedDaysRow(controller: EpoxyController, state: EditHabitState) {
      val context = context ?: return
      // When there is no context or no habit under edit, nothing is added, not even the title.
      val selectedDays = state.mutableHabit?.selectedDays ?: return
      val title = BasicRowModel()
      title.id("edit_habit_type_selected_days_title")
      title.title(R.string.habit_type_details_selected_days_title, arrayOf(state.getHabitName(context)))
      val titleStyle = BasicRowStyle.BasicRowStyleBuilder()
      titleStyle.add(BasicRow.defaultStyle)
      titleStyle.add(BasicRowModel.defaultStyle)
      titleStyle.paddingTopRes(R.dimen.vertical_padding_small)
      titleStyle.paddingBottomRes(R.dimen.vertical_padding_small)
      title.style(titleStyle.build())
      title.addTo(controller)

      val daysRow = DaySelectionRowModel()
      daysRow.id("edit_habit_type_day_selection_row")
      val firstDayOfWeek = calendarPreferences.firstDayOfWeekPref.get()
      val dayLetters = DateFormatSymbols.getInstance().shortWeekdays
      // Pairs each shifted entry with the first letter of a weekday name. The index
      // (firstDayOfWeek - 1 + i) % 7 + 1 always falls in 1..7, the Calendar numbering
      // shortWeekdays is indexed by. With firstDayOfWeek 2, i from 0 to 6 gives 2 through 7 and
      // then 1.
      daysRow.setSelectedDayArray(shiftFirstDay(firstDayOfWeek, selectedDays)
            .mapIndexed { i, selected -> dayLetters[(firstDayOfWeek - 1 + i) % 7 + 1].take(1) to selected })
      daysRow.onDayClickListener = this
      daysRow.setStyle(VerticalPaddingStyler)
      daysRow.addTo(controller)

      // At least one day has to be selected
      if (selectedDays.none { it }) {
         // Also reached when selectedDays is empty, since none is true for an empty list.
         val error = BasicRowModel()
         error.id("edit_habit_type_day_selection_error_message")
         error.title(R.string.habit_type_details_selected_days_error)
         val errorStyle = BasicRowStyle.BasicRowStyleBuilder()
         errorStyle.add(BasicRow.defaultStyle)
         errorStyle.add(BasicRow.errorStyle)
         errorStyle.paddingTopRes(R.dimen.vertical_padding_small)
         error.style(errorStyle.build())
         error.addTo(controller)
      }
   }

   companion object
}
