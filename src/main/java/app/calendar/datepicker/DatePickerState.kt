package app.calendar.datepicker

import com.sybevo.primitives.data.date.SybeVoDate
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

/**
 * Class responsible for managing all DatePickerDayModels. Also has the ability to guard against
 * concurrent states of DatePickerDayModels.
 */
class DatePickerState(
    /**
     * The first selectable date to bind with.
     */
    var startDate: SybeVoDate,
    /**
     * The last selectable date to bind with.
     */
    var endDate: SybeVoDate,
    val monthCount: Int
) {

    /**
     * Collection that contains day elements for the date picker. Used internally for managing
     * the day view updating.
     */
    val dayModels = mutableMapOf<SybeVoDate, DatePickerDayModel>()

    /**
     * Set only through setSelectedRange, so changing it always recomputes the day types.
     */
    var selectedRange: DateRangeModel? = null
        private set

    /**
     * dayModels must stay declared above this block, or it is still unset here. selectedRange is
     * null at this point, so no day starts in the selection.
     */
    init {
        updateDayModels(dayModels, false, DayModelsUpdater(this))
    }


    /**
     * Fill [dayModels] with a model for every day from the adjusted start date through the
     * adjusted end date, marking today.
     */
    internal fun populateDays(dayModels: MutableMap<SybeVoDate, DatePickerDayModel>) {

        // Days in this widened span that fall outside startDate..endDate become Unavailable in
        // updateDayTypes.
        val rangeStart = startDate.previousWeekday(monthCount)
        val rangeEnd = endDate.nextWeekday(app.calendar.previousDayOfWeek(monthCount))

        var tempDay = rangeStart

        // Today is computed only when days are populated. Later updates copy isToday, so it keeps
        // the value from construction.
        val today = SybeVoDate(LocalDate(System.currentTimeMillis(), ISOChronology.getInstance()))

        // The span is inclusive of rangeEnd. If rangeEnd is before rangeStart, no days are added.
        while (tempDay.isOnOrBefore(rangeEnd)) {
            val dayModel = DatePickerDayModel(tempDay)
            dayModel.isToday = (tempDay.isSameDate(today))
            dayModels[tempDay] = dayModel

            tempDay = tempDay.plusDays(1)
        }
    }

    /**
     * Update the type of every day in [dayModels] from the selected range and the selectable
     * dates.
     */
    internal fun updateDayTypes(dayModels: MutableMap<SybeVoDate, DatePickerDayModel>) {
        val range = selectedRange
        dayModels.values.forEach { dayModel ->
            val rangeModel = dayModel.date

            dayModel.type = null

            val isRangeStart = (range?.startDate?.isSameDate(rangeModel)) ?: false
            val isRangeEnd = (range?.endDate?.isSameDate(rangeModel)) ?: false
            // A day is a middle day only when it is strictly between two set ends. With only a
            // start set, no middle days exist.
            val isRangeMiddle = (range?.startDate?.isBefore(rangeModel)) == true
                    && (range?.endDate?.isAfter(rangeModel) == true)

            // Bounds are checked first, so a selected date outside startDate..endDate shows as
            // Unavailable. Start wins over End when both are the same day.
            dayModel.type =
                if (rangeModel.isBefore(startDate) || rangeModel.isAfter(endDate)) {
                    // outside of the restricted range, mark it as inactive.
                    DatePickerDayModel.DayType.Unavailable
                } else if (isRangeStart) {
                    DatePickerDayModel.DayType.Start
                } else if (isRangeEnd) {
                    DatePickerDayModel.DayType.End
                } else if (isRangeMiddle) {
                    DatePickerDayModel.DayType.SelectedMiddleDay
                } else {
                    // available
                    DatePickerDayModel.DayType.Available
                }
        }
    }

    /**
     * Retrieve the DatePickerDayModel for the given date
     */
    fun getDayModel(date: SybeVoDate): DatePickerDayModel
        = dayModels[date] ?: DatePickerDayModel(date)


    /**
     * Update a map of SybeVoDate keys and DatePickerDayModel values, optionally copying over
     * the current state of [current].  Any additional changes to be applied are passed in through
     * [update]
     */
    fun updateDayModels(
        current: MutableMap<SybeVoDate, DatePickerDayModel>,
        copyFields: Boolean,
        update: (map: MutableMap<SybeVoDate, DatePickerDayModel>) -> Unit
    ) {
        // Changes are made on a separate map, so a reader holding the lock never sees a half-built
        // map.
        val updated = mutableMapOf<SybeVoDate, DatePickerDayModel>()

        // Without copyFields the map starts empty, so update must fill every day itself.
        if (copyFields) {
            synchronized(current) {
                current.iterator().forEach {
                    updated[it.key] = DatePickerDayModel(
                        it.value.date,
                        it.value.isToday,
                        it.value.type,
                        it.value.isSelectable
                    )
                }
            }
        }

        // Runs outside the lock, and it only touches the private copy.
        update(updated)

        // The swap uses the same lock as the copy, so synchronized readers see either all old or
        // all new models.
        synchronized(current) {
            current.clear()
            current.putAll(updated)
        }
    }

    fun setSelectedRange(selectedDateRange: DateRangeModel) {
        this.selectedRange = selectedDateRange
        // Copies the existing days and only retypes them. The span and isToday stay as built in
        // init.
        updateDayModels(dayModels, true) { updateDayTypes(it) }
    }
}
