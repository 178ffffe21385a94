/*
 * Runnable that checks a RadioButtonRowModel's style against RadioButtonRowModel.defaultStyle with
 * Paris assertSameAttributes on a new applier for the view; the row view type comes from another
 * package.
 */
package app.ui.rows;

import com.sybevo.components.base.RadioButtonRow;

public class RadioButtonRowStyleValidator implements Runnable {
    public final RadioButtonRow view;
    public final int position;
    public final RadioButtonRowModel model;


    public RadioButtonRowStyleValidator(final RadioButtonRowModel model, final RadioButtonRow comp, final int pos) {
        this.model = model;
        this.view = comp;
        this.position = pos;
    }

    @Override
    public void run() {
        try {
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(new RadioButtonRowStyleApplier(view), model.style, RadioButtonRowModel.defaultStyle);
        } catch (AssertionError e) {
            // Any mismatch is rethrown as an IllegalStateException naming the position, on
            // whatever thread runs this.
            throw new IllegalStateException("RadioButtonRowModel_ model at position "+position+" has an invalid style:\n\n"+e);
        }
    }
}
