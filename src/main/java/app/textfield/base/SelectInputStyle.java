package app.textfield.base;

import d.b.d.StyleApplier;
import d.b.d.p.Style;

/**
 * Styles a SelectInputView by passing the style to BaseInputStyle on the same view, with a_5
 * shared.
 */
public final class SelectInputStyle
    extends StyleApplier<SelectInputView, SelectInputView> {

  public SelectInputStyle(final SelectInputView view) {
    super(view);
  }

  @Override
  public void c(final Style defaultStyle) {
    final StyleApplier applier = new BaseInputStyle(c_4);
    applier.a_5 = a_5;
    applier.b(defaultStyle);
  }

  /**
   * Concrete builder that SelectInputModel uses to build DEFAULT_STYLE.
   */
  public static final class SelectInputStyleBuilder
      extends SelectInputStyleBaseBuilder<SelectInputStyleBuilder, SelectInputStyle> {

  }

  public abstract static class SelectInputStyleBaseBuilder<
      B extends SelectInputStyleBaseBuilder<B, A>,
      A extends StyleApplier<?, ?>>
      extends BaseInputStyle.BaseInputStyleBuilder<B, A> {

  }
}
