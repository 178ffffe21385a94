package app.calendar.datepicker

import com.sybevo.primitives.data.date.SybeVoDate

/**
 * Fills a day model map for [state] and assigns every day its type.
 */
internal class DayModelsUpdater(
    private val state: DatePickerState
) : (MutableMap<SybeVoDate, DatePickerDayModel>) -> Unit {

    /**
     * Order matters: updateDayTypes only types days already in the map, so the days must be
     * populated first.
     */
    override fun invoke(updated: MutableMap<SybeVoDate, DatePickerDayModel>) {
        state.populateDays(updated)
        state.updateDayTypes(updated)
    }
}
