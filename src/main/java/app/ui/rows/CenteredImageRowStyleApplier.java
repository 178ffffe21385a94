package app.ui.rows;

import app.resources.AppStyleables;

/**
 * Styles a CenteredImageRow from the CenteredImageRow styleable set.
 */
@SuppressWarnings("ALL")
public
final class CenteredImageRowStyleApplier extends d.b.d.i<CenteredImageRow, CenteredImageRow> {
  public CenteredImageRowStyleApplier(CenteredImageRow view) {
    super(view);
  }

  /**
   * Base attributes go through a BaseComponentStyleApplier sharing a_5.
   */
  @Override
  public void c(d.b.d.p.f s) {
    d.b.d.i applier = new BaseComponentStyleApplier(c_4);
    applier.a_5 = a_5;
    applier.b(s);
  }

  @Override
  public int[] d() {
    return AppStyleables.CenteredImageRow;
  }

  @Override
  public void e(d.b.d.p.f s, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }

  /**
   * Styles no child views, so only the base style from c() applies.
   */
  @Override
  public void f(d.b.d.p.f s, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>,
      A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class Builder extends BaseBuilder<Builder, CenteredImageRowStyleApplier> {
  }
}
