/*
 * Runnable that checks that MedIconRowModel's style and its defaultStyle set the same attributes
 * for a MedIconRowStyle on the view, and rethrows a failed assertion as an IllegalStateException
 * that names the adapter position.
 */
package app.ui.rows;

public class MedIconRowStyleValidationTask implements Runnable {
  public final MedIconRowModel model;
  public final MedIconRow view;
  public final int position;

  public MedIconRowStyleValidationTask(MedIconRowModel model, MedIconRow view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new MedIconRowStyle(view), model.style, MedIconRowModel.defaultStyle);
    } catch (AssertionError e) {
      throw new IllegalStateException(new StringBuilder("MedIconRowModel_ model at position ").append(position).append(" has an invalid style:\n\n").append(e).toString());
    }
  }
}
