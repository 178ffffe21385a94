/*
 * Runnable that checks that ExpandRowModel's style and its defaultStyle set the same attributes
 * for an ExpandRowStyle on the view, and rethrows a failed assertion as an IllegalStateException
 * that names the adapter position.
 */
package app.ui.rows;

public class ExpandRowStyleValidationTask implements Runnable {
  public final ExpandRowModel model;
  public final ExpandRow view;
  public final int position;

  public ExpandRowStyleValidationTask(ExpandRowModel model, ExpandRow view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new ExpandRowStyle(view), model.style, ExpandRowModel.defaultStyle);
    } catch (AssertionError e) {
      throw new IllegalStateException(new StringBuilder("ExpandRowModel_ model at position ").append(position).append(" has an invalid style:\n\n").append(e).toString());
    }
  }
}
