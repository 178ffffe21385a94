/*
 * Checks, off the main thread, that a CalendarFooterViewModel's style sets the same attributes as
 * its DEFAULT_STYLE. handlePreBind submits it only when the model's style is not already the one
 * saved on the view. Model, view and adapter position are fixed at construction, and a failed
 * check is rethrown as an IllegalStateException naming that position.
 */
package app.calendar.footer;

public class CalendarFooterBindRunnable implements Runnable {

  public final CalendarFooterViewModel model;
  public final CalendarFooterView view;
  public final int position;

  public CalendarFooterBindRunnable(
      CalendarFooterViewModel model, CalendarFooterView view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {

    try {
      // Compares the model's style with the default style; a mismatch raises an AssertionError
      com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(
              new CalendarFooterStyleApplier(view),
              model.style,
              CalendarFooterViewModel.DEFAULT_STYLE);

    } catch (AssertionError e) {
      throw new IllegalStateException(new StringBuilder("CalendarFooterViewModel_ model at position ")
          .append(position)
          .append(" has an invalid style:\n\n")
          .append(e)
          .toString());
    }
  }
}
