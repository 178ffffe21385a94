/*
 * Empty type that CalendarHeaderViewModel_'s chained setters return.
 */
package app.calendar.model;

public interface CalendarHeaderModelMarker {
}
