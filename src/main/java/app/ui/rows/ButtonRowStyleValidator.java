/*
 * Runnable that checks a ButtonRowModel's style against ButtonRowModel.defaultStyle with Paris
 * assertSameAttributes on a new applier for the bound view. It rethrows any mismatch as an
 * IllegalStateException naming the list position, on whatever thread runs it.
 */
package app.ui.rows;

public class ButtonRowStyleValidator implements Runnable {
    public final ButtonRow view;
    public final int position;
    public final ButtonRowModel model;


    public ButtonRowStyleValidator(final ButtonRowModel model, final ButtonRow comp, final int pos) {
        this.model = model;
        this.view = comp;
        this.position = pos;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new ButtonRowStyleApplier(view), model.style, ButtonRowModel.defaultStyle);
        } catch (AssertionError e) {
            throw new IllegalStateException("ButtonRowModel_ model at position "+position+" has an invalid style:\n\n"+e);
        }
    }
}
