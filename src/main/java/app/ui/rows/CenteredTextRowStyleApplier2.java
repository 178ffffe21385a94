/*
 * Runnable that checks a CenteredTextRowModel's style against CenteredTextRowModel.defaultStyle by
 * asking Paris whether both set the same attributes on the given row. A mismatch is rethrown as
 * IllegalStateException naming the list position, followed by the assertion text.
 */
package app.ui.rows;

public class CenteredTextRowStyleApplier2 implements Runnable {
    public final CenteredTextRowModel model;
    public final CenteredTextRow row;
    public final int position;

    public CenteredTextRowStyleApplier2(CenteredTextRowModel model, CenteredTextRow row, int position) {
        this.model = model;
        this.row = row;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            CenteredTextRowStyleApplier styler = new CenteredTextRowStyleApplier(this.row);
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(styler, model.style, CenteredTextRowModel.defaultStyle);
        } catch (AssertionError e) {
            throw new IllegalStateException("CenteredTextRowModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
        }
    }
}
