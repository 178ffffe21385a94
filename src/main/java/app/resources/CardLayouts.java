package app.resources;

/**
 * The layouts of R.layout under the same names, inflated by the rows and cards. R is
 * app.resources.R, the app's R made in this package.
 */
public final class CardLayouts {
    public static final int centered_image_row = R.layout.centered_image_row;
    public static final int centered_text_row = R.layout.centered_text_row;
    public static final int left_image_row = R.layout.left_image_row;
    public static final int loading_row = R.layout.loading_row;
    public static final int right_aligned_button_row = R.layout.right_aligned_button_row;
    public static final int snackbar = R.layout.snackbar;
    public static final int stepper_row = R.layout.stepper_row;

    private CardLayouts() {
    }
}
