package app.calendar.model

/**
 * Describes the position of a calendar day in the calendar grid.
 */
enum class CalendarPosition {
  Start,

  End,

  /**
   * Default value of CalendarBlankDayView.calendarPositionInGrid.
   */
  Normal
}
