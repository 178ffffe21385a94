package app.calendar.footer;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.ButtonStyleApplier;

/**
 * Applies CalendarFooterView attributes; the base component attributes go through
 * BaseComponentStyleApplier in c() first.
 */
public final class CalendarFooterStyleApplier extends d.b.d.i<CalendarFooterView, CalendarFooterView> {

  public CalendarFooterStyleApplier(CalendarFooterView view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f style) {
    // The base applier works on the same view and shares this applier's a_5 value.
    d.b.d.i applier = new BaseComponentStyleApplier(c_4);
    applier.a_5 = a_5;
    applier.b(style);
  }

  @Override
  public int[] d() {
    return AppStyleables.CalendarFooterView;
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();

    // Clear button
    d.b.d.i applier;

    // Each button is restyled only when the style defines its attribute; otherwise the button
    // keeps its current appearance.
    if (attributes.o(AppStyleables.CalendarFooterView_clearButtonStyle)) {
      applier = new ButtonStyleApplier(b_4.getClearButton());
      applier.a_5 = a_5;
      applier.b(attributes.m(AppStyleables.CalendarFooterView_clearButtonStyle));
    }

    // Save button
    if (attributes.o(AppStyleables.CalendarFooterView_saveButtonStyle)) {
      applier = new ButtonStyleApplier(b_4.getSaveButton());
      applier.a_5 = a_5;
      applier.b(attributes.m(AppStyleables.CalendarFooterView_saveButtonStyle));
    }
  }

  public static final class CalendarFooterStyleBuilderImpl extends CalendarFooterStyleBuilder<CalendarFooterStyleBuilderImpl, CalendarFooterStyleApplier> {
  }
  public static abstract class CalendarFooterStyleBuilder<B extends CalendarFooterStyleBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }
}
