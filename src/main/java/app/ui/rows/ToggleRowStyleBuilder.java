package app.ui.rows;

import com.sybevo.components.base.ToggleRow;

import app.core.style.TextViewStyleBuilder;
import app.resources.AppStyleables;

/**
 * Styles a ToggleRow using the ToggleRow styleable.
 */
public final class ToggleRowStyleBuilder extends d.b.d.i<ToggleRow, ToggleRow> {
  public ToggleRowStyleBuilder(ToggleRow view) {
    super(view);
  }

  @Override
  public int[] d() {
    return AppStyleables.ToggleRow;
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
  }

  /**
   * Title and subtitle each get their own TextViewStyleBuilder, but only when that attribute is
   * present. An absent one leaves its text view as it was. Both children share a_5.
   */
  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
    if (attributes.o(AppStyleables.ToggleRow_titleStyle)) {
      d.b.d.i styleApplier_title = new TextViewStyleBuilder(b_4.getTitle());
      styleApplier_title.a_5 = a_5;
      styleApplier_title.b(attributes.m(AppStyleables.ToggleRow_titleStyle));
    }
    if (attributes.o(AppStyleables.ToggleRow_subtitleStyle)) {
      d.b.d.i styleApplier_subtitle = new TextViewStyleBuilder(b_4.getSubtitle());
      styleApplier_subtitle.a_5 = a_5;
      styleApplier_subtitle.b(attributes.m(AppStyleables.ToggleRow_subtitleStyle));
    }
  }

  /**
   * Base row attributes go through BaseComponentStyleBuilder on the same view.
   */
  @Override
  public void c(d.b.d.p.f style) {
    d.b.d.i styleApplier_row = new BaseComponentStyleBuilder(c_4);
    styleApplier_row.a_5 = a_5;
    styleApplier_row.b(style);
  }

  public abstract static class ToggleRowBaseBuilder<B extends ToggleRowBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleBuilder.BaseBuilder<B, A> {
  }

  public static final class ToggleRowBuilder extends ToggleRowBaseBuilder<ToggleRowBuilder, ToggleRowStyleBuilder> {
  }
}
