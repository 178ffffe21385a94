/*
 * Runnable that ToggleRowModel hands to a pool thread from handlePreBind. It asks Paris whether
 * the model's style sets the same attributes as ToggleRowModel.DEFAULT_STYLE on the given row. A
 * failed assertion becomes IllegalStateException naming the list position and the assertion
 * message.
 */
package app.ui.rows;

import com.sybevo.components.base.ToggleRow;

public class ToggleRowModelStyleApplier implements Runnable {
    public final ToggleRowModel model;
    public final ToggleRow row;
    public final int position;

    public ToggleRowModelStyleApplier(ToggleRowModel model, ToggleRow row, int position) {
        this.model = model;
        this.row = row;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            ToggleRowStyleBuilder styler = new ToggleRowStyleBuilder(this.row);
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(styler, model.style, ToggleRowModel.DEFAULT_STYLE);
        } catch (AssertionError e) {
            throw new IllegalStateException("ToggleRowModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
        }
    }
}
