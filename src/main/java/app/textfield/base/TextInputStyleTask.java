/*
 * Runs the same attribute check for TextInputModel. The model's style must set the same attributes
 * as TextInputModel.DEFAULT_STYLE. A mismatch is rethrown as an IllegalStateException naming the
 * position, on the thread that runs the task.
 */
package app.textfield.base;

public class TextInputStyleTask implements Runnable {

    public final TextInputModel model;
    public final TextInputView view;
    public final int position;

    public TextInputStyleTask(TextInputModel model, TextInputView view, int position) {
        this.model = model;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(
                new TextInputStyleBuilder(view),
                model.style,
                TextInputModel.DEFAULT_STYLE
            );
        } catch (AssertionError error) {
            throw new IllegalStateException("TextInputModel_ model at position " + position + " has an invalid style:\n\n" + error);
        }
    }
}
