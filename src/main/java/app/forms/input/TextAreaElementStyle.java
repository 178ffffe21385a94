package app.forms.input;

/**
 * This class declares no attributes of its own because it overrides neither attributes nor
 * attributesWithDefaultValue. Its applyParent hands the whole style to a TextViewStyleApplier on
 * the same view, with the debug listener copied.
 */
public final class TextAreaElementStyle extends com.airbnb.paris.StyleApplier<TextAreaElement, TextAreaElement> {
  public TextAreaElementStyle(TextAreaElement view) {
    super(view);
  }

  @Override
  protected void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    com.airbnb.paris.StyleApplier parentApplier = new android.widget.TextViewStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  public static final class TextAreaElementStyleBuilder
      extends TextAreaElementStyleBaseBuilder<TextAreaElementStyleBuilder, TextAreaElementStyle> {
  }

  public static abstract class TextAreaElementStyleBaseBuilder<B extends TextAreaElementStyleBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends android.widget.TextViewStyleApplier.BaseStyleBuilder<B, A> {
  }
}
