/*
 * Runnable queued by TriButtonRowModel.handlePreBind when the view's saved style differs from the
 * model's. It checks the model style against TriButtonRowModel.defaultStyle with a
 * TriButtonRowStyleApplier and turns an AssertionError into an IllegalStateException naming the
 * position.
 */
package app.ui.selector;

public class TriButtonRowStyleValidator implements Runnable {
    public final TriButtonRowModel model;
    public final TriButtonRow view;
    public final int position;

    public TriButtonRowStyleValidator(TriButtonRowModel model, TriButtonRow view, final int position) {
        this.model = model;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new TriButtonRowStyleApplier(this.view), this.model.style, TriButtonRowModel.defaultStyle);
        } catch (AssertionError e) {
            throw new IllegalStateException("TriButtonRowModel_ model at position " + this.position + " has an invalid style:\n\n" + e);
        }
    }
}
