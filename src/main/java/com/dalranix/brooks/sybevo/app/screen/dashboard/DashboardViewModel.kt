/*
 * Holds the dashboard screen's state and ties it to stored data. On creation it subscribes to the
 * habit list and to several preference values, and hands each stream to a reducer that updates
 * DashboardState. The companion factory builds it from injected dependencies and seeds the state
 * with the last selected habit id. Every later selection is written back to preferences, so the
 * next launch starts on that habit.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard

import app.base.popover.BaseViewModel
import app.base.popover.Preferences
import app.calendar.CalendarPreferences
import app.dashboard.reorder.CalendarStartDayReducer
import app.dashboard.reorder.HabitsLoadedReducer
import app.dashboard.reorder.HasSeenWelcomeReducer
import app.dashboard.reorder.ShowAddWeekReducer
import app.dashboard.reorder.SybeVoViewReducer
import app.dashboard.reorder.SybeVoViewToggleAction
import app.data.habit.HabitDataSource
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.DashboardScreen
import com.sybevo.base.data.habit.HabitDatabase
import org.koin.android.ext.android.inject

class DashboardViewModel(
    val habitDataSource: HabitDataSource,
    val preferences: Preferences,
    private val calendarPreferences: CalendarPreferences,
    val firebaseAnalytics: FirebaseAnalytics,
    initialState: DashboardState
) : BaseViewModel<DashboardState>(initialState) {

    init {
        // Each stream is passed to execute together with the reducer that folds its emissions into
        // the state.
        habitDataSource.getAllHabitsWithHabitDays()
            .execute(HabitsLoadedReducer)

        calendarPreferences.firstDayOfWeekPref
            .asObservable()
            .execute(CalendarStartDayReducer)

        preferences.seenWelcome
            .asObservable()
            .execute(HasSeenWelcomeReducer)

        preferences.showAddWeek
            .asObservable()
            .execute(ShowAddWeekReducer)

        preferences.useSybeVoView
            .asObservable()
            .execute(SybeVoViewReducer)

        // Whenever the selected habit in the state changes to a non-null value, its id is saved
        // through selectHabit; a null selection is ignored.
        selectSubscribe(DashboardState::selectedHabit) { habitWithHabitDays ->
            habitWithHabitDays?.let { selectHabit(it.habitId) }
        }
    }

    fun selectHabit(habitId: Int) {
        setState {
            // Saving inside the setState block keeps the stored id matched to the id written into
            // the state just below.
            preferences.lastSelectedHabit.set(habitId)
            copy(selectedHabitId = habitId)
        }
    }

    /**
     * The toggle logic lives in the action, which receives this view model and runs against the
     * current state.
     */
    fun toggleUseSybeVoView() = withState(SybeVoViewToggleAction(this))

    fun selectScreen(selectedScreen: DashboardScreen) {
        setState { copy(selectedScreen = selectedScreen) }
    }

    companion object : MvRxViewModelFactory<DashboardViewModel, DashboardState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: DashboardState): DashboardViewModel? {
            val activity = viewModelContext.activity

            // These dependencies come from Koin through the activity; only the database is fetched
            // directly, and the data source is built around its DAO.
            val preferences: Preferences by activity.inject()
            val calendarPreferences: CalendarPreferences by activity.inject()
            val firebaseAnalytics: FirebaseAnalytics by activity.inject()

            val habitDatabase = HabitDatabase.getInstance(activity)

            // Start on the habit that was selected last time.
            val newState = state.copy(selectedHabitId = preferences.lastSelectedHabit.get())
            return DashboardViewModel(
                habitDataSource = HabitDataSource(habitDatabase.habitDao()),
                preferences = preferences,
                calendarPreferences = calendarPreferences,
                firebaseAnalytics = firebaseAnalytics,
                initialState = newState
            )
        }
    }
}
