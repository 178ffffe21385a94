package app.extensions

import com.sybevo.primitives.data.date.SybeVoDate
import java.util.Calendar
import org.joda.time.LocalDate

/**
 * The calendar's year, month and day as a SybeVoDate; the time of day is dropped.
 */
fun Calendar.toSybeVoDate(): SybeVoDate = SybeVoDate(LocalDate.fromCalendarFields(this))
