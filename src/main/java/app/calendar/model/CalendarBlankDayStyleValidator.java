/*
 * Background check for a CalendarBlankDayViewModel. It holds the model, view and adapter position,
 * compares the model's style with the default style through Paris's assertSameAttributes, and
 * rethrows any AssertionError as an IllegalStateException naming the position.
 */
package app.calendar.model;

public class CalendarBlankDayStyleValidator implements Runnable {
    public final CalendarBlankDayViewModel model;
    public final CalendarBlankDayView view;
    public final int position;

    public CalendarBlankDayStyleValidator(CalendarBlankDayViewModel model, CalendarBlankDayView view, final int position) {
        this.model = model;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(new CalendarBlankDayStyleApplier(this.view), this.model.style, CalendarBlankDayViewModel.defaultStyle);
        } catch (AssertionError e) {
            throw new IllegalStateException("CalendarBlankDayViewModel_ model at position " + this.position + " has an invalid style:\n\n" + e);
        }
    }
}
