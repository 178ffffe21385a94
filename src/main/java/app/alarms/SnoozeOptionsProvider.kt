/*
 * Supplies the fixed snooze durations that ReminderPreferences loads lazily.
 */
package app.alarms

object SnoozeOptionsProvider : () -> List<Int> {
    override fun invoke(): List<Int> {
        return listOf(1, 5, 10, 30, 60, 180)
    }
}
