package app.ui.rows;

import app.resources.AppStyleables;
import app.common.text.ButtonStyle;
import app.common.text.TextViewStyle;

/**
 * Styles a RightAlignedButtonRow from its styleable set. Child styles go to the title, subtitle
 * and button.
 */
@SuppressWarnings("ALL")
public
final class RightAlignedButtonRowStyleApplier extends d.b.d.i<RightAlignedButtonRow, RightAlignedButtonRow> {
  public RightAlignedButtonRowStyleApplier(RightAlignedButtonRow view) {
    super(view);
  }

  /**
   * Base attributes go through a BaseComponentStyleApplier on c_4, which gets the same a_5.
   */
  @Override
  public void c(d.b.d.p.f s) {
    d.b.d.i applier = new BaseComponentStyleApplier(c_4);
    applier.a_5 = a_5;
    applier.b(s);
  }

  @Override
  public int[] d() {
    return AppStyleables.RightAlignedButtonRow;
  }

  @Override
  public void e(d.b.d.p.f s, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f s, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // A child style is applied only when a.o accepts its index. Each child gets its own applier
    // sharing a_5.
    if (a.o(AppStyleables.RightAlignedButtonRow_titleStyle)) {
      d.b.d.i applier = new TextViewStyle(b_4.getTitle());
      applier.a_5 = a_5;
      applier.b(a.m(AppStyleables.RightAlignedButtonRow_titleStyle));
    }
    if (a.o(AppStyleables.RightAlignedButtonRow_subtitleStyle)) {
      d.b.d.i applier = new TextViewStyle(b_4.getSubtitle());
      applier.a_5 = a_5;
      applier.b(a.m(AppStyleables.RightAlignedButtonRow_subtitleStyle));
    }
    if (a.o(AppStyleables.RightAlignedButtonRow_buttonStyle)) {
      d.b.d.i applier = new ButtonStyle(b_4.getButton());
      applier.a_5 = a_5;
      applier.b(a.m(AppStyleables.RightAlignedButtonRow_buttonStyle));
    }
  }

  /**
   * The self-typed B lets inherited builder methods return the concrete builder.
   */
  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>,
      A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class Builder extends BaseBuilder<Builder, RightAlignedButtonRowStyleApplier> {
  }
}
