/*
 * Orders alarms of any Alarm subtype by passing each pair to compareAlarms.
 */
package app.createhabit.fragment

import app.alarm.model.Alarm
import app.util.compareAlarms
import java.util.Comparator

internal class EntryComparator<T : Alarm> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareAlarms(o1, o2)
    }
}
