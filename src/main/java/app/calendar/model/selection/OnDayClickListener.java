/*
 * Empty interface used as the return type of DaySelectionRowModel's chained setters.
 */
package app.calendar.model.selection;

public interface OnDayClickListener {
}
