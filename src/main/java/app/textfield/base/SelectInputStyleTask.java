/*
 * Checks away from the binding thread that a SelectInputModel style sets the same attributes as
 * SelectInputModel.DEFAULT_STYLE, using a SelectInputStyle on the bound view. A mismatch turns the
 * AssertionError into an IllegalStateException naming the adapter position, thrown on whichever
 * thread runs it.
 */
package app.textfield.base;

public class SelectInputStyleTask implements Runnable {

    public final SelectInputModel model;
    public final SelectInputView view;
    public final int position;

    public SelectInputStyleTask(SelectInputModel model, SelectInputView view, int position) {
        this.model = model;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(
                new SelectInputStyle(view),
                model.style,
                SelectInputModel.DEFAULT_STYLE
            );
        } catch (AssertionError error) {
            throw new IllegalStateException("SelectInputModel_ model at position " + position + " has an invalid style:\n\n" + error);
        }
    }
}
