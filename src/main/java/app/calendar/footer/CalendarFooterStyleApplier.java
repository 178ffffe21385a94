package app.calendar.footer;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.ButtonStyleApplier;

/**
 * Applies CalendarFooterView attributes; the base component attributes go through
 * BaseComponentStyleApplier in applyParent() first.
 */
public final class CalendarFooterStyleApplier extends com.airbnb.paris.StyleApplier<CalendarFooterView, CalendarFooterView> {

  public CalendarFooterStyleApplier(CalendarFooterView view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    // The base applier works on the same view and shares this applier's debug listener value.
    com.airbnb.paris.StyleApplier applier = new BaseComponentStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.CalendarFooterView;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();

    // Clear button
    com.airbnb.paris.StyleApplier applier;

    // Each button is restyled only when the style defines its attribute; otherwise the button
    // keeps its current appearance.
    if (attributes.hasValue(AppStyleables.CalendarFooterView_clearButtonStyle)) {
      applier = new ButtonStyleApplier(getProxy().getClearButton());
      applier.setDebugListener(getDebugListener());
      applier.apply(attributes.getStyle(AppStyleables.CalendarFooterView_clearButtonStyle));
    }

    // Save button
    if (attributes.hasValue(AppStyleables.CalendarFooterView_saveButtonStyle)) {
      applier = new ButtonStyleApplier(getProxy().getSaveButton());
      applier.setDebugListener(getDebugListener());
      applier.apply(attributes.getStyle(AppStyleables.CalendarFooterView_saveButtonStyle));
    }
  }

  public static final class CalendarFooterStyleBuilderImpl extends CalendarFooterStyleBuilder<CalendarFooterStyleBuilderImpl, CalendarFooterStyleApplier> {
  }
  public static abstract class CalendarFooterStyleBuilder<B extends CalendarFooterStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }
}
