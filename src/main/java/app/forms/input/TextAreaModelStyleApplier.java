/*
 * Runnable that checks, off the main thread, that a model's style sets the same attributes as
 * TextAreaModel.defaultStyle for a CustomTextField. A mismatch is turned into an
 * IllegalStateException naming the adapter position.
 */
package app.forms.input;

public class TextAreaModelStyleApplier implements Runnable {

  public final int position;
  public final TextAreaModel model;
  public final CustomTextField view;

  public TextAreaModelStyleApplier(TextAreaModel model, CustomTextField view, int position) {
    this.model = model;
    this.view = view;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(
          new TextAreaStyle(view),
          model.style,
          TextAreaModel.defaultStyle);
    } catch (AssertionError e) {
      throw new IllegalStateException("TextAreaModel_ model at position " + position + " has an invalid style:\n\n" + e);
    }
  }

}
