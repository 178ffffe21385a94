/*
 * Runnable that checks that the model's style and BasicRowModel.defaultStyle set the same
 * attributes for a BasicRowStyle on the view, and rethrows a failed assertion as an
 * IllegalStateException that names the adapter position.
 */
package app.ui.rows;

public class BasicRowStyleValidationTask implements Runnable {
  public final BasicRowModel model;
  public final BasicRow view;
  public final int position;

  public BasicRowStyleValidationTask(BasicRowModel model, BasicRow view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new BasicRowStyle(view), model.style, BasicRowModel.defaultStyle);
    } catch (AssertionError e) {
      throw new IllegalStateException(new StringBuilder("BasicRowModel_ model at position ").append(position).append(" has an invalid style:\n\n").append(e).toString());
    }
  }
}
