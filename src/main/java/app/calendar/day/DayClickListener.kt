package app.calendar.day

/**
 * called when a day cell is clicked
 */
interface DayClickListener {
    /**
     * Receives the clicked day's info; the model type is not known here.
     */
    fun onDayClick(dayInfo: DayInfo<*>)

    companion object
}
