/*
 * Runnable that uses a CenteredStepperRowStyleBuilder on the view to assert that a
 * CenteredStepperRowModel's style sets the same attributes as
 * CenteredStepperRowModel.DEFAULT_STYLE, and turns a failed assertion into an
 * IllegalStateException naming the position.
 */
package app.ui.rows;

public class CenteredStepperRowRebindTask implements Runnable {
  public final int position;
  public final CenteredStepperRowModel model;
  public final StepperRow view;

  public CenteredStepperRowRebindTask(CenteredStepperRowModel model, StepperRow view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new CenteredStepperRowStyleBuilder(view), model.style, CenteredStepperRowModel.DEFAULT_STYLE);
    } catch (AssertionError e) {
      throw new IllegalStateException("CenteredStepperRowModel_ model at position "
          + position + " has an invalid style:\n\n"
          + e);
    }
  }
}
