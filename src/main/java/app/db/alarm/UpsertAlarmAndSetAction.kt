/*
 * Upserts the alarm and copies a new row id into its position, then posts onResult on the main
 * thread. It passes that id, or for an updated row the unchanged position.
 */
package app.db.alarm

import app.alarm.model.Alarm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class UpsertAlarmAndSetAction(
    private val outer: AlarmDataSource,
    private val alarm: Alarm,
    private val onResult: ((Long) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val alarmUpdated = outer.alarmDao.insertAlarm(alarm)
        alarm.apply {
            // A new row's id becomes the position that ScheduleAlarmAction schedules under.
            if (alarmUpdated != -1L) position = alarmUpdated.toInt()
            // Launching on Dispatchers.Main dispatches the callback later, after invoke returns,
            // so it runs on the main thread whatever thread invoke ran on.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                if (alarmUpdated != -1L)
                    // Example: insert returns 12, so position becomes 12 and 12 is passed; insert
                    // returns -1, so the stored position is passed.
                    onResult?.let { it(alarmUpdated) } else onResult?.let { it(position.toLong()) }
            }
        }
    }
}
