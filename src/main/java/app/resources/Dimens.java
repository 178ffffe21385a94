package app.resources;

/**
 * Dimensions used from code, under their R.dimen names. R is app.resources.R, the app's R made in
 * this package.
 */
public final class Dimens {
    public static final int elevation_no_shadow = R.dimen.elevation_no_shadow;
    public static final int vertical_padding_small = R.dimen.vertical_padding_small;
    public static final int vertical_padding_tiny = R.dimen.vertical_padding_tiny;
    public static final int horizontal_padding_tiny = R.dimen.horizontal_padding_tiny;
}
