/*
 * Holds the configuration the calendar controller reads on each build: the week start, the date
 * range and the scroll date. It also carries the click listener, the per-day flags and the extra
 * models placed at the end. By default the range runs from the first day of the current month to
 * the last day of the next month.
 */
package app.calendar

import android.view.View
import app.calendar.day.DayClickListener
import com.airbnb.epoxy.EpoxyModel
import com.sybevo.primitives.data.date.SybeVoDate
import org.joda.time.LocalDate
import java.util.Calendar

data class CalendarSettings(
    val weekStartDay: Int = Calendar.MONDAY,
    val startDate: SybeVoDate = SybeVoDate(LocalDate())
        .firstDayOfMonth(),
    val endDate: SybeVoDate = SybeVoDate(LocalDate())
        .plusMonths(1)
        .lastDayOfMonth,
    val scrollDate: SybeVoDate = SybeVoDate(LocalDate()),
    val onDayClickListener: DayClickListener? = null,
    val activeDays: List<Boolean> = emptyList(),
    val endingModels: List<EpoxyModel<out View>> = emptyList(),
    val useSybeVoView: Boolean = false,
    val showDaysInactiveBeforeStartEnd: Boolean = true
) {
    /**
     * Calendar days run from SUNDAY=1 to SATURDAY=7, so the last day is the start minus one:
     * Monday (2) gives Sunday (1). A Sunday start wraps to Saturday because 0 is not a day.
     */
    val lastDayOfWeek: Int
        get() = if (weekStartDay == Calendar.SUNDAY) {
            Calendar.SATURDAY
        } else {
            weekStartDay - 1
        }
}
