/*
 * Builds the Epoxy model list for a calendar grid and pushes it into this adapter. updateModels
 * chooses between a flat run of day cells and a month-by-month layout. Each month gets a header,
 * leading blanks, day cells and optional trailing blanks, and settings.endingModels always go
 * last. cellFactory creates and binds the cells, while settings supplies the week bounds, the end
 * date and the click listener. The finished list replaces the adapter's models inside
 * calendarView.post, together with notifyModelsChanged.
 */
package app.calendar

import android.view.View
import app.calendar.day.DateBuilder
import app.calendar.day.DateRangeBuilder
import app.calendar.model.CalendarPosition
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import com.airbnb.epoxy.EpoxyAdapter
import com.airbnb.epoxy.EpoxyModel
import com.sybevo.base.calendar.CalendarView
import com.sybevo.primitives.data.date.SybeVoDate
import org.joda.time.LocalDate
import java.util.Calendar

class CalendarEpoxyController(
    val calendarView: CalendarView
) : EpoxyAdapter() {

    /**
     * While null, createDayModels and createBlankModels return empty lists, so a build yields only
     * month headers and ending models.
     */
    var cellFactory: CalendarCellFactory<DateRangeBuilder, DateBuilder>? = null

    /**
     * Read again on every build; replacing it changes nothing on screen until updateModels runs.
     */
    var settings: CalendarSettings = CalendarSettings()

    init {
        SybeVoDate(LocalDate()).toCalendar()[Calendar.YEAR]
        // With diffing enabled, notifyModelsChanged compares the new list against the previous one
        // instead of rebinding everything.
        enableDiffing()
    }

    /**
     * Walks from startDate to endDate inclusive, one day at a time: the 1st to the 3rd gives three
     * models, and a start after the end gives none. Views that are not EpoxyModels are dropped by
     * the safe cast.
     */
    fun createDayModels(
        startDate: SybeVoDate,
        endDate: SybeVoDate,
        isLoading: Boolean,
        isUserActive: Boolean
    ): List<EpoxyModel<out View>> {
        val dates = mutableListOf<SybeVoDate>()
        var currentDate = startDate
        while (!currentDate.isAfter(endDate)) {
            dates.add(currentDate)
            currentDate = currentDate.plusDays(1)
        }

        return dates
            .mapNotNull { date ->
                cellFactory?.createDayView()?.apply {
                    setTitle(date.toIsoString())
                    setDate(date)
                    setTextStyle(SPAN_SIZE_LOOKUP)
                    setButtonStyle(settings.onDayClickListener)
                    cellFactory?.bindDayView(
                        dayView = this,
                        isLoading = isLoading,
                        isUserActive = isUserActive
                    )
                } as? EpoxyModel<out View>
            }
    }

    fun updateModels(
        startDate: SybeVoDate,
        endDate: SybeVoDate,
        isLoading: Boolean,
        showDaysInactiveBeforeStartEnd: Boolean
    ) {
        val models = if (showDaysInactiveBeforeStartEnd) {
            createDayModels(
                startDate = startDate,
                endDate = endDate,
                isLoading = isLoading,
                isUserActive = true
            )
        } else {
            val newModels = mutableListOf<EpoxyModel<out View>>()
            // While loading, the first month starts exactly at startDate; otherwise it is rewound
            // with startOfWeek using the settings' week bounds.
            var date = if (isLoading) {
                startDate
            } else {
                startDate.startOfWeek(
                    weekStart = settings.weekStartDay,
                    weekEnd = settings.lastDayOfWeek
                )
            }
            while (date.isOnOrBefore(endDate)) {
                val endDateLocal = settings.endDate
                val weekStartDay = settings.weekStartDay
                val weekEndDay = settings.lastDayOfWeek
                val currentCal = date.toCalendar()
                val endCal = endDateLocal.toCalendar()
                val nextWeekEndCal = endDateLocal
                    .nextWeekday(weekEndDay).toCalendar()
                val newModelsAtStart = mutableListOf<EpoxyModel<out View>>()

                // Decides the last date the day cells run to. A month other than
                // settings.endDate's month runs to its last day. The end month also runs to month
                // end if the week after endDate crosses into the next month; otherwise it stops at
                // endDate plus the trailing padding days. This uses settings.endDate, not the
                // endDate argument that bounds the loop.
                val blankAppendEndDate = when {
                    currentCal[Calendar.YEAR] != endCal[Calendar.YEAR] ||
                            currentCal[Calendar.MONTH] != endCal[Calendar.MONTH] -> {
                        date.lastDayOfMonth
                    }

                    nextWeekEndCal[Calendar.MONTH] != endCal[Calendar.MONTH] -> {
                        date.lastDayOfMonth
                    }

                    else -> {
                        endDateLocal.plusDays(
                            numberOfPaddingDays(
                                date = endDateLocal,
                                weekStartDay = weekStartDay,
                                weekEndDay = weekEndDay,
                                isLeading = false
                            )
                        )
                    }
                }

                // Trailing blanks are added only when settings.endDate falls on or after that
                // cutoff.
                val addBlankModelsAtEnd = endDateLocal.isOnOrAfter(blankAppendEndDate)

                // Month header
                val currentYear = date.getMonthName(true)
                // Calendar.MONTH is zero-based, so the flag passed below is true only for December
                // (11) and January (0).
                val currentMonth = date.toCalendar()[Calendar.MONTH]
                val currentMonthName = date
                    .getMonthName(currentMonth == 11 || currentMonth == 0)
                BasicRowModel().apply {
                    id(currentYear)
                    isLoading(isLoading)
                    title(currentMonthName)
                    // Without a factory style the header keeps BasicRow's default; with one, that
                    // style is added on top of the default.
                    cellFactory?.getMonthHeaderStyle()?.let { monthHeaderStyle ->
                        style(
                            BasicRowStyle.BasicRowStyleBuilder()
                                .add(
                                    BasicRow.defaultStyle
                                )
                                .add(monthHeaderStyle)
                                .build()
                        )
                    }
                    Unit
                }.let { it as EpoxyModel<out View> }.also(newModelsAtStart::add)

                // Padding models at the start
                newModelsAtStart.addAll(
                    createBlankModels(
                        date = date,
                        isLeading = true,
                        isLoading = isLoading
                    )
                )

                // Real date models
                newModelsAtStart.addAll(
                    createDayModels(
                        startDate = date,
                        endDate = blankAppendEndDate,
                        isLoading = isLoading,
                        isUserActive = false
                    )
                )

                // Padding models at the end
                if (addBlankModelsAtEnd) {
                    newModelsAtStart.addAll(
                        createBlankModels(
                            date = blankAppendEndDate,
                            isLeading = false,
                            isLoading = isLoading
                        )
                    )
                }

                newModels.addAll(newModelsAtStart)
                // Jumping to day 1 of the next month means only the first month can start
                // mid-month or on a rewound week start.
                date = date.plusMonths(1).firstDayOfMonth()
            }
            newModels.addAll(settings.endingModels)
            newModels
        }

        // The list is built on the caller's thread, but the swap and the notify run on the view's
        // queue, where the diff compares against the old list.
        calendarView.post {
            with(this@CalendarEpoxyController.models) {
                clear()
                addAll(models)
            }
            notifyModelsChanged()
        }
    }

    /**
     * Produces one blank per padding day reported by numberOfPaddingDays. For index i of n leading
     * blanks, the day used is date minus (n - i), so n = 3 gives date-3, date-2 and date-1.
     * Trailing blanks use date+1, date+2 and date+3. The weekday of that day picks the cell's
     * position.
     */
    fun createBlankModels(
        date: SybeVoDate,
        isLeading: Boolean,
        isLoading: Boolean
    ): MutableList<EpoxyModel<out View>> {
        return (0 until numberOfPaddingDays(
            date = date,
            weekStartDay = settings.weekStartDay,
            weekEndDay = settings.lastDayOfWeek,
            isLeading = isLeading
        ))
            .map {
                if (isLeading) {
                    val daysDiff = numberOfPaddingDays(
                        date = date,
                        weekStartDay = settings.weekStartDay,
                        weekEndDay = settings.lastDayOfWeek,
                        isLeading = true
                    )
                    date.plusDays(-(daysDiff - it)).toCalendar().get(Calendar.DAY_OF_WEEK)
                } else {
                    date.plusDays(it + 1).toCalendar().get(Calendar.DAY_OF_WEEK)
                }
            }
            .mapIndexedNotNull { index, dayOfWeek ->
                cellFactory?.createBlankView()?.apply {
                    setTitle("blank $index ${date.toIsoString()}")
                    setTextStyle(SPAN_SIZE_LOOKUP)

                    // The range pairs the date with its neighbour on the side where the blank
                    // sits.
                    setDateRange(
                        if (isLeading) {
                            date.plusDays(-1) to date
                        } else {
                            date to date.plusDays(1)
                        }
                    )

                    setColors(
                        when (dayOfWeek) {
                            settings.weekStartDay -> CalendarPosition.Start
                            settings.lastDayOfWeek -> CalendarPosition.End
                            else -> CalendarPosition.Normal
                        }
                    )
                    cellFactory?.bindBlankView(
                        blankView = this,
                        isLoading = isLoading
                    )
                } as? EpoxyModel<out View>

            }
            .toMutableList()
    }

    /**
     * Returns the adapter's own list, which updateModels later clears and refills in place.
     */
    fun currentModels(): List<EpoxyModel<*>> = models

    /**
     * Re-notifies with the current list without rebuilding it from settings.
     */
    fun refreshModels() = notifyModelsChanged()

    companion object {
        // Every model takes one span of the grid, whatever the position or span count.
        val SPAN_SIZE_LOOKUP = object : EpoxyModel.SpanSizeOverrideCallback {
            override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =
                1
        }
    }
}
