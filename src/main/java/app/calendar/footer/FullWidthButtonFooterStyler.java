package app.calendar.footer;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.rows.BaseComponentStyleApplier.BaseComponentStyleBuilder;
import app.ui.text.AppButtonStyle;
import d.b.d.i;

/**
 * Styles FullWidthButtonFooter and its top and bottom buttons, each through its own
 * AppButtonStyle.
 */
public final class FullWidthButtonFooterStyler extends i<FullWidthButtonFooter, FullWidthButtonFooter> {

  public FullWidthButtonFooterStyler(FullWidthButtonFooter view) {
    super(view);
  }

  /**
   * Base component attributes are applied to this same view through BaseComponentStyleApplier,
   * with the default style passed in.
   */
  @Override public void c(d.b.d.p.f defaultStyle) {
    i parentApplier = new BaseComponentStyleApplier(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  /**
   * The styleable array that topButtonStyle and bottomButtonStyle are read from.
   */
  @Override public int[] d() {
    return AppStyleables.FullWidthButtonFooter;
  }

  @Override public void e(d.b.d.p.f defaultStyle, d.b.d.q.f styleAttributes) {
    c_4.getContext().getResources();
  }

  /**
   * A button style is applied only when its attribute is present. The top button goes first, and
   * each button is styled independently of the other.
   */
  @Override public void f(d.b.d.p.f defaultStyle, d.b.d.q.f styleAttributes) {
    c_4.getContext().getResources();

    // Each child applier shares this applier's debug listener
    if (styleAttributes.o(AppStyleables.FullWidthButtonFooter_topButtonStyle)) {
      i topButtonApplier = new AppButtonStyle(b_4.getTopButton());
      topButtonApplier.a_5 = a_5;
      topButtonApplier.b(styleAttributes.m(AppStyleables.FullWidthButtonFooter_topButtonStyle));
    }
    if (styleAttributes.o(AppStyleables.FullWidthButtonFooter_bottomButtonStyle)) {
      i bottomButtonApplier = new AppButtonStyle(b_4.getBottomButton());
      bottomButtonApplier.a_5 = a_5;
      bottomButtonApplier.b(styleAttributes.m(AppStyleables.FullWidthButtonFooter_bottomButtonStyle));
    }
  }


  public static final class FullWidthButtonFooterStylerBuilder extends FullWidthButtonFooterStylerBaseBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> {}

  /**
   * Self-typed generics let chained builder calls return the concrete builder B instead of the
   * base type.
   */
  public static abstract class FullWidthButtonFooterStylerBaseBuilder<B extends FullWidthButtonFooterStylerBaseBuilder<B,A>,A extends i<?,?>> extends BaseComponentStyleBuilder<B,A> {}
}
