/*
 * A calendar cell that inherits CalendarDayView's layout, square sizing and binding, and adds two
 * plain fields that nothing in this class reads itself.
 */
package app.calendar.model

import android.content.Context
import app.resources.StyleIds
import com.sybevo.primitives.data.date.SybeVoDate

class CalendarBlankDayView(context: Context) : CalendarDayView(context, null, 0) {
  /**
   * Starts as null until a caller assigns a pair.
   */
  var dateRange: Pair<SybeVoDate, SybeVoDate>? = null
  /**
   * Represents the position this calendar day is relative to others in the grid.
   */
  var calendarPositionInGrid: CalendarPosition = CalendarPosition.Normal

  companion object {
    @JvmField val STYLEABLE_ROOT = StyleIds.CalendarBlankDayView
    @JvmField val STYLEABLE_STREAK = StyleIds.CalendarBlankDayView_Streak
    @JvmField val STYLEABLE_STREAK_START = StyleIds.CalendarBlankDayView_Streak_Start
    @JvmField val STYLEABLE_STREAK_END = StyleIds.CalendarBlankDayView_Streak_End
    @JvmField val STYLEABLE_RANGE = StyleIds.CalendarBlankDayView_Range
    @JvmField val STYLEABLE_RANGE_START = StyleIds.CalendarBlankDayView_Range_Start
    @JvmField val STYLEABLE_RANGE_END = StyleIds.CalendarBlankDayView_Range_End
  }
}
