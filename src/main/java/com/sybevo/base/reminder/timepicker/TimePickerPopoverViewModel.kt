/*
 * Backs the time-picker popover state and fills in the 24-hour preference once it loads; the
 * companion factory builds it with CalendarPreferences taken from the activity's Koin scope.
 */
package com.sybevo.base.reminder.timepicker

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.base.popover.BaseViewModel
import app.calendar.CalendarPreferences
import org.koin.android.ext.android.inject

class TimePickerPopoverViewModel(
    initialState: TimePickerPopoverState,
    private val calendarPreferences: CalendarPreferences
): BaseViewModel<TimePickerPopoverState>(initialState) {

    init {
        // execute wraps each emission of the preference in an Async and copies it into
        // use24HourTimeFormat.
        calendarPreferences.use24HourPref.asObservable().execute { copy(use24HourTimeFormat = it) }
    }

    companion object : MvRxViewModelFactory<TimePickerPopoverViewModel, TimePickerPopoverState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: TimePickerPopoverState) =
            TimePickerPopoverViewModel(state, viewModelContext.activity.inject<CalendarPreferences>().value)

        /**
         * Returning null lets MvRx build the state from the args constructor instead.
         */
        override fun initialState(viewModelContext: ViewModelContext): TimePickerPopoverState? = null
    }
}
