package app.drawable;

/**
 * Color resource ids used by the input borders.
 */
public final class ColorRes {
    public static final int error = app.R.color.error;

    public static final int text_primary = app.R.color.text_primary;

    public static final int text_secondary = app.R.color.text_secondary;

    public static final int text_tertiary = app.R.color.text_tertiary;

    private ColorRes() {
    }
}
