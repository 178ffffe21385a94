package app.resources;

/**
 * The layouts of R.layout under the same names, inflated by the rows and cards.
 */
public final class CardLayouts {
    public static final int loading_row = R.layout.loading_row;

    private CardLayouts() {
    }
}
