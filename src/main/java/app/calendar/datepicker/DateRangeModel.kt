package app.calendar.datepicker

import com.sybevo.primitives.data.date.SybeVoDate

/**
 * Holds the start and end dates of a selected range.
 */
data class DateRangeModel(
    var startDate: SybeVoDate? = null,
    var endDate: SybeVoDate? = null
)
