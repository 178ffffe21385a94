/*
 * Day-selection listener for one reminder slot. Each clicked day's time goes to setTime on the
 * AlarmUpdater, together with the stored index.
 */
package app.reminder

import app.calendar.model.selection.DaySelectionClickListener
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater

internal class IndexSelectCallback(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") startTime: Int,
    @Suppress("UNUSED_PARAMETER") reminder: Alarm,
    private val callback: AlarmUpdater
) : DaySelectionClickListener {
    override fun onDayClick(time: Int) = callback.setTime(index, time)
}
