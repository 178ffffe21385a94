/*
 * Persists the sheet's edited habit day, but only when the habit data has loaded and the day
 * differs from the original. Blank notes become null. A day with no notes and status NONE is
 * deleted; any other day is inserted. After the data source callback, the state's mutable day is
 * replaced, the widgets refresh, and an analytics event records the date, the status and the
 * habit.
 */
package app.habit.daymark.sheet

import app.analytics.HabitAnalytics.logHabitParams
import com.airbnb.mvrx.withState
import app.habit.model.DayStatus
import app.habit.database.WidgetUpdater
import com.google.firebase.analytics.ktx.logEvent
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Saves the Habit Day with the latest changes from the state, or clears it
 * when it has neither notes nor a status, and logs the matching analytics event.
 */
class SaveChangesHandler(private val viewModel: HabitDayMarkBottomSheetViewModel) :
    (HabitDayMarkBottomSheetState) -> Unit, KoinComponent {

    /**
     * Injected lazily through Koin, so it is resolved on first use inside a save callback.
     */
    private val widgetUpdater: WidgetUpdater by inject()

    override fun invoke(state: HabitDayMarkBottomSheetState) {
        // Save the Habit Day.
        if (state.habitWithHabitDays.complete) {
            // Update the notes to null if blank.
            val updatedHabitDay = state.mutableHabitDay.copy(
                notes = state.notes.takeIf { it.isNullOrBlank().not() }
            )
            // Don't save the Habit Day if it hasn't changed at all.
            if (state.originalHabitDay != updatedHabitDay) {
                // Example: notes of only spaces with status NONE become null notes here, so the
                // day is deleted rather than stored empty.
                if (updatedHabitDay.notes.isNullOrBlank() && updatedHabitDay.dayStatus == DayStatus.NONE) {
                    viewModel.habitDayDataSource.deleteDay(updatedHabitDay.date, updatedHabitDay.habitId) {
                        // Runs after the delete completes; the state then holds the normalized day
                        // with null notes.
                        viewModel.dispatch { copy(mutableHabitDay = updatedHabitDay) }
                        widgetUpdater.updateWidgets()
                        // Reads the view model's current state rather than the one passed in, so
                        // the habit is taken as it is now; if it is missing, no event is logged.
                        withState(viewModel) { currentState ->
                            currentState.habitWithHabitDays()?.habit?.let { habit ->
                                viewModel.firebaseAnalytics.logEvent("day_cleared") {
                                    param("habit_day_date", updatedHabitDay.date.toIsoString())
                                    param("habit_day_status", updatedHabitDay.dayStatus.name)
                                    logHabitParams(habit, null)
                                }
                            }
                        }
                    }
                } else {
                    // Insert covers any day that has notes or a status other than NONE.
                    viewModel.habitDayDataSource.insertDay(updatedHabitDay) {
                        viewModel.dispatch { copy(mutableHabitDay = updatedHabitDay) }
                        widgetUpdater.updateWidgets()
                        withState(viewModel) { currentState ->
                            currentState.habitWithHabitDays()?.habit?.let { habit ->
                                viewModel.firebaseAnalytics.logEvent("day_marked") {
                                    param("habit_day_date", updatedHabitDay.date.toIsoString())
                                    param("habit_day_status", updatedHabitDay.dayStatus.name)
                                    logHabitParams(habit, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
