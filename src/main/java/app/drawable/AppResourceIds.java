package app.drawable;

/**
 * Styleable attribute arrays and indexes used by the input style appliers.
 */
public final class AppResourceIds {
    public static final int[] DefaultSelectInputElement = app.R.styleable.DefaultSelectInputElement;

    public static final int DefaultSelectInputElement_labelStyle = app.R.styleable.DefaultSelectInputElement_labelStyle;

    public static final int[] DefaultTextInputElement = app.R.styleable.DefaultTextInputElement;

    public static final int DefaultTextInputElement_labelColor = app.R.styleable.DefaultTextInputElement_labelColor;

    private AppResourceIds() {
    }
}
