package app.ui.rows;

import app.text.style.TextViewStyle;
import app.resources.AppStyleables;

/**
 * Applies a style to a {@link CenteredTextRow}.
 */
public final class CenteredTextRowStyleApplier extends d.b.d.i<CenteredTextRow, CenteredTextRow> {

  public CenteredTextRowStyleApplier(CenteredTextRow view) {
    super(view);
  }

  /**
   * Base-component attributes are applied by a separate applier on the same view. That applier
   * first receives this applier's a_5.
   */
  @Override
  public void c(d.b.d.p.f style) {
    d.b.d.i applier = new BaseComponentStyleApplier(c_4);
    applier.a_5 = a_5;
    applier.b(style);
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f a) {
    c_4.getContext().getResources();

    // Title and subtitle styles are applied only when this style defines them. Otherwise each
    // child text view keeps its current style.
    if (a.o(AppStyleables.CenteredTextRow_titleStyle)) {
      TextViewStyle b = new TextViewStyle(b_4.getTitle());
      b.a_5 = a_5;
      b.b(a.m(AppStyleables.CenteredTextRow_titleStyle));
    }
    if (a.o(AppStyleables.CenteredTextRow_subtitleStyle)) {
      TextViewStyle b = new TextViewStyle(b_4.getSubtitle());
      b.a_5 = a_5;
      b.b(a.m(AppStyleables.CenteredTextRow_subtitleStyle));
    }
  }

  @Override
  public int[] d() {
    return AppStyleables.CenteredTextRow;
  }

  public abstract static class CenteredTextRowBaseStyleBuilder<B extends CenteredTextRowBaseStyleBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class CenteredTextRowStyleBuilder extends CenteredTextRowBaseStyleBuilder<CenteredTextRowStyleBuilder, CenteredTextRowStyleApplier> {
  }
}
