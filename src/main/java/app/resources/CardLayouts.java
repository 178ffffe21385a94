package app.resources;

/**
 * The layouts of R.layout under the same names, inflated by the rows and cards.
 */
public final class CardLayouts {
    public static final int centered_text_row = R.layout.centered_text_row;
    public static final int left_image_row = R.layout.left_image_row;
    public static final int loading_row = R.layout.loading_row;
    public static final int price_row = R.layout.price_row;
    public static final int snackbar = R.layout.snackbar;

    private CardLayouts() {
    }
}
