package app.ui.rows;

import app.resources.AppStyleables;
import app.common.text.TextViewStyle;

/**
 * Styles a LeftImageRow from the LeftImageBasicRow styleable set. Child styles go to the wrapper,
 * title and subtitle.
 */
@SuppressWarnings("ALL")
public
final class LeftImageBasicRowStyleApplier extends d.b.d.i<LeftImageRow, LeftImageRow> {
  public LeftImageBasicRowStyleApplier(LeftImageRow view) {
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
    return AppStyleables.LeftImageBasicRow;
  }

  @Override
  public void e(d.b.d.p.f s, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f s, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // A child style is applied only when a.o accepts its index. The value from a.m goes to an
    // applier for that child, sharing a_5.
    if (a.o(AppStyleables.LeftImageBasicRow_wrapperItemStyle)) {
      d.b.d.i applier = new i0.b.a(b_4.getWrapper());
      applier.a_5 = a_5;
      applier.b(a.m(AppStyleables.LeftImageBasicRow_wrapperItemStyle));
    }
    if (a.o(AppStyleables.LeftImageBasicRow_titleStyle)) {
      d.b.d.i applier = new TextViewStyle(b_4.getTitle());
      applier.a_5 = a_5;
      applier.b(a.m(AppStyleables.LeftImageBasicRow_titleStyle));
    }
    if (a.o(AppStyleables.LeftImageBasicRow_subtitleStyle)) {
      d.b.d.i applier = new TextViewStyle(b_4.getSubtitle());
      applier.a_5 = a_5;
      applier.b(a.m(AppStyleables.LeftImageBasicRow_subtitleStyle));
    }
  }

  /**
   * The self-typed B lets inherited builder methods return the concrete builder.
   */
  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>,
      A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class Builder extends BaseBuilder<Builder, LeftImageBasicRowStyleApplier> {
  }
}
