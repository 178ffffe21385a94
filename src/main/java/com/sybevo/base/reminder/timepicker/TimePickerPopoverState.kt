/*
 * Popover state holding the hour and minute being picked, seeded from the args' time by the
 * secondary constructor, plus the 24-hour format preference, which stays Uninitialized until
 * loaded.
 */
package com.sybevo.base.reminder.timepicker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class TimePickerPopoverState(
    val hourOfDay: Int,
    val minuteOfDay: Int,
    val use24HourTimeFormat: Async<Boolean> = Uninitialized
) : MvRxState {
    constructor(timePickerPopoverArgs: TimePickerPopoverArgs) : this(
        hourOfDay = timePickerPopoverArgs.time.dateTime.hourOfDay,
        minuteOfDay = timePickerPopoverArgs.time.dateTime.minuteOfHour
    )
}
