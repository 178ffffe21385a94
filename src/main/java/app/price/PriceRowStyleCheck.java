/*
 * Runnable that checks in the background that a PriceRowModel's style sets the same attributes as
 * DEFAULT_STYLE, naming the row's adapter position when it does not.
 */
package app.price;


public class PriceRowStyleCheck implements Runnable {
  public final PriceRowModel model;
  public final PriceRow row;
  public final int position;

  public PriceRowStyleCheck(PriceRowModel model, PriceRow row, int position) {
    this.model = model;
    this.row = row;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      // The AssertionError from the attribute comparison is rethrown as IllegalStateException
      // carrying the position and the original message.
      com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new PriceRowStyler(row), model.style, PriceRowModel.DEFAULT_STYLE);
    } catch (AssertionError e) {
      throw new IllegalStateException(
          "PriceRowModel_ model at position " + position + " has an invalid style:\n\n" + e);
    }
  }
}
