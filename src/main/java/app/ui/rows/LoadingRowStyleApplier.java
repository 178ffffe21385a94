/*
 * Runnable that compares a LoadingRowModel's style with LoadingRowModel.defaultStyle through
 * Paris's assertSameAttributes on the given LoadingRow. A failed assertion is rethrown as
 * IllegalStateException carrying the position and the assertion message.
 */
package app.ui.rows;

public class LoadingRowStyleApplier implements Runnable {
    public final LoadingRowModel model;
    public final LoadingRow row;
    public final int position;

    public LoadingRowStyleApplier(LoadingRowModel model, LoadingRow row, int position) {
        this.model = model;
        this.row = row;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            LoadingRowStyleBuilder styler = new LoadingRowStyleBuilder(this.row);
            com.airbnb.paris.StyleApplierUtils.assertSameAttributes(styler, model.style, LoadingRowModel.defaultStyle);
        } catch (AssertionError e) {
            throw new IllegalStateException("LoadingRowModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
        }
    }
}
