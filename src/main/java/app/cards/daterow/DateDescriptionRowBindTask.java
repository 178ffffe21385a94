/*
 * Checks, away from the binding thread, that a row model's style defines the same attributes as
 * the row's default style. DateDescriptionRowModel.handlePreBind creates one task for each bind
 * whose style differs from the view's saved one and runs it on a thread pool. An AssertionError
 * from the check is rethrown as IllegalStateException naming the adapter position.
 */
package app.cards.daterow;

import com.airbnb.paris.StyleApplierUtils;

public class DateDescriptionRowBindTask implements Runnable {
  public final DateDescriptionRowModel model;

  public final DateDescriptionRow holder;

  /**
   * Adapter position, used only in the error message.
   */
  public final int position;

  public DateDescriptionRowBindTask(DateDescriptionRowModel model, DateDescriptionRow holder,
      int position) {
    this.model = model;
    this.holder = holder;
    this.position = position;
  }

  @Override public void run() {
    try {
      StyleApplierUtils.Companion.assertSameAttributes(new DateDescriptionRowStyleApplier(holder), model.style, DateDescriptionRowModel.DEFAULT_STYLE);
    } catch (AssertionError e) {
      throw new IllegalStateException("DateDescriptionRowModel_ model at position "
          + position + " has an invalid style:\n\n" + e);
    }
  }
}
