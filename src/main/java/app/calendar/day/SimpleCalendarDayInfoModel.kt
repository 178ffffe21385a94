/*
 * Display data for one calendar day cell: a style, a title, and either a subtitle or a subtitle
 * icon. It also holds whether the cell is clickable.
 */
package app.calendar.day

import com.sybevo.primitives.data.date.SybeVoDate
import com.airbnb.paris.styles.Style

data class SimpleCalendarDayInfoModel<V>(
        val style: Style?,
        val title: CharSequence,
        val subtitle: CharSequence,
        val subtitleIconRes: Int?,
        val isClickable: Boolean,
        override val date: SybeVoDate,
        override val dayModel: V
) : DayInfo<V> {

    /**
     * Kotlin's assert runs this check only when JVM assertions are enabled.
     */
    init {
        assert(subtitleIconRes == null || subtitle.isBlank()) { "Either subtitleIconRes or subtitle must be empty, both cannot have a value." }
    }
}
