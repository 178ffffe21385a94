/*
 * Holds the state of a habit being created (its new reminders, week start and expanded rows) and
 * changes it only through small pure reducer classes handed to setState. At construction it
 * combines its own state with the activity-scoped reminders and billing view models to run
 * CreateHabitStepsReducer, and repeats that when the habit or premium status changes. Callbacks
 * from reminder rows arrive through AlarmUpdater and map onto reducers keyed by notification id.
 * The companion factory builds the data sources from the shared database and must run in fragment
 * scope to fetch the existing activity view models.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit

import app.base.popover.BaseViewModel
import app.base.popover.Preferences
import app.calendar.CalendarPreferences
import app.db.alarm.AlarmDataSource
import app.data.habit.HabitDataSource
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater
import app.util.toRepeatDayArray
import app.createhabit.fragment.AddReminderReducer
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersViewModel
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel
import com.sybevo.base.data.habit.HabitDatabase
import org.koin.android.ext.android.inject
import java.util.Calendar

class CreateHabitViewModel(
        initialState: CreateHabitState,
        private val habitDataSource: HabitDataSource,
        val alarmDataSource: AlarmDataSource,
        private val billingViewModel: BillingViewModel,
        private val habitRemindersViewModel: HabitRemindersViewModel,
        private val calendarPreferences: CalendarPreferences,
        val preferences: Preferences
) : BaseViewModel<CreateHabitState>(initialState), AlarmUpdater {

    init {
        // Runs the combined count once at start; the two subscriptions below rerun it, and
        // updateReminderCount has no other caller.
        withState(this, habitRemindersViewModel, billingViewModel, ::updateReminderCount)

        // execute stores the preference as an Async value, so until the first emission
        // firstDayOfWeek() yields null and SetReminderDaysReducer falls back to Monday.
        calendarPreferences.firstDayOfWeekPref
                .asObservable()
                .execute { copy(firstDayOfWeek = it) }

        selectSubscribe(CreateHabitState::habit) {
            withState(this, habitRemindersViewModel, billingViewModel, ::updateReminderCount)
        }

        selectSubscribe(billingViewModel, BillingState::isPremium) {
            withState(this, habitRemindersViewModel, billingViewModel, ::updateReminderCount)
        }
    }

    // Counts the reminders of this habit together with the already saved ones
    private fun updateReminderCount(
            createHabitState: CreateHabitState,
            habitRemindersState: HabitRemindersState,
            billingState: BillingState
    ) {
        // invoke() on the Async count is null while loading or failed, so the count is taken as 0;
        // for example, 2 saved reminders plus 1 new one in this state passes 3 to the reducer.
        val remindersCount = habitRemindersState.remindersCount.invoke() ?: 0

        setState(
                CreateHabitStepsReducer(
                        billingState,
                        createHabitState.reminders.size + remindersCount
                )
        )
    }

    fun addReminder(hour: Int, minute: Int) = setState(AddReminderReducer(hour, minute))

    fun saveHabit(onSaved: (Long) -> Unit) {
        // The flag is set right after upsertHabit is called, without waiting for onSaved to
        // receive the Long back.
        withState { state ->
            habitDataSource.upsertHabit(state.habit, onSaved)
            preferences.hasSeenFtue.set(true)
        }
    }

    /**
     * Each AlarmUpdater callback below only rewrites the in-memory reminder list or map; nothing
     * is written to alarmDataSource here.
     */
    override fun setActive(id: Int, active: Boolean) {
        setState(ActiveReducer(id, active))
    }

    override fun setRepeat(id: Int, repeat: Boolean) {
        setState(SetReminderAlarmEnabledReducer(id, repeat))
    }

    /**
     * The Int is not stored directly but turned into a repeat-day array by SetReminderDaysReducer.
     */
    override fun setTime(id: Int, time: Int) {
        setState(SetReminderDaysReducer(id, time))
    }

    override fun remove(id: Int) {
        setState(RemoveReminderReducer(id))
    }

    override fun setMessage(id: Int, message: CharSequence?) {
        setState(SetReminderLabelReducer(id, message))
    }

    /**
     * The vibrate flag is recorded as this row's entry in expandedAlarmMap; note the reducer takes
     * the flag first and the id second.
     */
    override fun setVibrate(id: Int, vibrate: Boolean) {
        setState(SetAlarmExpandedReducer(vibrate, id))
    }

    companion object : MvRxViewModelFactory<CreateHabitViewModel, CreateHabitState> {

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: CreateHabitState): CreateHabitViewModel? {
            val context     = viewModelContext.activity
            // The database comes from HabitDatabase.getInstance with the activity as context, and
            // both DAOs come from that one instance.
            val db          = HabitDatabase.getInstance(context)
            val habitDao    = db.habitDao()
            val alarmDao    = db.alarmDao()

            val billingViewModel = viewModelContext.existingActivityViewModel<BillingViewModel, BillingState>()
            val habitRemindersViewModel =
                    viewModelContext.existingActivityViewModel<HabitRemindersViewModel, HabitRemindersState>()

            // These are lazy Koin delegates, resolved on first read, which is when they are passed
            // to the constructor below.
            val calendarPreferences: CalendarPreferences by context.inject()

            val preferences: Preferences by context.inject()

            return CreateHabitViewModel(
                    state,
                    HabitDataSource(habitDao),
                    AlarmDataSource(context, alarmDao),
                    billingViewModel,
                    habitRemindersViewModel,
                    calendarPreferences,
                    preferences
            )
        }

        // Returns the view model already created for the activity that hosts this fragment
        private inline fun <reified VM : BaseViewModel<S>, reified S : MvRxState> ViewModelContext.existingActivityViewModel(): VM {
            // require throws IllegalArgumentException when the factory is called with an
            // activity-scoped context.
            require(this is FragmentViewModelContext) {
                "Currently only Fragment scoped ViewModels can inject Activity scoped ViewModels"
            }
            // The class name is the key and the final true asks MvRx for the instance the activity
            // already holds rather than creating one.
            return MvRxViewModelProvider.get(
                    VM::class.java,
                    S::class.java,
                    ActivityViewModelContext(activity, args),
                    VM::class.java.name,
                    true
            )
        }
    }

    // Private (pure) state changers

    private class ActiveReducer(private val id: Int, private val active: Boolean) : (CreateHabitState) -> CreateHabitState {
        override fun invoke(state: CreateHabitState): CreateHabitState {
            // Returns the same state object when no reminder has this id or the flag is unchanged,
            // so no new state is produced.
            val item = state.reminders.firstOrNull { it.notificationId == id }
            return if (item != null && active != item.active) {
                val newItem = item.copy(active = active)
                // notificationId is set again on the copy so upsert finds and replaces the same
                // entry instead of appending a new one.
                newItem.notificationId = item.notificationId
                // Re-sorting by timeOfDay keeps the list in time order after each edit.
                state.copy(reminders = state.reminders.upsert(newItem).sortedBy { it.timeOfDay })
            } else {
                state
            }
        }
    }

    private class SetAlarmExpandedReducer(
            private val vibrate: Boolean,
            private val id: Int
    ) : (CreateHabitState) -> CreateHabitState {
        override fun invoke(state: CreateHabitState): CreateHabitState {
            // A missing id reads as null, so even a false for an unseen row differs and creates an
            // entry in the map.
            return if (vibrate != state.expandedAlarmMap[id]) {
                val newExpandedAlarmMap = state.expandedAlarmMap.toMutableMap().also { it[id] = vibrate }
                state.copy(expandedAlarmMap = newExpandedAlarmMap)
            } else {
                state
            }
        }
    }

    private class SetReminderAlarmEnabledReducer(
            private val id: Int,
            private val enabled: Boolean
    ) : (CreateHabitState) -> CreateHabitState {
        override fun invoke(state: CreateHabitState): CreateHabitState {
            val item = state.reminders.firstOrNull { it.notificationId == id }
            // Here the enabled argument is compared with and written to the reminder's repeat
            // field.
            return if (item != null && enabled != item.repeat) {
                val newItem = item.copy(repeat = enabled)
                newItem.notificationId = item.notificationId
                state.copy(reminders = state.reminders.upsert(newItem).sortedBy { it.timeOfDay })
            } else {
                state
            }
        }
    }

    private class SetReminderDaysReducer(
            private val id: Int,
            private val time: Int
    ) : (CreateHabitState) -> CreateHabitState {
        override fun invoke(state: CreateHabitState): CreateHabitState {
            val item = state.reminders.firstOrNull { it.notificationId == id }
            return if (item != null) {
                val firstDayOfWeek = state.firstDayOfWeek() ?: Calendar.MONDAY
                // The conversion uses the week start and the reminder's current repeatDays; the
                // reminder is replaced only when the resulting array is unequal to the stored one.
                val timeMillis = time.toRepeatDayArray(firstDayOfWeek, item.repeatDays)
                if (timeMillis != item.repeatDayArray) {
                    val newItem = item.copy(repeatDayArray = timeMillis)
                    newItem.notificationId = item.notificationId
                    state.copy(reminders = state.reminders.upsert(newItem).sortedBy { it.timeOfDay })
                } else {
                    state
                }
            } else {
                state
            }
        }
    }

    private class SetReminderLabelReducer(
            private val id: Int,
            private val message: CharSequence?
    ) : (CreateHabitState) -> CreateHabitState {
        override fun invoke(state: CreateHabitState): CreateHabitState {
            val item = state.reminders.firstOrNull { it.notificationId == id }
            return if (item != null && message != item.message) {
                // The CharSequence is stored as a String, and a null message stays null.
                val newItem = item.copy(message = message?.toString())
                newItem.notificationId = item.notificationId
                state.copy(reminders = state.reminders.upsert(newItem).sortedBy { it.timeOfDay })
            } else {
                state
            }
        }
    }

    private class RemoveReminderReducer(private val id: Int) : (CreateHabitState) -> CreateHabitState {
        override fun invoke(state: CreateHabitState): CreateHabitState {
            // Removing an id that is not present keeps the same reminders in order but still
            // returns a new state copy.
            return state.copy(reminders = state.reminders.filter { it.notificationId != id }.sortedBy { it.timeOfDay })
        }
    }
}

// Replaces the reminder with the same notification id, or appends it when there is none
private fun List<Alarm>.upsert(value: Alarm): List<Alarm> {
    // With ids [3, 5], a value with id 5 replaces index 1, while id 7 is appended to give three
    // items; a new list is returned either way and the receiver is unchanged.
    val index = indexOfFirst { it.notificationId == value.notificationId }
    return if (index >= 0) {
        toMutableList().also { it[index] = value }
    } else {
        plus(value)
    }
}
