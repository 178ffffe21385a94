package app.forms.input;

/**
 * This class declares no attributes of its own because it overrides neither d nor e. Its c hands
 * the whole style to an i0.c.b applier on the same view, with a_5 copied.
 */
public final class TextAreaElementStyle extends d.b.d.i<TextAreaElement, TextAreaElement> {
  public TextAreaElementStyle(TextAreaElement view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f defaultStyle) {
    d.b.d.i parentApplier = new i0.c.b(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  public static final class TextAreaElementStyleBuilder
      extends TextAreaElementStyleBaseBuilder<TextAreaElementStyleBuilder, TextAreaElementStyle> {
  }

  public static abstract class TextAreaElementStyleBaseBuilder<B extends TextAreaElementStyleBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends i0.c.b.a<B, A> {
  }
}
