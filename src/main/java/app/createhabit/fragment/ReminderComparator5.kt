/*
 * Comparator that casts both arguments to Alarm and orders them with compareAlarms.
 */
package app.createhabit.fragment

import app.alarm.model.Alarm
import app.util.compareAlarms
import java.util.Comparator

class ReminderComparator5<T> : Comparator<T> {
     override fun compare(o1: T, o2: T): Int = compareAlarms(o1 as Alarm, o2 as Alarm)
}
