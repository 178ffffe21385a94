/*
 * Runnable that checks a CalendarDayViewModel_ style against CalendarDayViewModel_.defaultStyle,
 * using a CalendarDayViewStyleApplier on the held view. An AssertionError from
 * assertSameAttributes becomes an IllegalStateException whose message carries the adapter
 * position.
 */
package app.calendar.model;

public class CalendarDayViewStyleValidator implements Runnable {
    public final CalendarDayViewModel_ model;
    public final CalendarDayView view;
    public final int position;

    public CalendarDayViewStyleValidator(CalendarDayViewModel_ model, CalendarDayView view, final int position) {
        this.model = model;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(new CalendarDayViewStyleApplier(this.view), this.model.style, CalendarDayViewModel_.defaultStyle);
        } catch (AssertionError e) {
            throw new IllegalStateException("CalendarDayViewModel_ model at position " + this.position + " has an invalid style:\n\n" + e);
        }
    }
}
