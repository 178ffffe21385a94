/*
 * Checks, on whichever thread runs it, that a model's style has the same attributes as the model's
 * default style, and reports the model's position if it does not.
 */
package app.calendar.footer;

public class StyleRebindTask implements Runnable {
  public final FullWidthButtonFooterModel model;
  public final FullWidthButtonFooter view;
  public final int position;

  public StyleRebindTask(FullWidthButtonFooterModel model, FullWidthButtonFooter view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(new FullWidthButtonFooterStyler(view), model.style, FullWidthButtonFooterModel.defaultStyle);
    } catch (AssertionError e) {
      // The AssertionError is rethrown as an IllegalStateException that names the position. It is
      // thrown on the executor thread, not on the binding thread.
      throw new IllegalStateException(
          "FullWidthButtonFooterModel_ model at position "
              + position
              + " has an invalid style:\n\n"
              + e);
    }
  }
}
