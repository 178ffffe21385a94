package app.ui.rows;

import app.resources.AppStyleables;

/**
 * Applies a style to a {@link BaseRow}.
 */
public final class BaseComponentStyleApplier extends d.b.d.i<BaseRow, BaseRow> {

  public BaseComponentStyleApplier(BaseRow view) {
    super(view);
  }

  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }

  /**
   * Each divider and padding attribute is applied only when present. A partial style leaves the
   * view's other values unchanged.
   */
  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f a) {
    c_4.getContext().getResources();

    if (a.o(AppStyleables.BaseComponent_dividerHeight)) {
      b_4.setDividerHeight(a.d(AppStyleables.BaseComponent_dividerHeight));
    }
    if (a.o(AppStyleables.BaseComponent_dividerColor)) {
      b_4.setDividerColor(a.b(AppStyleables.BaseComponent_dividerColor));
    }
    if (a.o(AppStyleables.BaseComponent_paddingTop)) {
      b_4.setPaddingTop(a.d(AppStyleables.BaseComponent_paddingTop));
    }
    if (a.o(AppStyleables.BaseComponent_paddingBottom)) {
      b_4.setPaddingBottom(a.d(AppStyleables.BaseComponent_paddingBottom));
    }
  }

  /**
   * Styling continues with a further applier on the same view, which shares this applier's a_5.
   */
  @Override
  public void c(d.b.d.p.f style) {
    d.b.d.i applier = new i0.b.a(c_4);
    applier.a_5 = a_5;
    applier.b(style);
  }

  @Override
  public int[] d() {
    return AppStyleables.BaseComponent;
  }

  /**
   * Each key is looked up by position in AppStyleables.BaseComponent, so the index constants must
   * match that array's order. The plain and chained setters for a side write the same key.
   */
  public abstract static class BaseComponentStyleBuilder<B extends BaseComponentStyleBuilder<B, A>, A extends d.b.d.i<?, ?>> extends i0.b.a.a_2 {
    /**
     * The bottom padding of the view.
     */
    @Override
    public i0.b.b.a g(int value) {
      a_5.c(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingBottom], value);
      return this;
    }

    /**
     * The bottom padding of the view.
     */
    public B setPaddingBottomChained(int value) {
      a_5.c(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingBottom], value);
      return (B) this;
    }

    /**
     * The top padding of the view.
     */
    @Override
    public i0.b.b.a j(int value) {
      a_5.c(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingTop], value);
      return this;
    }

    /**
     * The top padding of the view.
     */
    public B setPaddingTopChained(int value) {
      a_5.c(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingTop], value);
      return (B) this;
    }
  }

}
