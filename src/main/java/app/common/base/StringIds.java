package app.common.base;

/**
 * The strings of R.string that the date picker's header reads, under the same names. R is the
 * app's R made in app.resources.
 */
public final class StringIds {
    public static final int date_picker_header_default_title = app.resources.R.string.date_picker_header_default_title;

    private StringIds() {
    }
}
