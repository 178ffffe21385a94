/*
 * Runnable queued by LeftImageRowModel.handlePreBind when a view's saved style differs from the
 * model's. It uses a LeftImageRowStyleBuilder on the view to assert that model.style sets the same
 * attributes as DEFAULT_STYLE, and rethrows a failure as an IllegalStateException that includes
 * the position.
 */
package app.ui.rows;

public class LeftImageRowStyleValidationTask implements Runnable {
  public final int position;
  public final LeftImageRowModel model;
  public final LeftImageRow view;

  public LeftImageRowStyleValidationTask(LeftImageRowModel model, LeftImageRow view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new LeftImageRowStyleBuilder(view), model.style, LeftImageRowModel.DEFAULT_STYLE);
    } catch (AssertionError e) {
      throw new IllegalStateException("LeftImageRowModel_ model at position "
          + position + " has an invalid style:\n\n"
          + e);
    }
  }
}
