/*
 * Holds the reminders screen state and turns user edits into alarm writes through AlarmDataSource.
 * On creation it subscribes to the 24-hour and first-day-of-week preferences and to the alarm
 * count, folding each into state through its reducer. loadReminders adds the reminders list
 * subscription and swaps it when the habit changes. Each setter looks up the reminder whose
 * position equals the given id in the current state and writes a copy only when the value differs,
 * so repeated UI callbacks cause no extra writes. The only direct setState call is for the
 * expanded flags.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders

import app.base.popover.BaseViewModel
import app.calendar.CalendarPreferences
import app.alarm.model.AlarmUpdater
import app.db.alarm.AlarmDataSource
import app.db.alarm.CancelReminderAction
import app.db.alarm.DeleteAlarmAction
import app.db.alarm.UpsertAlarmAction
import app.util.toRepeatDayArray
import app.dashboard.habit.reminders.FirstDayOfWeekReducer
import app.dashboard.habit.reminders.RemindersCountReducer
import app.dashboard.habit.reminders.TimeFormatReducer
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.sybevo.base.data.habit.HabitDatabase
import io.reactivex.disposables.Disposable

class HabitRemindersViewModel(
    initialState: HabitRemindersState,
    val alarmDataSource: AlarmDataSource,
    private val calendarPreferences: CalendarPreferences
) : BaseViewModel<HabitRemindersState>(initialState), AlarmUpdater {

    private var disposable: Disposable? = null

    /**
     * Starts at -1 rather than null, so a first loadReminders(null) still counts as a change.
     */
    private var currentHabitId: Int? = -1

    init {
        calendarPreferences.use24HourPref.asObservable()
            .execute(TimeFormatReducer)

        calendarPreferences.firstDayOfWeekPref.asObservable()
            .execute(FirstDayOfWeekReducer)

        alarmDataSource.getAlarmCount()
            .execute(RemindersCountReducer)
    }

    /**
     * An id with no matching reminder is ignored.
     */
    override fun setRepeat(id: Int, repeat: Boolean) = withState {
        val reminder = it.reminders.find { it.position == id }
            ?: return@withState

        if (repeat != reminder.repeat) {
            // copy() does not carry over the position, so it is set again
            alarmDataSource.upsertAndSet(reminder.copy(repeat = repeat).apply { position = reminder.position })
        }
    }

    /**
     * Deletes the alarm and cancels its reminder by id in one fromAction call; it does not read
     * state, so it runs even for ids not in the list.
     */
    override fun remove(id: Int) {
        alarmDataSource.fromAction(DeleteAlarmAction(alarmDataSource, id),
                                   CancelReminderAction(alarmDataSource, null, id))
    }

    /**
     * Only updates the expanded map for this position; nothing is written to the data source.
     */
    override fun setVibrate(position: Int, expanded: Boolean) {
        setState(ExpandedAlarmUpdater(expanded, position))
    }

    override fun setMessage(id: Int, message: CharSequence?) = withState {
        val reminder = it.reminders.find { it.position == id }
            ?: return@withState

        // The same text skips the upsert.
        if (message.toString() != reminder.message) {
            alarmDataSource.fromAction(UpsertAlarmAction(alarmDataSource,
                                                         reminder.copy(message = message?.toString())
                                                             .apply { position = reminder.position },
                                                         null),
                                       null)
        }
    }

    override fun setActive(id: Int, active: Boolean) = withState {
        val reminder = it.reminders.find { it.position == id }
            ?: return@withState

        if (active != reminder.active) {
            alarmDataSource.upsertAndSet(reminder.copy(active = active).apply { position = reminder.position })
        }
    }

    override fun setTime(id: Int, time: Int) = withState {
        val reminder = it.reminders.find { it.position == id }
            ?: return@withState

        // Rebuilds the repeat-day array from the new time and the current repeat days; 2 is used
        // when firstDayOfWeek() returns null.
        val repeatDayArray = time.toRepeatDayArray(it.firstDayOfWeek() ?: 2,
                                                   reminder.repeatDays)
        if (repeatDayArray != reminder.repeatDayArray) {
            alarmDataSource.upsertAndSet(reminder.copy(repeatDayArray = repeatDayArray)
                                             .apply { position = reminder.position })
        }
    }

    fun loadReminders(habitId: Int?) {
        // A null habitId selects the shared alarms instead of one habit's alarms; the observable
        // is built even when it ends up unused.
        val observable = habitId?.let(alarmDataSource::habitAlarms) ?: alarmDataSource.getSharedAlarms()
        // For example, calling loadReminders(5) twice subscribes once, and a following
        // loadReminders(null) disposes the habit-5 subscription and subscribes to the shared
        // alarms.
        if (habitId != currentHabitId) {
            disposable?.dispose()
            disposable = null
            currentHabitId = habitId
        }
        // Subscribes only when none is live, so calls with the same id keep the existing stream.
        if (disposable == null) disposable = observable.execute(RemindersReducer)
    }

    /**
     * Factory MvRx uses to build the view model, with an AlarmDataSource backed by the hosting
     * activity's database.
     */
    companion object : MvRxViewModelFactory<HabitRemindersViewModel, HabitRemindersState> {

        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: HabitRemindersState
        ): HabitRemindersViewModel {
            val activity = viewModelContext.activity

            val database = HabitDatabase.getInstance(activity)
            // The lazy defers the Koin lookup to the first read, which is the constructor call
            // below.
            val prefs by lazy(CalendarPreferencesProvider(activity))
            val dataSource = AlarmDataSource(activity, database.alarmDao())

            return HabitRemindersViewModel(state, dataSource, prefs)
        }
    }
}
