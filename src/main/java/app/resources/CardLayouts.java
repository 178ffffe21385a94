package app.resources;

/**
 * Layouts that custom views inflate, under their R.layout names. R is app.resources.R, the app's
 * R made in this package.
 */
public final class CardLayouts {
    public static final int snackbar = R.layout.snackbar;
    public static final int centered_text_row = R.layout.centered_text_row;
    public static final int left_image_row = R.layout.left_image_row;
    public static final int loading_row = R.layout.loading_row;

    private CardLayouts() {
    }
}
