/*
 * Deletes the alarm row with alarmId through the data source's AlarmDao.
 */
package app.db.alarm

internal class DeleteAlarmAction(private val outer: AlarmDataSource, private val alarmId: Int) : () -> Unit {

    override fun invoke() {
        outer.alarmDao.deleteAlarm(alarmId)
    }
}
