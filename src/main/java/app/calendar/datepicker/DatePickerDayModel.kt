/*
 * Holds one day's mutable display state, where type drives how the day is styled and isInSelection
 * is true only for Start, SelectedMiddleDay and End.
 */
package app.calendar.datepicker

import com.sybevo.primitives.data.date.SybeVoDate

/**
 * Model for tracking state information about an individual day.
 */
data class DatePickerDayModel(
    val date: SybeVoDate,
    var isToday: Boolean = false,
    var type: DayType? = null,
    var isSelectable: Boolean = false
) {

    val isInSelection: Boolean
        get() = type == DayType.Start || type == DayType.SelectedMiddleDay || type == DayType.End

    enum class DayType {
        Unavailable,
        Available,
        Start,
        End,
        SelectedMiddleDay
    }
}
