package app.cards.leftcontent;

import com.airbnb.paris.StyleApplierUtils;

// Checks the model's style in the background and reports it as invalid for the given position.
public class HabitCardRowStyleRunnable implements Runnable {
  /**
   * The position is used only in the error message.
   */
  public final HabitCardRowModel model;
  public final HabitCardRow view;
  public final int position;

  public HabitCardRowStyleRunnable(HabitCardRowModel model, HabitCardRow view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    // An AssertionError becomes an IllegalStateException that names the adapter position. Other
    // throwables pass through unchanged.
    try {
      StyleApplierUtils.Companion.assertSameAttributes(new HabitCardRowStyleApplier(view), model.style, HabitCardRowModel.DEFAULT_STYLE);
    } catch (AssertionError t) {
      throw new IllegalStateException("HabitCardRowModel_ model at position " + position + " has an invalid style:\n\n" + t);
    }
  }
}
