/*
 * Reducer that returns a copy of the time picker state with only its async use24HourTimeFormat
 * replaced.
 */
package reminder.timepicker.popover

import com.airbnb.mvrx.Async
import com.sybevo.base.reminder.timepicker.TimePickerPopoverState

object Use24HourCopier : (TimePickerPopoverState, Async<Boolean>) -> TimePickerPopoverState {
    override fun invoke(state: TimePickerPopoverState, use24HourTimeFormat: Async<Boolean>): TimePickerPopoverState {
        return state.copy(use24HourTimeFormat = use24HourTimeFormat)
    }
}
