/*
 * Applies a Style to a TextInputView by handing parent attributes to a BaseInputStyle that shares
 * this applier's debug listener. StyleBuilder assembles such styles, starting from the view's base
 * text style.
 */
package app.textfield.base;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

public final class TextInputStyleBuilder
    extends StyleApplier<TextInputView, TextInputView> {

  public TextInputStyleBuilder(final TextInputView view) {
    super(view);
  }

  @Override
  public void applyParent(Style style) {
    BaseInputStyle applier = new BaseInputStyle(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends BaseInputStyle.BaseInputStyleBuilder<B, A> {
    public BaseStyleBuilder() {
      super();
    }
  }

  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, TextInputStyleBuilder> {
    public StyleBuilder() {
      super();
    }

    /**
     * Adds TextInputView.textStyle to the style being built. Both the model's default style and
     * setStyle call this before any other attributes.
     */
    public StyleBuilder buildStyle() {
      add(TextInputView.textStyle);
      return this;
    }
  }
}
