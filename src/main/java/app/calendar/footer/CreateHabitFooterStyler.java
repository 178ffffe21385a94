package app.calendar.footer;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.rows.BaseComponentStyleApplier.BaseComponentStyleBuilder;
import app.ui.text.AppButtonStyle;
import app.ui.text.AppTextViewStyle;
import d.b.d.i;

/**
 * Styles a CreateHabitFooter and its content, title, subtitle and button. Each of these parts gets
 * its own applier.
 */
public final class CreateHabitFooterStyler extends i<CreateHabitFooter, CreateHabitFooter> {

  public CreateHabitFooterStyler(CreateHabitFooter view) {
    super(view);
  }

  /**
   * Base component attributes are applied to this same view through BaseComponentStyleApplier,
   * with the default style passed in.
   */
  @Override public void c(d.b.d.p.f defaultStyle) {
    i parentApplier = new BaseComponentStyleApplier(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  /**
   * The styleable array that this footer's own attributes, such as contentStyle and buttonStyle,
   * are read from.
   */
  @Override public int[] d() {
    return AppStyleables.CreateHabitFooter;
  }

  @Override public void e(d.b.d.p.f defaultStyle, d.b.d.q.f styleAttributes) {
    c_4.getContext().getResources();
  }

  /**
   * A child style is applied only when its attribute is present. An absent attribute leaves that
   * child view as it was.
   */
  @Override public void f(d.b.d.p.f defaultStyle, d.b.d.q.f styleAttributes) {
    c_4.getContext().getResources();

    // Each child applier shares this applier's debug listener
    if (styleAttributes.o(AppStyleables.CreateHabitFooter_contentStyle)) {
      // Content, title, subtitle and button are styled independently of each other. Dropping one
      // branch leaves the others as they are.
      i contentApplier = new i0.b.a(b_4.getContent());
      contentApplier.a_5 = a_5;
      contentApplier.b(styleAttributes.m(AppStyleables.CreateHabitFooter_contentStyle));
    }
    if (styleAttributes.o(AppStyleables.CreateHabitFooter_titleStyle)) {
      i titleApplier = new AppTextViewStyle(b_4.getTitle());
      titleApplier.a_5 = a_5;
      titleApplier.b(styleAttributes.m(AppStyleables.CreateHabitFooter_titleStyle));
    }
    if (styleAttributes.o(AppStyleables.CreateHabitFooter_subtitleStyle)) {
      i subtitleApplier = new AppTextViewStyle(b_4.getSubtitle());
      subtitleApplier.a_5 = a_5;
      subtitleApplier.b(styleAttributes.m(AppStyleables.CreateHabitFooter_subtitleStyle));
    }
    if (styleAttributes.o(AppStyleables.CreateHabitFooter_buttonStyle)) {
      i buttonApplier = new AppButtonStyle(b_4.getButton());
      buttonApplier.a_5 = a_5;
      buttonApplier.b(styleAttributes.m(AppStyleables.CreateHabitFooter_buttonStyle));
    }
  }


  public static final class CreateHabitFooterStylerBuilder extends CreateHabitFooterStylerBaseBuilder<CreateHabitFooterStylerBuilder, CreateHabitFooterStyler> {}

  /**
   * Self-typed generics let chained builder calls return the concrete builder B instead of the
   * base type.
   */
  public static abstract class CreateHabitFooterStylerBaseBuilder<B extends CreateHabitFooterStylerBaseBuilder<B,A>,A extends i<?,?>> extends BaseComponentStyleBuilder<B,A> {}
}
