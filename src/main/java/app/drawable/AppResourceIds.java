/*
 * Gives styleable entries of app.resources.R, under the same names, static fields in this package.
 * Each int[] field is the attribute-id array of a declare-styleable, the kind passed to
 * obtainStyledAttributes. Each int field named Array_attr is the position of that attribute within
 * its own array, used to read the resulting TypedArray. Every value is taken from R when the class
 * is first loaded, and the private constructor keeps the holder from being instantiated.
 */
package app.drawable;

import app.resources.R;

/**
 * The styleable arrays and attribute indexes of R.styleable under the same names, read by the
 * Paris style appliers of the primitive views.
 */
public final class AppResourceIds {
    /**
     * AmountInput holds the attribute ids. AmountInput_sybeVoFont is an index into that array, not
     * an attribute id, so it means something only against a TypedArray obtained with AmountInput.
     */
    public static final int[] AmountInput = R.styleable.AmountInput;
    public static final int AmountInput_sybeVoFont = R.styleable.AmountInput_sybeVoFont;
    /**
     * The eight SybeVoButton indexes below each select a slot in the TypedArray obtained with
     * SybeVoButton. For example, getColor(SybeVoButton_backgroundColor, fallback) returns the
     * fallback when the view's attributes leave that slot unset.
     */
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
    /**
     * SybeVoTextView's indexes come after the SybeVoTabItem entries. Field order has no effect:
     * each index still belongs to the array its name begins with.
     */
    public static final int[] SybeVoTextView = R.styleable.SybeVoTextView;
    public static final int[] SybeVoTabItem = R.styleable.SybeVoTabItem;
    public static final int SybeVoTabItem_iconStyle = R.styleable.SybeVoTabItem_iconStyle;
    public static final int SybeVoTabItem_titleStyle = R.styleable.SybeVoTabItem_titleStyle;
    public static final int SybeVoTextView_isLoadingEnabled = R.styleable.SybeVoTextView_isLoadingEnabled;
    public static final int SybeVoTextView_sybeVoFont = R.styleable.SybeVoTextView_sybeVoFont;
    /**
     * Each input element array carries a single index here: labelStyle for the select element and
     * labelColor for the text element.
     */
    public static final int[] DefaultSelectInputElement = R.styleable.DefaultSelectInputElement;
    public static final int DefaultSelectInputElement_labelStyle = R.styleable.DefaultSelectInputElement_labelStyle;
    public static final int[] DefaultTextInputElement = R.styleable.DefaultTextInputElement;
    public static final int DefaultTextInputElement_labelColor = R.styleable.DefaultTextInputElement_labelColor;
    /**
     * These toolbar button indexes read the background, height, padding and width attributes from
     * a TypedArray built with SybeVoToolbarButton.
     */
    public static final int[] SybeVoToolbarButton = R.styleable.SybeVoToolbarButton;
    public static final int SybeVoToolbarButton_buttonBackground = R.styleable.SybeVoToolbarButton_buttonBackground;
    public static final int SybeVoToolbarButton_buttonHeight = R.styleable.SybeVoToolbarButton_buttonHeight;
    public static final int SybeVoToolbarButton_buttonPadding = R.styleable.SybeVoToolbarButton_buttonPadding;
    public static final int SybeVoToolbarButton_buttonWidth = R.styleable.SybeVoToolbarButton_buttonWidth;
    /**
     * RectangleShapeLayout_shrinkOnDown and SybeVoButton_shrinkOnDown share an attribute name but
     * index different arrays, so their values need not match.
     */
    public static final int[] RectangleShapeLayout = R.styleable.RectangleShapeLayout;
    public static final int RectangleShapeLayout_borderColor = R.styleable.RectangleShapeLayout_borderColor;
    public static final int RectangleShapeLayout_borderStrokeWidth = R.styleable.RectangleShapeLayout_borderStrokeWidth;
    public static final int RectangleShapeLayout_cornerRadius = R.styleable.RectangleShapeLayout_cornerRadius;
    public static final int RectangleShapeLayout_rectangleBackgroundColor = R.styleable.RectangleShapeLayout_rectangleBackgroundColor;
    public static final int RectangleShapeLayout_shadow = R.styleable.RectangleShapeLayout_shadow;
    public static final int RectangleShapeLayout_shrinkOnDown = R.styleable.RectangleShapeLayout_shrinkOnDown;
    /**
     * SybeVoEditText, like SybeVoTextView and SybeVoButton, carries a sybeVoFont index. The three
     * are separate positions in separate arrays.
     */
    public static final int[] SybeVoEditText = R.styleable.SybeVoEditText;
    public static final int SybeVoEditText_sybeVoFont = R.styleable.SybeVoEditText_sybeVoFont;
    public static final int[] SybeVoIconButton = R.styleable.SybeVoIconButton;
    public static final int SybeVoIconButton_iconDrawable = R.styleable.SybeVoIconButton_iconDrawable;
    public static final int[] VerticalEpoxyRecyclerView = R.styleable.VerticalEpoxyRecyclerView;
    public static final int VerticalEpoxyRecyclerView_canScrollVertically = R.styleable.VerticalEpoxyRecyclerView_canScrollVertically;
    /**
     * SybeVoToolbar_backgroundColor is likewise distinct from SybeVoButton_backgroundColor. A
     * toolbar index used against a button TypedArray would read an unrelated slot.
     */
    public static final int[] SybeVoToolbar = R.styleable.SybeVoToolbar;
    public static final int SybeVoToolbar_sybeVoNavigationIcon = R.styleable.SybeVoToolbar_sybeVoNavigationIcon;
    public static final int SybeVoToolbar_titleText = R.styleable.SybeVoToolbar_titleText;
    public static final int SybeVoToolbar_backgroundColor = R.styleable.SybeVoToolbar_backgroundColor;
    public static final int SybeVoToolbar_foregroundColor = R.styleable.SybeVoToolbar_foregroundColor;
    public static final int SybeVoToolbar_dividerColor = R.styleable.SybeVoToolbar_dividerColor;
    public static final int SybeVoToolbar_showDivider = R.styleable.SybeVoToolbar_showDivider;
    public static final int SybeVoToolbar_progressColor = R.styleable.SybeVoToolbar_progressColor;
    public static final int SybeVoToolbar_foldedStyle = R.styleable.SybeVoToolbar_foldedStyle;
    public static final int SybeVoToolbar_defaultStyle = R.styleable.SybeVoToolbar_defaultStyle;
    public static final int SybeVoToolbar_titleTextStyle = R.styleable.SybeVoToolbar_titleTextStyle;
    public static final int SybeVoToolbar_labelTextStyle = R.styleable.SybeVoToolbar_labelTextStyle;
    public static final int SybeVoToolbar_sybeVoToolbarButtonStyle = R.styleable.SybeVoToolbar_sybeVoToolbarButtonStyle;
    public static final int SybeVoToolbar_foldWith = R.styleable.SybeVoToolbar_foldWith;
    public static final int SybeVoToolbar_menu = R.styleable.SybeVoToolbar_menu;
    /**
     * BaseInput_inputElementContainerStyle is read from a TypedArray obtained with BaseInput, as
     * every index is read against its own array.
     */
    public static final int[] BaseInput = R.styleable.BaseInput;
    public static final int BaseInput_inputElementContainerStyle = R.styleable.BaseInput_inputElementContainerStyle;

    private AppResourceIds() {
    }
}
