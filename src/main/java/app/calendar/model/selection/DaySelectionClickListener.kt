/*
 * Receives the zero-based position of a day tapped in DaySelectionRow.
 */
package app.calendar.model.selection

interface DaySelectionClickListener {
  fun onDayClick(position: Int)
}
