package app.cards.leftcontent;

import com.airbnb.paris.StyleApplierUtils;

// Checks the model's style in the background and reports it as invalid for the given position.
public class LeftContentCardStyleRunnable implements Runnable {
  /**
   * The model supplies the style to check, and the view is handed to the applier. The position
   * only labels the error.
   */
  public final LeftContentCardModel model;
  public final LeftContentCard view;
  public final int position;

  public LeftContentCardStyleRunnable(LeftContentCardModel model, LeftContentCard view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    // An AssertionError is rethrown as an IllegalStateException that names the row's position. Any
    // other throwable propagates unchanged.
    try {
      StyleApplierUtils.Companion.assertSameAttributes(new LeftContentCardStyleApplier(view), model.style,
          LeftContentCardModel.defaultStyle);
    } catch (AssertionError t) {
      throw new IllegalStateException(
          "LeftContentCardModel_ model at position " + position + " has an invalid style:\n\n" + t);
    }
  }
}
