package app.calendar

import android.view.View
import app.calendar.day.DayClickListener
import com.airbnb.epoxy.EpoxyModel
import com.sybevo.primitives.data.date.SybeVoDate
import r0.a.a.j
import java.util.Calendar

data class CalendarSettings(
    val weekStartDay: Int = Calendar.MONDAY,
    val startDate: SybeVoDate = SybeVoDate(j())
        .firstDayOfMonth(),
    val endDate: SybeVoDate = SybeVoDate(j())
        .plusMonths(1)
        .lastDayOfMonth,
    val scrollDate: SybeVoDate = SybeVoDate(j()),
    val onDayClickListener: DayClickListener? = null,
    val activeDays: List<Boolean> = emptyList(),
    val endingModels: List<EpoxyModel<out View>> = emptyList(),
    val useSybeVoView: Boolean = false,
    val showDaysInactiveBeforeStartEnd: Boolean = true
) {
    val lastDayOfWeek: Int
        get() = if (weekStartDay == Calendar.SUNDAY) {
            Calendar.SATURDAY
        } else {
            weekStartDay - 1
        }
}
