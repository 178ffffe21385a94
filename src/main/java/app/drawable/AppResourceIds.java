package app.drawable;

/**
 * Styleable attribute arrays and indexes used by the input style appliers.
 */
public final class AppResourceIds {
    public static final int[] DefaultTextInputElement = app.R.styleable.DefaultTextInputElement;

    public static final int DefaultTextInputElement_labelColor = app.R.styleable.DefaultTextInputElement_labelColor;

    private AppResourceIds() {
    }
}
