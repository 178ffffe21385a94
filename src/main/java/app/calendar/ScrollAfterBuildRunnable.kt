/*
 * Rebuilds the calendar's models from its adapter's current settings and marks the load state as
 * ModelsCreated. It then scrolls to an optional date.
 */
package app.calendar

import com.sybevo.base.calendar.CalendarView
import com.sybevo.primitives.data.date.SybeVoDate

class ScrollAfterBuildRunnable(
    private val calendarView: CalendarView,
    private val date: SybeVoDate?,
    private val position: Int
) : Runnable {

    override fun run() {
        calendarView.adapter.let { adapter ->
            with(
                adapter.settings
            ) {
                // showDaysInactiveBeforeStartEnd is driven by useSybeVoView here, not by the
                // setting of the same name.
                adapter.updateModels(
                    startDate,
                    endDate,
                    isLoading = false,
                    showDaysInactiveBeforeStartEnd = useSybeVoView
                )
                calendarView.loadState =
                    CalendarView.LoadState.ModelsCreated
            }
            // Posted so the scroll queues behind the model swap that updateModels itself posts; a
            // null date skips scrolling.
            date?.let { date ->
                calendarView.post {
                    calendarView.scrollToDateWithOffset(date, position)
                }
            }
        }
    }
}
