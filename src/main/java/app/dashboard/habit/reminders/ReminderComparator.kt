/*
 * Orders items as Alarms via compareAlarms; each item must be an Alarm.
 */
package app.dashboard.habit.reminders

import app.alarm.model.Alarm
import app.util.compareAlarms

class ReminderComparator<T> : Comparator<T> {
  override fun compare(rem1: T, rem2: T) = compareAlarms(rem1 as Alarm, rem2 as Alarm)
}
