/*
 * Runnable that checks an IconRowModel's style against IconRowModel.defaultStyle, using Paris
 * assertSameAttributes on a new applier for the view.
 */
package app.ui.rows;

public class IconRowStyleValidator implements Runnable {
    public final IconRow view;
    public final int position;
    public final IconRowModel model;

    public IconRowStyleValidator(final IconRowModel model, final IconRow comp, final int pos) {
        this.model = model;
        this.view = comp;
        this.position = pos;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new IconRowStyleApplier(view), model.style, IconRowModel.defaultStyle);
        } catch (AssertionError e) {
            // The assertion error becomes an IllegalStateException with the position and message,
            // thrown on the thread running this task.
            throw new IllegalStateException("IconRowModel_ model at position "+position+" has an invalid style:\n\n"+e);
        }
    }
}
