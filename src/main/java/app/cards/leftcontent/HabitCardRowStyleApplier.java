package app.cards.leftcontent;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.rows.BaseComponentStyleApplier.BaseComponentStyleBuilder;
import app.ui.text.SybeVoButtonStyle;
import app.ui.text.SybeVoTextViewStyle;
import app.calendar.model.ProgressCalendarDayStyler;
import com.airbnb.paris.StyleApplier;

/**
 * Styles a HabitCardRow. Base attributes are applied to the row in c; f applies one applier for
 * each child style attribute.
 */
@SuppressWarnings("unused, unchecked")
public final class HabitCardRowStyleApplier extends StyleApplier<app.cards.leftcontent.HabitCardRow, app.cards.leftcontent.HabitCardRow> {

  public HabitCardRowStyleApplier(HabitCardRow view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    // Base component attributes are applied to the row itself, carrying over this applier's debug listener.
    StyleApplier<?, ?> applier = new BaseComponentStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.HabitCardRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attrs) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attrs) {
    getView().getContext().getResources();
    // Each child style is applied only if its attribute is present. The order is wrapper, title,
    // today text, day view, update button, then progress bar; each applier gets debug listener before its
    // style is applied.
    if (attrs.hasValue(AppStyleables.HabitCardRow_wrapperItemStyle)) {
      StyleApplier<?, ?> applier = new android.view.ViewGroupStyleApplier(getProxy().getWrapper());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.HabitCardRow_wrapperItemStyle));
    }
    if (attrs.hasValue(AppStyleables.HabitCardRow_titleStyle)) {
      StyleApplier<?, ?> applier = new SybeVoTextViewStyle(getProxy().getTitle());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.HabitCardRow_titleStyle));
    }
    if (attrs.hasValue(AppStyleables.HabitCardRow_todayTextStyle)) {
      StyleApplier<?, ?> applier = new SybeVoTextViewStyle(getProxy().getTodayText());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.HabitCardRow_todayTextStyle));
    }
    if (attrs.hasValue(AppStyleables.HabitCardRow_dayViewStyle)) {
      StyleApplier<?, ?> applier = new ProgressCalendarDayStyler(getProxy().getDayView());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.HabitCardRow_dayViewStyle));
    }
    if (attrs.hasValue(AppStyleables.HabitCardRow_updateTodayButtonStyle)) {
      StyleApplier<?, ?> applier = new SybeVoButtonStyle(getProxy().getUpdateTodayButton());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.HabitCardRow_updateTodayButtonStyle));
    }
    if (attrs.hasValue(AppStyleables.HabitCardRow_progressBarStyle)) {
      StyleApplier<?, ?> applier = new android.view.ViewStyleApplier(getProxy().getProgressBar());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.HabitCardRow_progressBarStyle));
    }
  }

  /**
   * B is the builder's own type, so inherited methods typed on B yield the concrete builder.
   */
  public static abstract class BuilderBase<B extends BuilderBase<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleBuilder<B, A> {
  }

  /**
   * HabitCardRowModel uses this builder to build its DEFAULT_STYLE.
   */
  public static final class Builder extends BuilderBase<Builder, HabitCardRowStyleApplier> {
  }
}
