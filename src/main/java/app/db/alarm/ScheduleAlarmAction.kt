/*
 * When invoked, it first passes the alarm's position to onScheduled, then has AlarmScheduler
 * schedule the alarm with the data source's context.
 */
package app.db.alarm

import app.alarm.model.Alarm
import app.alarms.AlarmScheduler

internal class ScheduleAlarmAction(
    private val outer: AlarmDataSource,
    private val alarm: Alarm,
    private val onScheduled: ((Long) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onScheduled?.let { it(alarm.position.toLong()) }
        outer.context.let { AlarmScheduler.scheduleAlarm(it, alarm) }
    }
}
