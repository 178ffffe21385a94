/*
 * Upserts the alarm through AlarmDao.insertAlarm, then posts onInserted on the main thread. It
 * passes the new row id, or the alarm's position when the row already existed and was updated.
 */
package app.db.alarm

import app.alarm.model.Alarm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class UpsertAlarmAction(
    private val outer: AlarmDataSource,
    private val alarm: Alarm,
    private val onInserted: ((Long) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val alarmUpdated = outer.alarmDao.insertAlarm(alarm)
        alarm.apply {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // Example: a new row returns id 7, so 7 is passed; an existing row returns -1, so
                // position is passed.
                if (alarmUpdated != -1L)
                    onInserted?.let { it(alarmUpdated) } else onInserted?.let { it(position.toLong()) }
            }
        }
    }
}
