/*
 * Callbacks that change or remove an alarm picked by its list position, one setting per call.
 */
package app.alarm.model

interface AlarmUpdater {
    fun setActive(alarmPosition: Int, active: Boolean)
    fun remove(alarmPosition: Int)
    fun setRepeat(alarmPosition: Int, repeat: Boolean)
    fun setVibrate(alarmPosition: Int, vibrate: Boolean)
    fun setTime(alarmPosition: Int, time: Int)
    fun setMessage(alarmPosition: Int, message: CharSequence?)
}
