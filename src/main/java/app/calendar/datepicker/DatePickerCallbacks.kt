package app.calendar.datepicker

import com.sybevo.primitives.data.date.SybeVoDate

/**
 * Callback triggered by events within a DatePicker.
 */
interface DatePickerCallbacks {

    /**
     * Called when the date presented in [date] is clicked on.
     */
    fun onDayClick(date: SybeVoDate)

    /**
     * Called when the date presented in [date] has a long click occur.
     */
    fun onDayLongClick(date: SybeVoDate)

    /**
     * Called to clear out any information that has been selected so far.
     */
    fun onClear()

    /**
     * Called when a range from [startDate] to [endDate] is selected.
     */
    fun onRangeSelected(
        startDate: SybeVoDate?,
        endDate: SybeVoDate?
    )

    /**
     * Called when the selected [dateRange] changes.
     */
    fun onRangeChanged(dateRange: DateRangeModel)
}
