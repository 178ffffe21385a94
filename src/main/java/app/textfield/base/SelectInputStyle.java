package app.textfield.base;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

/**
 * Styles a SelectInputView by passing the style to BaseInputStyle on the same view, with debug listener
 * shared.
 */
public final class SelectInputStyle
    extends StyleApplier<SelectInputView, SelectInputView> {

  public SelectInputStyle(final SelectInputView view) {
    super(view);
  }

  @Override
  public void c(final Style defaultStyle) {
    final StyleApplier applier = new BaseInputStyle(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(defaultStyle);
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
