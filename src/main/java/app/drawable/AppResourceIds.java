package app.drawable;

import app.resources.R;

/**
 * The styleable arrays and attribute indexes of R.styleable under the same names, read by the
 * Paris style appliers of the primitive views.
 */
public final class AppResourceIds {
    public static final int[] SybeVoButton = R.styleable.SybeVoButton;
    public static final int SybeVoButton_backgroundColor = R.styleable.SybeVoButton_backgroundColor;
    public static final int SybeVoButton_drawableColor = R.styleable.SybeVoButton_drawableColor;
    public static final int SybeVoButton_drawableEnd = R.styleable.SybeVoButton_drawableEnd;
    public static final int SybeVoButton_drawableStart = R.styleable.SybeVoButton_drawableStart;
    public static final int SybeVoButton_shrinkOnDown = R.styleable.SybeVoButton_shrinkOnDown;
    public static final int SybeVoButton_strokeColor = R.styleable.SybeVoButton_strokeColor;
    public static final int SybeVoButton_sybeVoFont = R.styleable.SybeVoButton_sybeVoFont;
    public static final int SybeVoButton_underline = R.styleable.SybeVoButton_underline;
    public static final int[] SybeVoImageView = R.styleable.SybeVoImageView;
    public static final int SybeVoImageView_isLoadingEnabled = R.styleable.SybeVoImageView_isLoadingEnabled;
    public static final int[] SybeVoTextView = R.styleable.SybeVoTextView;
    public static final int SybeVoTextView_isLoadingEnabled = R.styleable.SybeVoTextView_isLoadingEnabled;
    public static final int SybeVoTextView_sybeVoFont = R.styleable.SybeVoTextView_sybeVoFont;
    public static final int[] DefaultSelectInputElement = R.styleable.DefaultSelectInputElement;
    public static final int DefaultSelectInputElement_labelStyle = R.styleable.DefaultSelectInputElement_labelStyle;
    public static final int[] DefaultTextInputElement = R.styleable.DefaultTextInputElement;
    public static final int DefaultTextInputElement_labelColor = R.styleable.DefaultTextInputElement_labelColor;

    private AppResourceIds() {
    }
}
