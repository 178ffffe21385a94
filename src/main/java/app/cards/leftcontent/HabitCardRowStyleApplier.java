package app.cards.leftcontent;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.rows.BaseComponentStyleApplier.BaseComponentStyleBuilder;
import app.ui.text.SybeVoButtonStyle;
import app.ui.text.SybeVoTextViewStyle;
import app.calendar.model.ProgressCalendarDayStyler;
import d.b.d.i;

/**
 * Styles a HabitCardRow. Base attributes are applied to the row in c; f applies one applier for
 * each child style attribute.
 */
@SuppressWarnings("unused, unchecked")
public final class HabitCardRowStyleApplier extends i<app.cards.leftcontent.HabitCardRow, app.cards.leftcontent.HabitCardRow> {

  public HabitCardRowStyleApplier(HabitCardRow view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f style) {
    // Base component attributes are applied to the row itself, carrying over this applier's a_5.
    i<?, ?> applier = new BaseComponentStyleApplier(c_4);
    applier.a_5 = a_5;
    applier.b(style);
  }

  @Override
  public int[] d() {
    return AppStyleables.HabitCardRow;
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f attrs) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f attrs) {
    c_4.getContext().getResources();
    // Each child style is applied only if its attribute is present. The order is wrapper, title,
    // today text, day view, update button, then progress bar; each applier gets a_5 before its
    // style is applied.
    if (attrs.o(AppStyleables.HabitCardRow_wrapperItemStyle)) {
      i<?, ?> applier = new i0.b.a(b_4.getWrapper());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.HabitCardRow_wrapperItemStyle));
    }
    if (attrs.o(AppStyleables.HabitCardRow_titleStyle)) {
      i<?, ?> applier = new SybeVoTextViewStyle(b_4.getTitle());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.HabitCardRow_titleStyle));
    }
    if (attrs.o(AppStyleables.HabitCardRow_todayTextStyle)) {
      i<?, ?> applier = new SybeVoTextViewStyle(b_4.getTodayText());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.HabitCardRow_todayTextStyle));
    }
    if (attrs.o(AppStyleables.HabitCardRow_dayViewStyle)) {
      i<?, ?> applier = new ProgressCalendarDayStyler(b_4.getDayView());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.HabitCardRow_dayViewStyle));
    }
    if (attrs.o(AppStyleables.HabitCardRow_updateTodayButtonStyle)) {
      i<?, ?> applier = new SybeVoButtonStyle(b_4.getUpdateTodayButton());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.HabitCardRow_updateTodayButtonStyle));
    }
    if (attrs.o(AppStyleables.HabitCardRow_progressBarStyle)) {
      i<?, ?> applier = new i0.b.b(b_4.getProgressBar());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.HabitCardRow_progressBarStyle));
    }
  }

  /**
   * B is the builder's own type, so inherited methods typed on B yield the concrete builder.
   */
  public static abstract class BuilderBase<B extends BuilderBase<B, A>, A extends i<?, ?>> extends BaseComponentStyleBuilder<B, A> {
  }

  /**
   * HabitCardRowModel uses this builder to build its DEFAULT_STYLE.
   */
  public static final class Builder extends BuilderBase<Builder, HabitCardRowStyleApplier> {
  }
}
