/*
 * Empty interface used as the return type of the footer model's setters.
 */
package app.calendar.footer;

public interface FullWidthFooter {
}
