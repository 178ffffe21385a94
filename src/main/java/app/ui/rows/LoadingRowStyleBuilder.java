package app.ui.rows;

import app.resources.AppStyleables;

public final class LoadingRowStyleBuilder
	extends d.b.d.i<LoadingRow, LoadingRow> {
  public LoadingRowStyleBuilder(LoadingRow view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f styles) {
    // Base component attributes go through a separate applier that is given this applier's a_5
    // before styling.
    d.b.d.i block1 = new BaseComponentStyleApplier(c_4);
    block1.a_5 = a_5;
    block1.b(styles);
  }

  @Override
  public int[] d() {
    return AppStyleables.LoadingRow;
  }

  @Override
  public void e(d.b.d.p.f styles, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
    // The color is set only when the style defines loaderColor; otherwise the current color is
    // left unchanged.
    if(attributes.o(AppStyleables.LoadingRow_loaderColor)) {
      b_4.setColor(attributes.l(AppStyleables.LoadingRow_loaderColor));
    }

  }

  @Override
  public void f(d.b.d.p.f styles, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
  }

  public static final class Builder extends BaseBuilder<Builder, LoadingRowStyleBuilder> {
  }

  public abstract static class BaseBuilder<B extends BaseBuilder<B, A>, A extends d.b.d.i<?,
      ?>>
      extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }
}
