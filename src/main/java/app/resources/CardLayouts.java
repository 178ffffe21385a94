package app.resources;

/**
 * Layouts that custom views inflate, under their R.layout names. R is app.resources.R, the app's
 * R made in this package.
 */
public final class CardLayouts {
    public static final int snackbar = R.layout.snackbar;
}
