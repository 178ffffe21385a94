package app.ui.rows;

import app.resources.AppStyleables;

/**
 * StepperRow has no child views styled here. e and f read no attributes, and only c forwards the
 * style to BaseComponentStyleBuilder.
 */
public final class CenteredStepperRowStyleBuilder extends d.b.d.i<StepperRow, StepperRow> {
  public CenteredStepperRowStyleBuilder(StepperRow view) {
    super(view);
  }

  @Override
  public int[] d() {
    return AppStyleables.CenteredStepperRow;
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
  }

  @Override
  public void c(d.b.d.p.f style) {
    d.b.d.i styleApplier_row = new BaseComponentStyleBuilder(c_4);
    styleApplier_row.a_5 = a_5;
    styleApplier_row.b(style);
  }

  public abstract static class CenteredStepperRowBaseBuilder<B extends CenteredStepperRowBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleBuilder.BaseBuilder<B, A> {
  }

  /**
   * Has no useDefaults. CenteredStepperRowModel.DEFAULT_STYLE comes from c() on a builder with
   * nothing added.
   */
  public static final class CenteredStepperRowBuilder extends CenteredStepperRowBaseBuilder<CenteredStepperRowBuilder, CenteredStepperRowStyleBuilder> {
  }
}
