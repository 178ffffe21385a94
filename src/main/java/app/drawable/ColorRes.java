package app.drawable;

/**
 * Color resource ids used by the input borders and the loading shimmer.
 */
public final class ColorRes {
    public static final int error = app.R.color.error;

    public static final int loading_shimmer_color = app.R.color.loading_shimmer_color;

    public static final int text_primary = app.R.color.text_primary;

    public static final int text_secondary = app.R.color.text_secondary;

    public static final int text_tertiary = app.R.color.text_tertiary;

    private ColorRes() {
    }
}
