/*
 * Pairs a calendar date with a day model of any type.
 */
package app.calendar.day

import com.sybevo.primitives.data.date.SybeVoDate

interface DayInfo<V> {
    val dayModel: V
    val date: SybeVoDate
}
